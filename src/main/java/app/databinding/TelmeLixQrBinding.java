/*
 * Binds the telme_lix_qr layout, whose LinearLayout root holds a QR image and two text buttons.
 * Both inflate overloads lead into bind. bind looks up the three children by id in order and
 * either returns them in final fields or throws naming the first missing id.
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
 * Holds the pickup card QR code dialog: the code, cancel and confirm. bind fills every field or
 * throws.
 */
public final class TelmeLixQrBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  public TelmeLixQrBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrCode, @NonNull TextView btnCancel, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelmeLixQrBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent and no attach, so the root gets no parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelmeLixQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is added to parent only after it has been inflated, and only when attachToParent is
    // true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.telme_lix_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelmeLixQrBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // The image is checked first, so a layout missing the image and both buttons reports
      // iv_qr_code.
      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws even though the three children were
      // found.
      return new TelmeLixQrBinding((LinearLayout) rootView, ivQrCode, btnCancel, btnConfirm);
    }
    // getResourceName turns the int id into its package:id/entry name; for an id unknown to these
    // resources it throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
