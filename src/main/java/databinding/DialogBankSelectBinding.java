/*
 * Wraps one inflated dialog_bank_select view tree: a RecyclerView, a close icon and a cancel label
 * under a LinearLayout root. inflate creates the tree, and bind checks the three ids in turn,
 * returning an instance only when all are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the bank select dialog. bind fills every field or throws.
 */
public final class DialogBankSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind does not give the list an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvBanks;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  public DialogBankSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBanks, @NonNull ImageView ivClose, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvBanks = rvBanks;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached; attaching, if asked, happens separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bank_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.rv_banks;
      // A view with this id that is not a RecyclerView fails here with ClassCastException, not
      // with the missing-view message.
      RecyclerView rvBanks = ViewBindings.findChildViewById(rootView, id);
      if (rvBanks == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // All three lookups passed; the root must be a LinearLayout for this cast.
      return new DialogBankSelectBinding((LinearLayout) rootView, rvBanks, ivClose, tvCancel);
    }
    // With rv_banks and iv_close present but tv_cancel absent, id is R.id.tv_cancel and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
