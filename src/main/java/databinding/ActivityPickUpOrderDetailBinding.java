/*
 * Binds the activity_pick_up_order_detail layout to forty-one typed final fields: the root,
 * thirty-nine views found by id, and the binding built over the toolbar include. inflate inflates
 * the layout and hands its root to bind, and bind can also take a root inflated elsewhere. bind
 * checks the forty ids one at a time in the order the fields are declared. It either constructs
 * the binding from all of them or throws, naming the first id it could not find. No state is held
 * between calls, so each bind searches the view tree afresh.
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

import app.databinding.IncludeTitleBackBinding;
import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.MyMultipleStatusView;

/**
 * Holds the views of the pick up order detail screen. bind fills every field or throws.
 */
public final class ActivityPickUpOrderDetailBinding implements ViewBinding {
  /**
   * Not found by id: it is the view passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as MyMultipleStatusView, so the view under state_layout must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyMultipleStatusView stateLayout;

  /**
   * One of three RecyclerViews, with rv_store_money and rv_products. This binding only finds them
   * and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvTimeStream;

  /**
   * Bound as a TextView, not a Button. A Button in the XML still satisfies the cast, since Button
   * extends TextView, and the same holds for every btn_ field here.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvShowTimeStream;

  /**
   * Bound as LinearLayout, so the XML element under layout_pay_info must be a LinearLayout or a
   * subclass. The same holds for the other layout_ fields.
   */
  @NonNull
  public final LinearLayout layoutPayInfo;

  @NonNull
  public final TextView tvContacter;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvModifyAddress;

  @NonNull
  public final TextView tvProductAmount;

  @NonNull
  public final TextView tvExpressAmount;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutLogistics;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final LinearLayout layoutQuickPay;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final TextView tvPaymentLabel;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvQuickPayLabel;

  @NonNull
  public final TextView tvQuickPayAmount;

  /**
   * Required like every other view. A view that is present but hidden still satisfies the lookup,
   * since the search goes by id and not visibility.
   */
  @NonNull
  public final LinearLayout layoutTelmeLixBuy;

  @NonNull
  public final TextView tvTelmeLixNo;

  @NonNull
  public final RecyclerView rvStoreMoney;

  @NonNull
  public final LinearLayout layoutTelmeLixPickup;

  @NonNull
  public final TextView tvTelmeLixPickupTitle;

  @NonNull
  public final TextView tvTelmeLixPickupQuantity;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView btnApplyInvoice;

  @NonNull
  public final TextView btnInvoiceDetail;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * Holds the binding built over the toolbar view, not the view itself. It is the only include on
   * this screen.
   */
  @NonNull
  public final IncludeTitleBackBinding toolbar;

  /**
   * Bound together with tvCopyOrderNo. These two are searched last, so they are checked only after
   * every earlier id has been found.
   */
  @NonNull
  public final ImageView ivCopyOrderNo;

  @NonNull
  public final TextView tvCopyOrderNo;

