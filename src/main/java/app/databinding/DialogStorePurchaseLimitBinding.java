/*
 * Binds the store purchase limit dialog layout to typed fields: four text views used as close,
 * cancel, confirm and ok controls, a RecyclerView and a title. inflate creates the view tree
 * detached, attaches it if asked, and calls bind. bind looks up btn_close, btn_cancel,
 * btn_confirm, btn_ok, recycler_view and tv_title in that order. The first id not found stops the
 * lookups and is named in the thrown exception, so a returned binding always has all six views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the store purchase limit dialog. bind fills every field or throws.
 */
public final class DialogStorePurchaseLimitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain assignment with no validation; bind is what ensures these views are non-null.
   */
  public DialogStorePurchaseLimitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose, @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView btnOk, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnOk = btnOk;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStorePurchaseLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStorePurchaseLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the result stays the layout root, which
    // bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_store_purchase_limit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStorePurchaseLimitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // If btn_ok and tv_title are both absent, the lookups stop at btn_ok and only that id appears
    // in the error.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogStorePurchaseLimitBinding((LinearLayout) rootView, btnClose, btnCancel, btnConfirm, btnOk, recyclerView, tvTitle);
    }
    // getResourceName gives package:id/entry, e.g. package:id/btn_ok in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
