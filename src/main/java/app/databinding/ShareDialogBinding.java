/*
 * Wraps an inflated share_dialog layout so callers reach its views through typed final fields
 * instead of repeated lookups. The one-argument inflate delegates to the three-argument one, which
 * inflates, optionally attaches, and hands the root to bind. bind looks up thirteen child views by
 * id in a fixed order and builds the instance only if every lookup succeeds. The instance holds
 * nothing but these view references and never changes after construction.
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
 * Holds the share dialog: the poster (avatars, invite text, QR code, scan hint), the share
 * buttons, and the cancel, negative and positive buttons with a close icon. bind fills every field
 * or throws.
 */
public final class ShareDialogBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind fills it by casting the given view to LinearLayout, so a
   * root of any other type fails with ClassCastException before a binding exists.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout posterLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView secondAvatarImage;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView scanHintText;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final TextView shareSessionButton;

  @NonNull
  public final TextView shareTimelineButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  /**
   * Stores the references as given, with no checks. bind is the path that guarantees none of them
   * is null, so a caller using this constructor directly must keep that rule itself.
   */
  public ShareDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull LinearLayout posterLayout, @NonNull ImageView avatarImage, @NonNull ImageView secondAvatarImage, @NonNull TextView inviteText, @NonNull ImageView qrCodeImage, @NonNull TextView scanHintText, @NonNull LinearLayout bottomPanel, @NonNull TextView shareSessionButton, @NonNull TextView shareTimelineButton, @NonNull TextView cancelButton, @NonNull TextView negativeButton, @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.posterLayout = posterLayout;
    this.avatarImage = avatarImage;
    this.secondAvatarImage = secondAvatarImage;
    this.inviteText = inviteText;
    this.qrCodeImage = qrCodeImage;
    this.scanHintText = scanHintText;
    this.bottomPanel = bottomPanel;
    this.shareSessionButton = shareSessionButton;
    this.shareTimelineButton = shareTimelineButton;
    this.cancelButton = cancelButton;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes get no
   * container to build params from, and nothing is attached.
   */
  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, passing parent only so the inflater can build layout params for the
   * root, then attaches by hand when asked. When attachToParent is true, parent must be non-null,
   * since addView is called on it; the root is added after parent's existing children.
   */
  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also serves roots inflated elsewhere. Lookups search the views below rootView, not rootView
   * itself, and the first id that finds nothing ends the search.
   */
  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // The label lets every failed lookup jump past the return to the shared error code, so only a
    // run in which all thirteen lookups succeed reaches the constructor.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.poster_layout;
      LinearLayout posterLayout = ViewBindings.findChildViewById(rootView, id);
      if (posterLayout == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.second_avatar_image;
      ImageView secondAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatarImage == null) {
        break missingId;
      }

      id = R.id.invite_text;
      TextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.qr_code_image;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.scan_hint_text;
      TextView scanHintText = ViewBindings.findChildViewById(rootView, id);
      if (scanHintText == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.share_session_button;
      TextView shareSessionButton = ViewBindings.findChildViewById(rootView, id);
      if (shareSessionButton == null) {
        break missingId;
      }

      id = R.id.share_timeline_button;
      TextView shareTimelineButton = ViewBindings.findChildViewById(rootView, id);
      if (shareTimelineButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.negative_button;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      return new ShareDialogBinding((LinearLayout) rootView, closeButton, posterLayout, avatarImage, secondAvatarImage, inviteText, qrCodeImage, scanHintText, bottomPanel, shareSessionButton, shareTimelineButton, cancelButton, negativeButton, positiveButton);
    }
    // id still holds the value assigned just before the failed lookup. For example, if
    // poster_layout is missing, the message names poster_layout, and avatar_image and the later
    // views are never searched. getResourceName turns the int into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, so code that handles a
    // layout mismatch has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
