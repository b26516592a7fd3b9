/*
 * Gives typed access to the views of the login_code layout, which holds a countdown text, phone
 * and code inputs, four icons, a button row, login and agreement texts and a divider. inflate
 * builds the layout, optionally adds its root to a parent, and then calls bind on that root, so
 * both entry points end in the same lookups. bind checks each child in a fixed order, and the
 * first one that is missing ends the search with a NullPointerException naming its resource id. If
 * none is missing, the constructor receives all thirteen children plus the root and keeps them in
 * final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.CountDownTextView;
import com.android.solove.yuncang.view.EditTextWithLoginDelete;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable once built: every field is final and assigned exactly once by the constructor.
 */
public final class LoginCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as the app's own CountDownTextView, so the view under this id must be of that class or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CountDownTextView countDownText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final EditText codeEdit;

  /**
   * Typed as EditTextWithLoginDelete, unlike codeEdit, which is a plain EditText; each id must
   * resolve to a view of its field's type.
   */
  @NonNull
  public final EditTextWithLoginDelete phoneEdit;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView agreementText;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Stores the references as given, with no lookups or checks; bind is the path that ensures every
   * argument was actually found.
   */
  public LoginCodeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CountDownTextView countDownText, @NonNull TextView sendText,
      @NonNull ConstraintLayout inputLayout, @NonNull EditText codeEdit,
      @NonNull EditTextWithLoginDelete phoneEdit, @NonNull ImageView clearImage,
      @NonNull ImageView eyeImage, @NonNull ImageView checkImage, @NonNull ImageView helpImage,
      @NonNull LinearLayout buttonLayout, @NonNull TextView loginText,
      @NonNull TextView agreementText, @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.countDownText = countDownText;
    this.sendText = sendText;
    this.inputLayout = inputLayout;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.clearImage = clearImage;
    this.eyeImage = eyeImage;
    this.checkImage = checkImage;
    this.helpImage = helpImage;
    this.buttonLayout = buttonLayout;
    this.loginText = loginText;
    this.agreementText = agreementText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root with its ConstraintLayout type, which narrows the View return type declared
    // by ViewBinding.
    return rootLayout;
  }

  @NonNull
  public static LoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is left detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params matching the parent without attaching
    // it; attachToParent set to true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the same lookups apply whether or not the root
    // was added.
    return bind(root);
  }

  @NonNull
  public static LoginCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id set to the id whose lookup just failed. For example, if countDownText and
    // sendText are found but inputLayout is not, id is R.id.inputLayout when the message is built,
    // and no later id is checked.
    missingId: {
      id = R.id.countDownText;
      CountDownTextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.sendText;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      // A nested ConstraintLayout, separate from the root; findChildViewById never matches
      // rootView itself, so the root's own id cannot satisfy this lookup.
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.codeEdit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditTextWithLoginDelete phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.clearImage;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.eyeImage;
      ImageView eyeImage = ViewBindings.findChildViewById(rootView, id);
      if (eyeImage == null) {
        break missingId;
      }

      id = R.id.checkImage;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.helpImage;
      ImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.agreementText;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root of the bound tree must be a ConstraintLayout, or this cast throws
      // ClassCastException after all children were found.
      return new LoginCodeBinding((ConstraintLayout) rootView, countDownText, sendText,
          inputLayout, codeEdit, phoneEdit, clearImage, eyeImage, checkImage, helpImage,
          buttonLayout, loginText, agreementText, divider);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
