/*
 * Wraps the punch result dialog in a holder of its LinearLayout root and five child views: an
 * image for closing, two texts and two text buttons. inflate builds the tree from
 * dialog_punch_result. bind finds the children by id in order and passes them to the constructor,
 * and the first id not found ends bind with a NullPointerException naming it.
 */
package databinding;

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
 * Holds the punch-in result dialog: the earlier and the current result, with close, cancel and
 * confirm. bind fills every field or throws.
 */
public final class DialogPunchResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView beforeText;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Plain assignment of the five children and the root; nothing is validated here.
   */
  public DialogPunchResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView beforeText, @NonNull TextView currentText, @NonNull TextView cancelButton, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.beforeText = beforeText;
    this.currentText = currentText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to a null parent with attachToParent false, so the caller adds the root to a window
   * or container itself.
   */
  @NonNull
  public static DialogPunchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPunchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always detached, so bind gets the layout's own root; attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_punch_result, parent, false);
    if (attachToParent) {
      // Runs only for a true attachToParent, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPunchResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // close_button is checked first and confirm_button last, so with both absent the error names
    // close_button.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.before_text;
      TextView beforeText = ViewBindings.findChildViewById(rootView, id);
      if (beforeText == null) {
        break missingId;
      }

      id = R.id.current_text;
      TextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new DialogPunchResultBinding((LinearLayout) rootView, closeButton, beforeText, currentText, cancelButton, confirmButton);
    }
    // id is the one whose lookup returned null, resolved to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
