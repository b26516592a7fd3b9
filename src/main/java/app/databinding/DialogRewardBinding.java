/*
 * Binds the reward image and close views of the dialog_reward_redeem layout to typed fields.
 * inflate always goes through bind, which checks reward_image and then close_button and throws,
 * naming the first one absent. The root must be a FrameLayout for the cast in bind to succeed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the reward dialog of the invitation activity: the reward image and close. bind fills every
 * field or throws.
 */
public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final ImageView closeButton;

  public DialogRewardBinding(@NonNull FrameLayout rootView, @NonNull ImageView rewardImage, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.rewardImage = rewardImage;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind receives the layout's own
    // FrameLayout root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_reward_redeem, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // If reward_image is missing, the close_button lookup never runs and the message names
    // reward_image.
    missingId: {
      id = R.id.reward_image;
      ImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a FrameLayout.
      return new DialogRewardBinding((FrameLayout) rootView, rewardImage, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
