/*
 * Wraps a dialog with a close image and two text buttons in a holder of its LinearLayout root and
 * three child views. Both inflate methods use the dialog_three_button_redeem layout, and bind
 * resolves the three ids in order before constructing.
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
 * Holds a dialog with two actions and a close button (sharing a gift card). bind fills every field
 * or throws.
 */
public final class DialogThreeButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView firstButton;

  @NonNull
  public final TextView secondButton;

  /**
   * Stores the root and three children as given.
   */
  public DialogThreeButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView firstButton, @NonNull TextView secondButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root with no parent layout params.
   */
  @NonNull
  public static DialogThreeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThreeButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout name differs from the class name; bind itself accepts any LinearLayout tree that
    // holds close_button, first_button and second_button.
    View root = inflater.inflate(R.layout.dialog_three_button_redeem, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThreeButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // close_button comes first, so it is the one reported when it and a later id are both absent.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.first_button;
      TextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      TextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new DialogThreeButtonBinding((LinearLayout) rootView, closeButton, firstButton, secondButton);
    }
    // Resolves the failed id to the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
