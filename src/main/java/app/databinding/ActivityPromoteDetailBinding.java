/*
 * Gives code typed fields for each view of the promotion poster layout, so no caller has to search
 * by id. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * sixteen child views in a fixed order and passes them to the constructor, with the root cast to
 * LinearLayout. The object keeps no state beyond these final view references, and bind only
 * locates views without setting any text, image or listener on them.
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
 * Holds a promotion poster: inviters' avatars, invitation, QR code and link, with save, share and
 * copy. bind fills every field or throws.
 */
public final class ActivityPromoteDetailBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, and getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutPoster;

  /**
   * The four avatar slots are separate fields rather than a collection, and bind requires all four
   * to be present in the layout.
   */
  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final ImageView ivAvatar4;

  @NonNull
  public final TextView tvInviteTip;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvScanTip;

  @NonNull
  public final TextView tvShareUrl;

  @NonNull
  public final TextView tvCopyTip;

  @NonNull
  public final TextView btnCopyLink;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnShare;

  /**
   * Stores each argument as given and checks none of them. The NonNull marks are not enforced
   * here, so only an object built through bind is known to hold a view in every field.
   */
  public ActivityPromoteDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewTitleBar, @NonNull ImageView ivBack, @NonNull LinearLayout layoutPoster, @NonNull ImageView ivAvatar1, @NonNull ImageView ivAvatar2, @NonNull ImageView ivAvatar3, @NonNull ImageView ivAvatar4, @NonNull TextView tvInviteTip, @NonNull ImageView ivQrCode, @NonNull TextView tvScanTip, @NonNull TextView tvShareUrl, @NonNull TextView tvCopyTip, @NonNull TextView btnCopyLink, @NonNull LinearLayout layoutBottom, @NonNull TextView btnSave, @NonNull TextView btnShare) {
    this.rootView = rootView;
    this.viewTitleBar = viewTitleBar;
    this.ivBack = ivBack;
    this.layoutPoster = layoutPoster;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.tvInviteTip = tvInviteTip;
    this.ivQrCode = ivQrCode;
    this.tvScanTip = tvScanTip;
    this.tvShareUrl = tvShareUrl;
    this.tvCopyTip = tvCopyTip;
    this.btnCopyLink = btnCopyLink;
    this.layoutBottom = layoutBottom;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not apply the root's layout attributes as layout parameters
   * until the caller adds the view to some container.
   */
  @NonNull
  public static ActivityPromoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so the inflater builds layout
   * parameters that fit the parent and attaching is left to the explicit addView below. When
   * attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityPromoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_promote_detail, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the view is already attached
      // to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all sixteen lookups succeed and the root is a LinearLayout. Each found view
   * is also cast to its field's type on assignment, so a view declared with a different type
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityPromoteDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // id holds the id of the lookup in progress, so when several views are missing only the first
    // one in this order is reported. For example, with both iv_back and btn_share absent, the
    // message names iv_back.
    missingId: {
      id = R.id.view_title_bar;
      // findChildViewById searches the views below rootView but not rootView itself. It returns
      // null when the root is not a ViewGroup, which turns that case into a missing-view error.
      LinearLayout viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_poster;
      LinearLayout layoutPoster = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoster == null) {
        break missingId;
      }

      id = R.id.iv_avatar1;
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3;
      ImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar4;
      ImageView ivAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar4 == null) {
        break missingId;
      }

      id = R.id.tv_invite_tip;
      TextView tvInviteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTip == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_scan_tip;
      TextView tvScanTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTip == null) {
        break missingId;
      }

      id = R.id.tv_share_url;
      TextView tvShareUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvShareUrl == null) {
        break missingId;
      }

      id = R.id.tv_copy_tip;
      TextView tvCopyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyTip == null) {
        break missingId;
      }

      id = R.id.btn_copy_link;
      TextView btnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // A root of another view type passes every lookup and then throws ClassCastException at this
      // cast.
      return new ActivityPromoteDetailBinding((LinearLayout) rootView, viewTitleBar, ivBack, layoutPoster, ivAvatar1, ivAvatar2, ivAvatar3, ivAvatar4, tvInviteTip, ivQrCode, tvScanTip, tvShareUrl, tvCopyTip, btnCopyLink, layoutBottom, btnSave, btnShare);
    }
    // getResourceName returns the full package:type/entry name, so the message for the iv_back
    // case ends in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate signature declares it, yet it passes out
    // through both overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
