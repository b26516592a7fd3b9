/*
 * Gives typed access to the button_bar layout: three Buttons, two TextViews and the root
 * ConstraintLayout, which is also stored as buttonBar. inflate creates the view tree from the
 * layout and passes it to bind. bind looks up the children and either constructs the binding or
 * fails with a NullPointerException naming the first absent id.
 */
package app.databinding;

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

public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button centerButton;

  @NonNull
  public final Button rightButton;

  /**
   * This is the same instance as rootView; bind assigns the root here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout buttonBar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  public ButtonBarBinding(@NonNull ConstraintLayout rootView, @NonNull Button leftButton,
      @NonNull Button centerButton, @NonNull Button rightButton,
      @NonNull ConstraintLayout buttonBar, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.centerButton = centerButton;
    this.rightButton = rightButton;
    this.buttonBar = buttonBar;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the parent-based LayoutParams while
    // making the attaching explicit. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.button_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.leftButton;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.centerButton;
      Button centerButton = ViewBindings.findChildViewById(rootView, id);
      if (centerButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // This value is taken from the root, so it does not change which missing id is reported. A
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout buttonBar = (ConstraintLayout) rootView;

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ButtonBarBinding((ConstraintLayout) rootView, leftButton, centerButton,
          rightButton, buttonBar, messageText, titleText);
    }
    // For example, when only titleText is absent, all earlier lookups succeed, id ends as
    // R.id.titleText, and the exception message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