  /**
   * Assigns each argument to the field of the same name. With forty-one parameters, mostly
   * TextViews, the argument order at each call site is all that ties a view to its field.
   */
  public ActivityPickUpOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull MyMultipleStatusView stateLayout, @NonNull RecyclerView rvTimeStream, @NonNull TextView btnAction, @NonNull TextView tvOrderTime, @NonNull TextView tvShowTimeStream, @NonNull LinearLayout layoutPayInfo, @NonNull TextView tvContacter, @NonNull TextView tvPhone, @NonNull TextView tvAddress, @NonNull TextView tvModifyAddress, @NonNull TextView tvProductAmount, @NonNull TextView tvExpressAmount, @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderNo, @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutLogistics, @NonNull TextView tvDeliveryType, @NonNull TextView btnShare, @NonNull TextView btnCancel, @NonNull TextView tvStatus, @NonNull TextView tvStatusTip, @NonNull LinearLayout layoutQuickPay, @NonNull LinearLayout layoutPayment, @NonNull TextView tvPaymentLabel, @NonNull TextView tvPaymentAmount, @NonNull TextView tvQuickPayLabel, @NonNull TextView tvQuickPayAmount, @NonNull LinearLayout layoutTelmeLixBuy, @NonNull TextView tvTelmeLixNo, @NonNull RecyclerView rvStoreMoney, @NonNull LinearLayout layoutTelmeLixPickup, @NonNull TextView tvTelmeLixPickupTitle, @NonNull TextView tvTelmeLixPickupQuantity, @NonNull LinearLayout layoutBottom, @NonNull TextView btnApplyInvoice, @NonNull TextView btnInvoiceDetail, @NonNull RecyclerView rvProducts, @NonNull IncludeTitleBackBinding toolbar, @NonNull ImageView ivCopyOrderNo, @NonNull TextView tvCopyOrderNo) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.rvTimeStream = rvTimeStream;
    this.btnAction = btnAction;
    this.tvOrderTime = tvOrderTime;
    this.tvShowTimeStream = tvShowTimeStream;
    this.layoutPayInfo = layoutPayInfo;
    this.tvContacter = tvContacter;
    this.tvPhone = tvPhone;
    this.tvAddress = tvAddress;
    this.tvModifyAddress = tvModifyAddress;
    this.tvProductAmount = tvProductAmount;
    this.tvExpressAmount = tvExpressAmount;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNo = tvOrderNo;
    this.layoutAddress = layoutAddress;
    this.layoutLogistics = layoutLogistics;
    this.tvDeliveryType = tvDeliveryType;
    this.btnShare = btnShare;
    this.btnCancel = btnCancel;
    this.tvStatus = tvStatus;
    this.tvStatusTip = tvStatusTip;
    this.layoutQuickPay = layoutQuickPay;
    this.layoutPayment = layoutPayment;
    this.tvPaymentLabel = tvPaymentLabel;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvQuickPayLabel = tvQuickPayLabel;
    this.tvQuickPayAmount = tvQuickPayAmount;
    this.layoutTelmeLixBuy = layoutTelmeLixBuy;
    this.tvTelmeLixNo = tvTelmeLixNo;
    this.rvStoreMoney = rvStoreMoney;
    this.layoutTelmeLixPickup = layoutTelmeLixPickup;
    this.tvTelmeLixPickupTitle = tvTelmeLixPickupTitle;
    this.tvTelmeLixPickupQuantity = tvTelmeLixPickupQuantity;
    this.layoutBottom = layoutBottom;
    this.btnApplyInvoice = btnApplyInvoice;
    this.btnInvoiceDetail = btnInvoiceDetail;
    this.rvProducts = rvProducts;
    this.toolbar = toolbar;
    this.ivCopyOrderNo = ivCopyOrderNo;
    this.tvCopyOrderNo = tvCopyOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickUpOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickUpOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false: parent is used only for layout params, and addView below attaches, so
    // the returned view is the layout root.
    View root = inflater.inflate(R.layout.activity_pick_up_order_detail, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickUpOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Labeled block: each failed lookup breaks out with id set to the id that failed. The return
    // inside means the lines after the block run only on failure.
    missingId: {
      // First lookup, so a root without state_layout fails before anything else is searched.
      id = R.id.state_layout;
      MyMultipleStatusView stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.rv_time_stream;
      // The cast to RecyclerView happens at this assignment because findChildViewById is generic.
      // A different view type here throws ClassCastException rather than the missing-view error.
      RecyclerView rvTimeStream = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeStream == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_show_time_stream;
      TextView tvShowTimeStream = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTimeStream == null) {
        break missingId;
      }

      id = R.id.layout_pay_info;
      LinearLayout layoutPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayInfo == null) {
        break missingId;
      }

      id = R.id.tv_contacter;
      TextView tvContacter = ViewBindings.findChildViewById(rootView, id);
      if (tvContacter == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_modify_address;
      TextView tvModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddress == null) {
        break missingId;
      }

      id = R.id.tv_product_amount;
      TextView tvProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAmount == null) {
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

      id = R.id.tv_order_no;
      // Found after the amount fields. A root missing both tv_product_amount and tv_order_no
      // reports only tv_product_amount.
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_logistics;
      LinearLayout layoutLogistics = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogistics == null) {
        break missingId;
      }

      id = R.id.tv_delivery_type;
      TextView tvDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_tip;
      TextView tvStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.layout_quick_pay;
      LinearLayout layoutQuickPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickPay == null) {
        break missingId;
      }

      id = R.id.layout_payment;
      LinearLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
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

      id = R.id.tv_quick_pay_label;
      TextView tvQuickPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickPayLabel == null) {
        break missingId;
      }

      id = R.id.tv_quick_pay_amount;
      TextView tvQuickPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickPayAmount == null) {
        break missingId;
      }

      id = R.id.layout_telme_lix_buy;
      // Searched after layout_quick_pay and layout_payment. Each lookup is independent, so nesting
      // in the XML does not change the order of checks.
      LinearLayout layoutTelmeLixBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelmeLixBuy == null) {
        break missingId;
      }

      id = R.id.tv_telme_lix_no;
      TextView tvTelmeLixNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTelmeLixNo == null) {
        break missingId;
      }

      id = R.id.rv_store_money;
      RecyclerView rvStoreMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreMoney == null) {
        break missingId;
      }

      id = R.id.layout_telme_lix_pickup;
      LinearLayout layoutTelmeLixPickup = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelmeLixPickup == null) {
        break missingId;
      }

      id = R.id.tv_telme_lix_pickup_title;
      TextView tvTelmeLixPickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTelmeLixPickupTitle == null) {
        break missingId;
      }

      id = R.id.tv_telme_lix_pickup_quantity;
      TextView tvTelmeLixPickupQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTelmeLixPickupQuantity == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.btn_apply_invoice;
      TextView btnApplyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyInvoice == null) {
        break missingId;
      }

      id = R.id.btn_invoice_detail;
      TextView btnInvoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoiceDetail == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because the include binding, not the view's own type, is what
      // gets stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before iv_copy_order_no and tv_copy_order_no are searched, so anything thrown here
      // leaves those two unchecked.
      IncludeTitleBackBinding binding_toolbar = IncludeTitleBackBinding.bind(toolbar);

      id = R.id.iv_copy_order_no;
      ImageView ivCopyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_copy_order_no;
      TextView tvCopyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNo == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Arguments follow the constructor's parameter order
      // exactly, and a swap between two same-typed views would compile unnoticed.
      return new ActivityPickUpOrderDetailBinding((LinearLayout) rootView, stateLayout, rvTimeStream, btnAction, tvOrderTime, tvShowTimeStream, layoutPayInfo, tvContacter, tvPhone, tvAddress, tvModifyAddress, tvProductAmount, tvExpressAmount, tvOrderAmount, tvOrderNo, layoutAddress, layoutLogistics, tvDeliveryType, btnShare, btnCancel, tvStatus, tvStatusTip, layoutQuickPay, layoutPayment, tvPaymentLabel, tvPaymentAmount, tvQuickPayLabel, tvQuickPayAmount, layoutTelmeLixBuy, tvTelmeLixNo, rvStoreMoney, layoutTelmeLixPickup, tvTelmeLixPickupTitle, tvTelmeLixPickupQuantity, layoutBottom, btnApplyInvoice, btnInvoiceDetail, rvProducts, binding_toolbar, ivCopyOrderNo, tvCopyOrderNo);
    }
    // If layout_bottom were missing, id would hold R.id.layout_bottom and the message would end in
    // id/layout_bottom. Later ids such as rv_products would not be checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Always a NullPointerException whichever view is absent, so only the message tells callers
    // which id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
