/*
 * Gives typed access to the title_bar_community layout. Under its FrameLayout root it holds a
 * RelativeLayout, two LinearLayouts, three ImageViews and four TextViews. bind resolves all ten
 * child ids in a fixed order and stops at the first one absent, so the layout has to carry every
 * id even if a caller uses only some of them. Both inflate overloads end in bind, and the binding
 * keeps no state besides the views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the title bar that the community and settings screens include: back, title and a right-
 * hand action. bind fills every field or throws.
 */
public final class TitleBarCommunityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * btnBack, backButton and ivBack are three separate required ImageViews; the layout needs all
   * three ids, and a listener set on one does not reach the others.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * tvTitle and titleText are distinct views, so setting text on one leaves the other unchanged.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView tvRight;

  /**
   * Stores the views unchecked; only bind guarantees that they are non-null.
   */
  public TitleBarCommunityBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout titleBarLayout, @NonNull LinearLayout titleContainer, @NonNull ImageView btnBack, @NonNull ImageView backButton, @NonNull ImageView ivBack, @NonNull LinearLayout titleLayout, @NonNull TextView tvTitle, @NonNull TextView titleText, @NonNull TextView actionText, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.titleBarLayout = titleBarLayout;
    this.titleContainer = titleContainer;
    this.btnBack = btnBack;
    this.backButton = backButton;
    this.ivBack = ivBack;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.titleText = titleText;
    this.actionText = actionText;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's FrameLayout root, as bind's
    // cast requires, rather than the parent.
    View root = inflater.inflate(R.layout.title_bar_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarCommunityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Order is title_bar_layout, title_container, btn_back, back_button, iv_back, title_layout,
      // tv_title, title_text, action_text, tv_right; the error names the first one absent.
      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Each lookup also casts; a view with this id but another class throws ClassCastException
      // rather than the missing-view error.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException even after
      // all lookups pass.
      return new TitleBarCommunityBinding((FrameLayout) rootView, titleBarLayout, titleContainer, btnBack, backButton, ivBack, titleLayout, tvTitle, titleText, actionText, tvRight);
    }
    // e.g. a layout with every id except iv_back reports <package>:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
