/*
 * Inflates or wraps the dialog_action layout and exposes its icon, three share controls and list
 * as final fields for a dialog to fill. inflate builds the tree and calls bind, which checks five
 * children by id in order and returns the binding only when all are found; otherwise it throws
 * with the first missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the action dialog. bind fills every field or throws.
 */
public final class DialogActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * btnShareImage is an ImageView while the other two share controls are TextViews; bind's lookups
   * are typed to match, so the layout must use compatible view classes or the assignment fails
   * with ClassCastException.
   */
  @NonNull
  public final ImageView btnShareImage;

  @NonNull
  public final TextView btnShareImageCross;

  @NonNull
  public final TextView btnShareWechatSession;

  /**
   * Looked up by R.id.recycler_view, the same id CrossGroupBinding uses; lookups are scoped to
   * this binding's root, so the two layouts do not clash.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public DialogActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView, @NonNull ImageView btnShareImage, @NonNull TextView btnShareImageCross, @NonNull TextView btnShareWechatSession, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.btnShareImage = btnShareImage;
    this.btnShareImageCross = btnShareImageCross;
    this.btnShareWechatSession = btnShareWechatSession;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching; the parent still supplies layout params, and the
    // explicit addView below attaches when requested.
    View root = inflater.inflate(R.layout.dialog_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.btn_share_image;
      ImageView btnShareImage = ViewBindings.findChildViewById(rootView, id);
      if (btnShareImage == null) {
        break missingId;
      }

      id = R.id.btn_share_image_cross;
      TextView btnShareImageCross = ViewBindings.findChildViewById(rootView, id);
      if (btnShareImageCross == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat_session;
      TextView btnShareWechatSession = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWechatSession == null) {
        break missingId;
      }

      // Last lookup; if only this view is missing, the message names recycler_view after the icon
      // and three share views were found.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogActionBinding((LinearLayout) rootView, iconView, btnShareImage, btnShareImageCross, btnShareWechatSession, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
