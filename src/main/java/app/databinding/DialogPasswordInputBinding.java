/*
 * Wraps the dialog_password_input layout with final fields for an ImageView close button and a
 * PassView. Callers inflate, or bind an existing root, and get a binding only after both ids
 * resolve under that root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.PassView;

/**
 * Holds the pay password dialog: the six-digit input and a close icon. bind fills every field or
 * throws.
 */
public final class DialogPasswordInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Declared as the custom PassView. The lookup's generic return is cast to it, so a view of a
   * different class under pass_view fails in bind.
   */
  @NonNull
  public final PassView passView;

  public DialogPasswordInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull PassView passView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.passView = passView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; with attachToParent true it is added to parent afterwards, and parent
    // then must not be null.
    View root = inflater.inflate(R.layout.dialog_password_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // The order close_button then pass_view decides which id the error names when both are
    // missing.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.pass_view;
      PassView passView = ViewBindings.findChildViewById(rootView, id);
      if (passView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a LinearLayout for this cast.
      return new DialogPasswordInputBinding((LinearLayout) rootView, closeButton, passView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
