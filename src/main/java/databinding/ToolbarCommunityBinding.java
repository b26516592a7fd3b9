/*
 * Gives typed access to the toolbar_community layout: a RelativeLayout root with three ImageViews
 * and two TextViews. Both inflate overloads end in bind. bind requires all five ids in a fixed
 * order and stops at the first one absent, so even a caller that shows only some of these views
 * needs every id in the layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the title bar that the community and redeem screens include: back, title, right-hand
 * actions. bind fills every field or throws.
 */
public final class ToolbarCommunityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Required like the rest; a layout without iv_search cannot be bound here.
   */
  @NonNull
  public final ImageView ivSearch;

  /**
   * ivRight and tvRight are separate required views, an image and a text, each with its own id.
   */
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRight;

  public ToolbarCommunityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull ImageView ivSearch, @NonNull ImageView ivRight, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivSearch = ivSearch;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's own RelativeLayout root rather than the
    // parent; a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.toolbar_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommunityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Order is iv_back, tv_title, iv_search, iv_right, tv_right; the error names the earliest
      // one absent.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new ToolbarCommunityBinding((RelativeLayout) rootView, ivBack, tvTitle, ivSearch, ivRight, tvRight);
    }
    // e.g. a layout lacking iv_search and tv_right reports only <package>:id/iv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
