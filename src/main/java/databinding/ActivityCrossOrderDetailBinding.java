/*
 * Binds the views of the cross-border order detail layout to typed final fields, so callers reach
 * each view without repeated lookups. A caller gets an instance either from an inflate overload,
 * which inflates the layout and passes its root to bind, or by calling bind directly on a root it
 * already inflated. bind looks up every required view by id in a fixed order. It builds the
 * instance only when all are present and otherwise throws, naming the first id it could not find.
 * The included toolbar is wrapped in its own nested binding, and no field reference changes after
 * construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import app.databinding.HomeToolbarBinding;

/**
 * Holds a cross-border order: status, address, goods, amounts, payment and actions. bind fills
 * every field or throws.
 */
public final class ActivityCrossOrderDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts its argument to ConstraintLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id among the root's descendants, so it is a separate view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvStatusHint;

  @NonNull
  public final TextView tvContacter;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvAddress;

  /**
   * Container for the goods row. ivGoods through tvQuantity are searched from the root rather than
   * from inside this container, so each only has to exist somewhere in the layout.
   */
  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Tag list. No adapter or layout manager is set in this class, so the screen must supply them
   * before items can show.
   */
  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final FrameLayout flRemark;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvWelfareMoney;

  @NonNull
  public final TextView tvShippingFee;

  @NonNull
  public final TextView tvTotalTax;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvWaitPayMoney;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final TextView tvPayWayLabel;

  @NonNull
  public final TextView tvPayWayMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * Bar holding the action buttons. Like the goods row, each button is found from the root, not
   * from inside this bar.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final Button btnCheckExpress;

  @NonNull
  public final Button btnCustomerService;

  @NonNull
  public final Button btnConfirmReceive;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnShareOrder;

  /**
   * Nested binding for the included toolbar layout, built by HomeToolbarBinding.bind on the view
   * with id layout_toolbar. The toolbar's own views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final HomeToolbarBinding layoutToolbar;

  /**
   * Stores each argument as given. bind only calls this after every lookup succeeded, so a caller
   * using the constructor directly must pass non-null views itself.
   */
  public ActivityCrossOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain, @NonNull TextView tvStatusHint, @NonNull TextView tvContacter, @NonNull TextView tvPhone, @NonNull TextView tvAddress, @NonNull LinearLayout llGoods, @NonNull ImageView ivGoods, @NonNull TextView tvGoodsName, @NonNull TextView tvSpec, @NonNull TextView tvSalePrice, @NonNull TextView tvQuantity, @NonNull RecyclerView rvTags, @NonNull FrameLayout flRemark, @NonNull TextView tvRemark, @NonNull TextView tvTotalAmount, @NonNull TextView tvWelfareMoney, @NonNull TextView tvShippingFee, @NonNull TextView tvTotalTax, @NonNull TextView tvPayAmount, @NonNull TextView tvWaitPayMoney, @NonNull LinearLayout llPayWay, @NonNull TextView tvPayWayLabel, @NonNull TextView tvPayWayMoney, @NonNull TextView tvOrderNo, @NonNull TextView tvCopy, @NonNull TextView tvCreateTime, @NonNull LinearLayout llBottom, @NonNull Button btnCheckExpress, @NonNull Button btnCustomerService, @NonNull Button btnConfirmReceive, @NonNull Button btnCancel, @NonNull Button btnPay, @NonNull Button btnShareOrder, @NonNull HomeToolbarBinding layoutToolbar) {
    this.layoutToolbar = layoutToolbar;
    this.rootView = rootView;
    this.clMain = clMain;
    this.tvStatusHint = tvStatusHint;
    this.tvContacter = tvContacter;
    this.tvPhone = tvPhone;
    this.tvAddress = tvAddress;
    this.llGoods = llGoods;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvSpec = tvSpec;
    this.tvSalePrice = tvSalePrice;
    this.tvQuantity = tvQuantity;
    this.rvTags = rvTags;
    this.flRemark = flRemark;
    this.tvRemark = tvRemark;
    this.tvTotalAmount = tvTotalAmount;
    this.tvWelfareMoney = tvWelfareMoney;
    this.tvShippingFee = tvShippingFee;
    this.tvTotalTax = tvTotalTax;
    this.tvPayAmount = tvPayAmount;
    this.tvWaitPayMoney = tvWaitPayMoney;
    this.llPayWay = llPayWay;
    this.tvPayWayLabel = tvPayWayLabel;
    this.tvPayWayMoney = tvPayWayMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvCopy = tvCopy;
    this.tvCreateTime = tvCreateTime;
    this.llBottom = llBottom;
    this.btnCheckExpress = btnCheckExpress;
    this.btnCustomerService = btnCustomerService;
    this.btnConfirmReceive = btnConfirmReceive;
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.btnShareOrder = btnShareOrder;
  }

  /**
   * Returns exactly the view that was passed to bind, which is the view a caller sets as content
   * or adds to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityCrossOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityCrossOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params from
    // parent. It still returns the layout's own root, which is what bind needs; attaching here
    // would return parent instead.
    View root = inflater.inflate(R.layout.activity_cross_order_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so the same root is both added to parent and
      // passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is this layout's root, a ConstraintLayout whose descendants include
   * every id looked up below.
   */
  @NonNull
  public static ActivityCrossOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Example: if cl_main and tv_status_hint are found but tv_contacter is not, the third check
    // breaks with id = R.id.tv_contacter. The later lookups never run, and the message names that
    // entry.
    missingId: {
      id = R.id.cl_main;
      // findChildViewById searches rootView's descendants, not rootView itself. If an id occurs
      // more than once, the first match found is the one used.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.tv_status_hint;
      TextView tvStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHint == null) {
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

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.fl_remark;
      FrameLayout flRemark = ViewBindings.findChildViewById(rootView, id);
      if (flRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_welfare_money;
      TextView tvWelfareMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareMoney == null) {
        break missingId;
      }

      id = R.id.tv_shipping_fee;
      TextView tvShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFee == null) {
        break missingId;
      }

      id = R.id.tv_total_tax;
      TextView tvTotalTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTax == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_money;
      TextView tvWaitPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayMoney == null) {
        break missingId;
      }

      id = R.id.ll_pay_way;
      LinearLayout llPayWay = ViewBindings.findChildViewById(rootView, id);
      if (llPayWay == null) {
        break missingId;
      }

      id = R.id.tv_pay_way_label;
      TextView tvPayWayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayLabel == null) {
        break missingId;
      }

      id = R.id.tv_pay_way_money;
      TextView tvPayWayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.btn_check_express;
      Button btnCheckExpress = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckExpress == null) {
        break missingId;
      }

      id = R.id.btn_customer_service;
      Button btnCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerService == null) {
        break missingId;
      }

      id = R.id.btn_confirm_receive;
      Button btnConfirmReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmReceive == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_share_order;
      Button btnShareOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnShareOrder == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped afterwards, because its fields belong to
      // the included layout. Its lookup comes last, so a missing toolbar is reported only once
      // every other view was found.
      id = R.id.layout_toolbar;
      View layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarView == null) {
        break missingId;
      }
      // The nested binding is built only after the toolbar view is known to exist.
      HomeToolbarBinding layoutToolbar = HomeToolbarBinding.bind(layoutToolbarView);

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivityCrossOrderDetailBinding((ConstraintLayout) rootView, clMain, tvStatusHint, tvContacter, tvPhone, tvAddress, llGoods, ivGoods, tvGoodsName, tvSpec, tvSalePrice, tvQuantity, rvTags, flRemark, tvRemark, tvTotalAmount, tvWelfareMoney, tvShippingFee, tvTotalTax, tvPayAmount, tvWaitPayMoney, llPayWay, tvPayWayLabel, tvPayWayMoney, tvOrderNo, tvCopy, tvCreateTime, llBottom, btnCheckExpress, btnCustomerService, btnConfirmReceive, btnCancel, btnPay, btnShareOrder, layoutToolbar);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/entry form
    // for the message, and throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception. Views found before the missing one are simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
