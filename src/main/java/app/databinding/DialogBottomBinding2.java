/*
 * Inflates or wraps the dialog_bottom_community layout, not a layout named after the class, and
 * exposes its confirm, delete and cancel controls as final fields. bind finds the three children
 * by id in that order and either builds the binding or throws naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the bottom confirm sheet of material sharing: confirm, delete and cancel. bind fills every
 * field or throws.
 */
public final class DialogBottomBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * All three actions are TextViews, so the layout's views with these ids must be TextView or a
   * subclass, or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView cancelButton;

  public DialogBottomBinding2(@NonNull LinearLayout rootView, @NonNull TextView confirmButton, @NonNull TextView deleteButton, @NonNull TextView cancelButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.deleteButton = deleteButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false stops the inflater from attaching; the addView below attaches instead and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // If confirm and delete exist but this one does not, id is R.id.cancel_button at the break
      // and the message names cancel_button.
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new DialogBottomBinding2((LinearLayout) rootView, confirmButton, deleteButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
