/*
 * Inflates or wraps the layout_back_button_title layout and exposes its RelativeLayout root with
 * the back image, the title text and the right-hand text. inflate builds the tree and passes it to
 * bind, which resolves the three children by id in order and either returns a binding holding them
 * or throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds a title bar: back button, title and a text action on the right. bind fills every field or
 * throws.
 */
public final class LayoutBackButtonTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView rightText;

  public LayoutBackButtonTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackButtonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the bar detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackButtonTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false here keeps the inflater from attaching, so the returned view is the layout's root.
    // When attachToParent is true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.layout_back_button_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBackButtonTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Order matters for the error: back_button is checked first, then title_text, then right_text,
    // and only the first absent one is reported.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the root is not a
      // RelativeLayout.
      return new LayoutBackButtonTitleBinding((RelativeLayout) rootView, backButton, titleText, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
