/*
 * Binds the view_item_cross_order layout, a row that shows an order number and status, a goods
 * image with name, type and pack, price and count, a tag RecyclerView, totals, a bottom
 * LinearLayout, and pay, cancel and confirm-receive buttons. inflate builds the row and passes it
 * to bind, which finds fourteen children by id in declaration order and stops at the first one
 * that is absent. This class sets no text, visibility or adapter itself; it only caches
 * references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Holds one cross-border order or after-sale row: goods, totals and actions. bind fills every
 * field or throws.
 */
public final class ViewItemCrossOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTypeAndPack;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvCount;

  /**
   * This class gives it no layout manager or adapter, and a RecyclerView draws no items until both
   * are set.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirmReceive;

  public ViewItemCrossOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus, @NonNull ImageView ivGoods, @NonNull TextView tvName, @NonNull TextView tvTypeAndPack, @NonNull TextView tvPrice, @NonNull TextView tvCount, @NonNull RecyclerView rvTag, @NonNull TextView tvTotalCount, @NonNull TextView tvTotalPrice, @NonNull LinearLayout llBottom, @NonNull Button btnPay, @NonNull Button btnCancel, @NonNull Button btnConfirmReceive) {
    this.rootView = rootView;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.ivGoods = ivGoods;
    this.tvName = tvName;
    this.tvTypeAndPack = tvTypeAndPack;
    this.tvPrice = tvPrice;
    this.tvCount = tvCount;
    this.rvTag = rvTag;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalPrice = tvTotalPrice;
    this.llBottom = llBottom;
    this.btnPay = btnPay;
    this.btnCancel = btnCancel;
    this.btnConfirmReceive = btnConfirmReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCrossOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores layout params on the root element, so a list row is
    // better built with the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCrossOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lets the row root's layout params resolve against it, which matters when a list
    // passes its RecyclerView as parent with attachToParent false.
    View root = inflater.inflate(R.layout.view_item_cross_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCrossOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Fourteen lookups follow, each assigning id first; a row missing several views reports only
      // the earliest in this sequence, for example tv_order_status ahead of btn_pay.
      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type_and_pack;
      TextView tvTypeAndPack = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAndPack == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The three action buttons are found one by one, so each must exist in the layout whatever
      // its visibility.
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm_receive;
      Button btnConfirmReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmReceive == null) {
        break missingId;
      }

      // The cast is unchecked until here: if the layout's root element is not a LinearLayout, this
      // throws ClassCastException after every lookup has already succeeded.
      return new ViewItemCrossOrderBinding((LinearLayout) rootView, tvOrderNo, tvOrderStatus, ivGoods, tvName, tvTypeAndPack, tvPrice, tvCount, rvTag, tvTotalCount, tvTotalPrice, llBottom, btnPay, btnCancel, btnConfirmReceive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // It throws NullPointerException rather than a checked exception, so callers are not forced to
    // handle a mismatched layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
