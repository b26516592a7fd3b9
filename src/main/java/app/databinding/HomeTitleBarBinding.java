/*
 * Binds the home_title_bar layout: inflate creates it unattached and hands the root to bind, which
 * requires six children, the back button, three separate title text views, a cart button and a
 * share button, found in that order. All must be present, so a layout that drops any of them, even
 * one of the three title views, makes bind throw naming it.
 */
package app.databinding;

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
 * Holds the back button, title and action buttons of a title bar. bind fills every field or
 * throws.
 */
public final class HomeTitleBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView cartButton;

  @NonNull
  public final ImageView shareButton;

  /**
   * The argument order matches the lookup order in bind, which calls this with the six found
   * views.
   */
  public HomeTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull TextView title, @NonNull TextView titleView, @NonNull ImageView cartButton, @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.title = title;
    this.titleView = titleView;
    this.cartButton = cartButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the title bar's own root for bind; addView below throws
    // when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.home_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTitleBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Lookups stop at the first missing view with id still set to it; if title is absent,
    // title_view and both image buttons are never checked and the message names title.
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

      // title, title_text and title_view are distinct ids, each checked on its own and each
      // required.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.cart_button;
      ImageView cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new HomeTitleBarBinding((LinearLayout) rootView, backButton, titleText, title, titleView, cartButton, shareButton);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
