/*
 * Inflates or wraps the dialog_brarotra layout and exposes its close icon, status image, message
 * text and confirm control as final fields. Both inflate overloads end in bind, which finds the
 * four children by id in that order and returns the binding only when each exists, otherwise
 * throwing with the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the sign-up result dialog: status picture, message, close and confirm. bind fills every
 * field or throws.
 */
public final class DialogBrarotraBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView messageText;

  /**
   * Shares the id name confirm_button with DialogBottomBinding2, but lookups are scoped to each
   * binding's own root.
   */
  @NonNull
  public final TextView confirmButton;

  public DialogBrarotraBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull ImageView statusImage, @NonNull TextView messageText, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.statusImage = statusImage;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrarotraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrarotraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, shapes the root's layout params without attaching it; attachment is
    // the explicit step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_brarotra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrarotraBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Checked after close_button, so with both missing the error names close_button.
      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Reached only once all four lookups return non-null; the cast needs a LinearLayout root.
      return new DialogBrarotraBinding((LinearLayout) rootView, closeButton, statusImage, messageText, confirmButton);
    }
    // getResourceName yields a package:id/entry string, such as one ending in id/message_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
