/*
 * Binds the visitor_register_info layout: a LinearLayout root with an included title bar, four
 * text inputs, an agreement image and text, and a submit button. inflate creates the views and
 * defers to bind. bind checks the eight ids in the order the fields are declared. For the included
 * title bar it builds a TitleBarButtonBinding from the found view, so that bar's children are
 * reached through toolbarLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import app.databinding.TitleBarButtonBinding;

/**
 * Holds the visitor register form: name, id card, passwords and the agreement. bind fills every
 * field or throws.
 */
public final class VisitorRegisterInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a view but the binding of the included title bar layout; the bar's children are reached
   * through this object's own fields.
   */
  @NonNull
  public final TitleBarButtonBinding toolbarLayout;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText idCardInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText confirmPasswordInput;

  /**
   * An ImageView, not a CheckBox, so it keeps no checked state of its own; whether the agreement
   * is accepted has to be tracked elsewhere.
   */
  @NonNull
  public final ImageView agreeCheck;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final Button submitButton;

  public VisitorRegisterInfoBinding(@NonNull LinearLayout rootView, @NonNull TitleBarButtonBinding toolbarLayout, @NonNull EditText nameInput, @NonNull EditText idCardInput, @NonNull EditText passwordInput, @NonNull EditText confirmPasswordInput, @NonNull ImageView agreeCheck, @NonNull TextView agreementText, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.nameInput = nameInput;
    this.idCardInput = idCardInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.agreeCheck = agreeCheck;
    this.agreementText = agreementText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorRegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does the attaching, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.visitor_register_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorRegisterInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      // Typed as plain View because the include's root type is left to TitleBarButtonBinding.bind.
      // The found view, not rootView, is passed, so that binding's own lookups run inside the
      // included layout.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so whatever it does on a broken title
      // bar happens before any of the inputs below are checked.
      TitleBarButtonBinding binding_toolbarLayout = TitleBarButtonBinding.bind(toolbarLayout);

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.id_card_input;
      EditText idCardInput = ViewBindings.findChildViewById(rootView, id);
      if (idCardInput == null) {
        break missingId;
      }

      id = R.id.password_input;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confirm_password_input;
      EditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.agree_check;
      ImageView agreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here
      // even when every child was found.
      return new VisitorRegisterInfoBinding((LinearLayout) rootView, binding_toolbarLayout, nameInput, idCardInput, passwordInput, confirmPasswordInput, agreeCheck, agreementText, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
