/*
 * Wraps the id_type_dialog view tree: a close image, five option texts and a cancel text under a
 * LinearLayout root. Both inflate overloads end in bind, which finds the seven children in order
 * and stops at the first missing one; otherwise it builds the binding. It sets no listeners and
 * only holds the references.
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
 * Holds the identity document type dialog. bind fills every field or throws.
 */
public final class IdTypeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvHongKong;

  @NonNull
  public final TextView tvMacau;

  @NonNull
  public final TextView tvTaiwan;

  @NonNull
  public final TextView tvForeignPassport;

  @NonNull
  public final TextView tvCancel;

  /**
   * Stores the views as given without checks; when built through bind, every argument is non-null.
   */
  public IdTypeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvIdCard, @NonNull TextView tvHongKong, @NonNull TextView tvMacau, @NonNull TextView tvTaiwan, @NonNull TextView tvForeignPassport, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvIdCard = tvIdCard;
    this.tvHongKong = tvHongKong;
    this.tvMacau = tvMacau;
    this.tvTaiwan = tvTaiwan;
    this.tvForeignPassport = tvForeignPassport;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to build params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens only through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.id_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdTypeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Lookups search below the root. If iv_close is missing, id is R.id.iv_close, none of the
      // option texts is tried, and the message names iv_close.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_hong_kong;
      TextView tvHongKong = ViewBindings.findChildViewById(rootView, id);
      if (tvHongKong == null) {
        break missingId;
      }

      id = R.id.tv_macau;
      TextView tvMacau = ViewBindings.findChildViewById(rootView, id);
      if (tvMacau == null) {
        break missingId;
      }

      id = R.id.tv_taiwan;
      TextView tvTaiwan = ViewBindings.findChildViewById(rootView, id);
      if (tvTaiwan == null) {
        break missingId;
      }

      id = R.id.tv_foreign_passport;
      TextView tvForeignPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvForeignPassport == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Order must follow the constructor. The five option TextViews share a type, so swapping two
      // compiles but binds the wrong rows. The root cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new IdTypeDialogBinding((LinearLayout) rootView, ivClose, tvIdCard, tvHongKong, tvMacau, tvTaiwan, tvForeignPassport, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
