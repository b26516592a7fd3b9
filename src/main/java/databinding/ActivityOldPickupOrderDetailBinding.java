/*
 * Wraps the old pickup order detail layout as a ViewBinding. bind searches under the LinearLayout
 * root for forty ids in a fixed order and wraps the toolbar view in an IncludeTitleBackBinding. It
 * then passes everything to the constructor, whose final fields never change afterwards. Both
 * inflate methods end in bind, so an inflated layout passes the same checks as an existing view.
 * The fields are mostly LinearLayout rows and TextViews, plus a status view and one RecyclerView.
 */
package databinding;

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

import app.databinding.IncludeTitleBackBinding;
import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.MyMultipleStatusView;

/**
 * Holds the views of the old pickup order detail screen. bind fills every field or throws.
 */
public final class ActivityOldPickupOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * MyMultipleStatusView is the first id checked in bind, so it is reported ahead of any other
   * missing view.
   */
  @NonNull
  public final MyMultipleStatusView statusView;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llSendTime;

  @NonNull
  public final LinearLayout llUpdateTime;

  /**
   * The update-time label and its value are separate TextViews with separate required ids.
   */
  @NonNull
  public final TextView tvUpdateTimeLabel;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvSendTime;

  /**
   * The only list in this layout. bind stores the view as found and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout llCancelInfo;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvExpressAmount;

  @NonNull
  public final TextView tvOrderAmount;

  /**
   * The ll_pick_up_amount row and its tv_pick_up_amount text are looked up separately, so both ids
   * must exist.
   */
  @NonNull
  public final LinearLayout llPickUpAmount;

  @NonNull
  public final TextView tvPickUpAmount;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final LinearLayout llCreateTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final TextView tvStatusMessage;

  @NonNull
  public final TextView tvStatus;

  /**
   * Each of the payment and bank-card rows is a LinearLayout with its own label and amount
   * TextViews, six required ids in all.
   */
  @NonNull
  public final LinearLayout llPaymentAmount;

  @NonNull
  public final TextView tvPaymentLabel;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final LinearLayout llBankCardAmount;

  @NonNull
  public final TextView tvBankCardLabel;

  @NonNull
  public final TextView tvBankCardAmount;

  /**
   * A nested binding, not a View. Unlike the title bar in ActivityInvoiceDetailBinding, it comes
   * second to last, so the constructor takes it just before tvCopy.
   */
  @NonNull
  public final IncludeTitleBackBinding toolbar;

  /**
   * The last id checked, so it is reported only when every earlier view was found.
   */
  @NonNull
  public final TextView tvCopy;

  /**
   * Takes forty-one arguments in field order. Many share the TextView or LinearLayout type, so the
   * compiler cannot catch two swapped arguments.
   */
  public ActivityOldPickupOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull MyMultipleStatusView statusView, @NonNull LinearLayout llPay, @NonNull TextView tvConfirm, @NonNull TextView tvCancel, @NonNull LinearLayout llLogistics, @NonNull LinearLayout llPayTime, @NonNull LinearLayout llSendTime, @NonNull LinearLayout llUpdateTime, @NonNull TextView tvUpdateTimeLabel, @NonNull TextView tvUpdateTime, @NonNull TextView tvPayTime, @NonNull TextView tvSendTime, @NonNull RecyclerView recyclerView, @NonNull LinearLayout llCancelInfo, @NonNull TextView tvGoodsCount, @NonNull TextView tvUserName, @NonNull TextView tvTelephone, @NonNull TextView tvAddress, @NonNull LinearLayout llComment, @NonNull TextView tvComment, @NonNull TextView tvGoodsAmount, @NonNull TextView tvExpressAmount, @NonNull TextView tvOrderAmount, @NonNull LinearLayout llPickUpAmount, @NonNull TextView tvPickUpAmount, @NonNull TextView tvOrderNo, @NonNull LinearLayout llCreateTime, @NonNull TextView tvCreateTime, @NonNull LinearLayout llAddress, @NonNull TextView tvDeliveryType, @NonNull TextView tvStatusMessage, @NonNull TextView tvStatus, @NonNull LinearLayout llPaymentAmount, @NonNull TextView tvPaymentLabel, @NonNull TextView tvPaymentAmount, @NonNull LinearLayout llBankCardAmount, @NonNull TextView tvBankCardLabel, @NonNull TextView tvBankCardAmount, @NonNull IncludeTitleBackBinding toolbar, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.llPay = llPay;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
    this.llLogistics = llLogistics;
    this.llPayTime = llPayTime;
    this.llSendTime = llSendTime;
    this.llUpdateTime = llUpdateTime;
    this.tvUpdateTimeLabel = tvUpdateTimeLabel;
    this.tvUpdateTime = tvUpdateTime;
    this.tvPayTime = tvPayTime;
    this.tvSendTime = tvSendTime;
    this.recyclerView = recyclerView;
    this.llCancelInfo = llCancelInfo;
    this.tvGoodsCount = tvGoodsCount;
    this.tvUserName = tvUserName;
    this.tvTelephone = tvTelephone;
    this.tvAddress = tvAddress;
    this.llComment = llComment;
    this.tvComment = tvComment;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvExpressAmount = tvExpressAmount;
    this.tvOrderAmount = tvOrderAmount;
    this.llPickUpAmount = llPickUpAmount;
    this.tvPickUpAmount = tvPickUpAmount;
    this.tvOrderNo = tvOrderNo;
    this.llCreateTime = llCreateTime;
    this.tvCreateTime = tvCreateTime;
    this.llAddress = llAddress;
    this.tvDeliveryType = tvDeliveryType;
    this.tvStatusMessage = tvStatusMessage;
    this.tvStatus = tvStatus;
    this.llPaymentAmount = llPaymentAmount;
    this.tvPaymentLabel = tvPaymentLabel;
    this.tvPaymentAmount = tvPaymentAmount;
    this.llBankCardAmount = llBankCardAmount;
    this.tvBankCardLabel = tvBankCardLabel;
    this.tvBankCardAmount = tvBankCardAmount;
    this.toolbar = toolbar;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityOldPickupOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout parameters and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldPickupOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so root remains the layout's own top view, as bind's LinearLayout cast
    // needs.
    View root = inflater.inflate(R.layout.activity_old_pickup_order_detail, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldPickupOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // The search order of the blocks below decides which id the error names. The first null
      // breaks out, and later ids go unchecked.
      id = R.id.status_view;
      MyMultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.ll_logistics;
      LinearLayout llLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llLogistics == null) {
        break missingId;
      }

      // If both ll_pay_time and ll_send_time are absent, only ll_pay_time is named, because the
      // break happens here first.
      id = R.id.ll_pay_time;
      LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.ll_send_time;
      LinearLayout llSendTime = ViewBindings.findChildViewById(rootView, id);
      if (llSendTime == null) {
        break missingId;
      }

      id = R.id.ll_update_time;
      LinearLayout llUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_update_time_label;
      TextView tvUpdateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      // Uses the same R.id.recycler_view constant as ActivityOldOrderListBinding. The search
      // starts at this rootView, so it finds only this layout's list.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ll_cancel_info;
      LinearLayout llCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCancelInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      // R.id.tv_address is also used in ActivityInvoiceDetailBinding. As with every lookup here,
      // only views under this rootView count.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_goods_amount;
      TextView tvGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAmount == null) {
        break missingId;
      }

      id = R.id.tv_express_amount;
      TextView tvExpressAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.ll_pick_up_amount;
      LinearLayout llPickUpAmount = ViewBindings.findChildViewById(rootView, id);
      if (llPickUpAmount == null) {
        break missingId;
      }

      id = R.id.tv_pick_up_amount;
      TextView tvPickUpAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpAmount == null) {
        break missingId;
      }

      // The tv_order_no constant is shared with ActivityInvoiceDetailBinding, and this lookup too
      // is confined to this root.
      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.ll_create_time;
      LinearLayout llCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (llCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_type;
      TextView tvDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      id = R.id.tv_status_message;
      TextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Each row and its label and amount are checked in turn. A missing tv_payment_label stops
      // the search before tv_payment_amount or any bank-card id is tried.
      id = R.id.ll_payment_amount;
      LinearLayout llPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_label;
      TextView tvPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.ll_bank_card_amount;
      LinearLayout llBankCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (llBankCardAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_label;
      TextView tvBankCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardLabel == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_amount;
      TextView tvBankCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardAmount == null) {
        break missingId;
      }

      // Looked up as plain View because it is passed to IncludeTitleBackBinding.bind, not stored
      // directly.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates from here, before tv_copy is looked up.
      IncludeTitleBackBinding binding_toolbar = IncludeTitleBackBinding.bind(toolbar);

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // The wrapped toolbar binding goes in second to last, matching the constructor, with tvCopy
      // after it.
      return new ActivityOldPickupOrderDetailBinding((LinearLayout) rootView, statusView, llPay, tvConfirm, tvCancel, llLogistics, llPayTime, llSendTime, llUpdateTime, tvUpdateTimeLabel, tvUpdateTime, tvPayTime, tvSendTime, recyclerView, llCancelInfo, tvGoodsCount, tvUserName, tvTelephone, tvAddress, llComment, tvComment, tvGoodsAmount, tvExpressAmount, tvOrderAmount, llPickUpAmount, tvPickUpAmount, tvOrderNo, llCreateTime, tvCreateTime, llAddress, tvDeliveryType, tvStatusMessage, tvStatus, llPaymentAmount, tvPaymentLabel, tvPaymentAmount, llBankCardAmount, tvBankCardLabel, tvBankCardAmount, binding_toolbar, tvCopy);
    }
    // Reached only by a break, with id set to the first missing view. For example, a missing
    // tv_copy gives a message ending in a package-qualified id/tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
