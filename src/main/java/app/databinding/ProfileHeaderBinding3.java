/*
 * Binds the item_member layout, a ConstraintLayout root with an inner member layout, an avatar, a
 * badge and three text views, into final typed fields. inflate builds the tree and passes the root
 * to bind, which resolves the children by id in order and throws NullPointerException naming the
 * first one absent. containerLayout is the root itself, so it and rootView refer to the same
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.CircleImageView;

public final class ProfileHeaderBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout memberLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * App-defined CircleImageView; a view with id avatar_image of another class fails the assignment
   * in bind with ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView numberText;

  public ProfileHeaderBinding3(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout memberLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull CircleImageView avatarImage, @NonNull ImageView badgeImage,
      @NonNull TextView nameText, @NonNull TextView countText, @NonNull TextView numberText) {
    this.rootView = rootView;
    this.memberLayout = memberLayout;
    this.containerLayout = containerLayout;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.countText = countText;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; since addView is called on it below, parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding3 bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.member_layout;
      ConstraintLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      // The root becomes containerLayout; this cast precedes the avatar lookup, so a
      // non-ConstraintLayout root throws ClassCastException before the remaining children are
      // checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.avatar_image;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      return new ProfileHeaderBinding3((ConstraintLayout) rootView, memberLayout, containerLayout,
          avatarImage, badgeImage, nameText, countText, numberText);
    }
    // Example: if member_layout and avatar_image exist but badge_image does not, id is
    // R.id.badge_image here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
