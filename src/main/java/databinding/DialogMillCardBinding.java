/*
 * Wraps one inflated dialog_mill_card_redeem view tree, a layout whose name differs from the class
 * name. It holds three ImageViews and four TextViews under a LinearLayout root. inflate builds the
 * tree, and bind finds seven ids in a fixed order, returning the filled instance or throwing at
 * the first id not found. Images and text are left for the caller to set.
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
 * Holds the gift card dialog: the card, the giver, the receiver, the wish and close. bind fills
 * every field or throws.
 */
public final class DialogMillCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  /**
   * coverImage and avatarImage are plain ImageViews; bind loads nothing into them.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView myNameText;

  @NonNull
  public final TextView presentNameText;

  @NonNull
  public final TextView wishText;

  public DialogMillCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeView, @NonNull ImageView coverImage, @NonNull TextView cardNameText, @NonNull ImageView avatarImage, @NonNull TextView myNameText, @NonNull TextView presentNameText, @NonNull TextView wishText) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.coverImage = coverImage;
    this.cardNameText = cardNameText;
    this.avatarImage = avatarImage;
    this.myNameText = myNameText;
    this.presentNameText = presentNameText;
    this.wishText = wishText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMillCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full inflate with a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMillCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true, the addView below does it
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_mill_card_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMillCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Checks start with close_view, so it is the id reported when it and any later view are both
      // missing.
      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.card_name_text;
      TextView cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      // The avatar must be an ImageView; a different class under this id throws ClassCastException
      // at the assignment.
      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.my_name_text;
      TextView myNameText = ViewBindings.findChildViewById(rootView, id);
      if (myNameText == null) {
        break missingId;
      }

      id = R.id.present_name_text;
      TextView presentNameText = ViewBindings.findChildViewById(rootView, id);
      if (presentNameText == null) {
        break missingId;
      }

      id = R.id.wish_text;
      TextView wishText = ViewBindings.findChildViewById(rootView, id);
      if (wishText == null) {
        break missingId;
      }

      // Only reached with all seven views found; the cast needs a LinearLayout root.
      return new DialogMillCardBinding((LinearLayout) rootView, closeView, coverImage, cardNameText, avatarImage, myNameText, presentNameText, wishText);
    }
    // id still holds the failed lookup, for example R.id.wish_text when only the last view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
