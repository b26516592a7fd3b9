/*
 * Wraps an inflated share_poster layout, whose root is a ConstraintLayout, and exposes eight child
 * views as final fields. Control runs from inflate to bind, which looks each view up by id in
 * field order. bind builds the instance only when all eight are found; otherwise it throws, naming
 * the first id that was missing.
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

/**
 * Holds the share poster dialog: title, poster image, share link text, and the WeChat, copy link,
 * save and copy text buttons with a close icon. bind fills every field or throws.
 */
public final class SharePosterBinding implements ViewBinding {
  /**
   * Filled by casting the bound root, so share_poster must have a ConstraintLayout at its top. Any
   * other root type fails in bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final TextView shareLinkText;

  @NonNull
  public final TextView shareWechatButton;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView copyTextButton;

  public SharePosterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull ImageView posterImage, @NonNull TextView shareLinkText, @NonNull TextView shareWechatButton, @NonNull TextView copyButton, @NonNull TextView saveButton, @NonNull TextView copyTextButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.posterImage = posterImage;
    this.shareLinkText = shareLinkText;
    this.shareWechatButton = shareWechatButton;
    this.copyButton = copyButton;
    this.saveButton = saveButton;
    this.copyTextButton = copyTextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equal to inflate(inflater, null, false), so there are no layout params from a parent and no
   * attaching.
   */
  @NonNull
  public static SharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps parent only as the source of layout params. The root is
   * then added by hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static SharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root. Lookups search only below rootView, so an id set on the
   * root itself does not count.
   */
  @NonNull
  public static SharePosterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.poster_image;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.share_link_text;
      TextView shareLinkText = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkText == null) {
        break missingId;
      }

      id = R.id.share_wechat_button;
      TextView shareWechatButton = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatButton == null) {
        break missingId;
      }

      id = R.id.copy_button;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.copy_text_button;
      TextView copyTextButton = ViewBindings.findChildViewById(rootView, id);
      if (copyTextButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every field of the new binding
      // is set.
      return new SharePosterBinding((ConstraintLayout) rootView, closeButton, titleText, posterImage, shareLinkText, shareWechatButton, copyButton, saveButton, copyTextButton);
    }
    // The id left from the last assignment is the one that failed. If title_text is missing, the
    // message names it, and poster_image and the views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
