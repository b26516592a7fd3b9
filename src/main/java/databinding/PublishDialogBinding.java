/*
 * Turns the publish_dialog layout into an object holding an overlay view, three buttons and a
 * cancel text. Both inflate overloads end in bind, which finds each view under the root in
 * declaration order and builds the instance only when all five exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the publish_dialog layout that PublishDialog fills. bind fills every field or
 * throws.
 */
public final class PublishDialogBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so binding a view that is not one throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under the overlay id is accepted.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView cancel;

  /**
   * Assigns the views as passed; non-null holds only because bind checks each lookup first.
   */
  public PublishDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View overlay, @NonNull
      Button firstButton, @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull
      TextView cancel) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the result is the inflated root rather than the parent, which bind
    // requires; the parent still supplies LayoutParams, and addView needs it non-null when
    // attaching.
    View root = inflater.inflate(R.layout.publish_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Checked as overlay, first, second, third button, cancel; if second_button and cancel are
    // both absent, the error names second_button.
    missingId: {
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      return new PublishDialogBinding((ConstraintLayout) rootView, overlay, firstButton,
          secondButton, thirdButton, cancel);
    }
    // id here is the one whose lookup failed, converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
