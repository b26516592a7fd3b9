/*
 * Gives typed access to the toolbar_base_redeem layout: a RelativeLayout root with two TextViews,
 * tv_back_title and tv_base_title_title. Both inflate overloads end in bind, which requires both
 * ids and throws naming the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the title bar with a text back button that the pickup card screens include. bind fills
 * every field or throws.
 */
public final class ToolbarBaseRedeemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up as a TextView; a view of another class carrying tv_back_title would fail the cast in
   * bind.
   */
  @NonNull
  public final TextView tvBackTitle;

  @NonNull
  public final TextView tvBaseTitleTitle;

  public ToolbarBaseRedeemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBackTitle, @NonNull TextView tvBaseTitleTitle) {
    this.rootView = rootView;
    this.tvBackTitle = tvBackTitle;
    this.tvBaseTitleTitle = tvBaseTitleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBaseRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBaseRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind casts to
    // RelativeLayout; attaching is done below.
    View root = inflater.inflate(R.layout.toolbar_base_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBaseRedeemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Checked first, so a layout lacking both ids reports tv_back_title.
      id = R.id.tv_back_title;
      TextView tvBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_base_title_title;
      TextView tvBaseTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitleTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout.
      return new ToolbarBaseRedeemBinding((RelativeLayout) rootView, tvBackTitle, tvBaseTitleTitle);
    }
    // Turns the failing id into a name such as <package>:id/tv_base_title_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
