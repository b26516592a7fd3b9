/*
 * Binds the update_password layout: three EditText fields for the old, new and confirmed password,
 * a submit Button, and an included title bar wrapped in its own LayoutTitleBarBinding. inflate
 * builds the tree and defers to bind. bind resolves the toolbar first and binds it, then finds the
 * four form views in order before building the object. Callers reach the title bar's views through
 * the nested toolbar binding, not through this class's fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import databinding.LayoutTitleBarBinding;

/**
 * Holds the login password change form. bind fills every field or throws.
 */
public final class UpdatePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText oldPasswordEdit;

  @NonNull
  public final EditText newPasswordEdit;

  @NonNull
  public final EditText confirmPasswordEdit;

  @NonNull
  public final Button submitButton;

  /**
   * A nested binding rather than a view: its root is the view found under R.id.toolbar, and its
   * own child lookups come from LayoutTitleBarBinding.bind.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  public UpdatePasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText oldPasswordEdit, @NonNull EditText newPasswordEdit, @NonNull EditText confirmPasswordEdit, @NonNull Button submitButton, @NonNull LayoutTitleBarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.oldPasswordEdit = oldPasswordEdit;
    this.newPasswordEdit = newPasswordEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Typed as a plain View because the include is handed to another binding's bind rather than
      // used directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the form lookups, so whatever LayoutTitleBarBinding.bind throws propagates
      // unchanged and ahead of any missing password field.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.old_password_edit;
      EditText oldPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEdit == null) {
        break missingId;
      }

      id = R.id.new_password_edit;
      EditText newPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEdit == null) {
        break missingId;
      }

      id = R.id.confirm_password_edit;
      EditText confirmPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEdit == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the toolbar binding last even though it was
      // found first.
      return new UpdatePasswordBinding((LinearLayout) rootView, oldPasswordEdit, newPasswordEdit, confirmPasswordEdit, submitButton, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
