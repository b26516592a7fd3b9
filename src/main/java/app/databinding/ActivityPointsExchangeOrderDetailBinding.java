/*
 * Collects the views of the points exchange order detail layout into final fields, so the screen's
 * code can reach each one directly. Both inflate overloads build the tree from
 * R.layout.activity_points_exchange_order_detail and pass its root to bind, and a caller may also
 * use bind on a tree inflated elsewhere. bind looks up each required id under the root in a fixed
 * order and wraps the toolbar subtree in a LayoutBackTitleBinding. It calls the constructor only
 * once every lookup has succeeded. Nothing here sets text, visibility or listeners: the class only
 * holds references, and each instance belongs to the one tree it was bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import databinding.LayoutBackTitleBinding;
import com.classic.common.MultipleStatusView;

/**
 * Holds the points exchange order detail: status, logistics, address, goods, amounts, payment,
 * remark and the actions of each state. bind fills every field or throws.
 */
public final class ActivityPointsExchangeOrderDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind fills it by casting the view it was
   * given, so that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the library's MultipleStatusView rather than View, so its own methods can be called
   * without a cast.
   */
  @NonNull
  public final MultipleStatusView statusLayout;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final LinearLayout llLogistics;

  /**
   * Nothing in this class sets an adapter on it; the code holding the binding must attach one
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView rvTimeStream;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvContacter;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ImageView ivProductCover;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSpec;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTotalQuantity;

  @NonNull
  public final TextView tvProductAmount;

  @NonNull
  public final TextView tvOrderIntegral;

  @NonNull
  public final TextView tvDeductAmount;

  @NonNull
  public final TextView tvExpressAmount;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * A TextView, not a Button, like every other btn field here; a click listener set on it still
   * works because any View accepts one.
   */
  @NonNull
  public final TextView btnCopyOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final LinearLayout llPayInfo;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvComment;

  /**
   * This bar and the three action groups below are all required views; this class never shows or
   * hides them, so choosing which group is visible is left to the code that holds the binding.
   */
  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llWaitPayActions;

  @NonNull
  public final TextView btnCancelOrder;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final LinearLayout llReceiveActions;

  @NonNull
  public final TextView btnConfirmReceipt;

  @NonNull
  public final LinearLayout llClosedActions;

  @NonNull
  public final TextView btnCancelReason;

  @NonNull
  public final TextView btnRefundDetail;

  /**
   * A nested binding, not a View: bind builds it from the view with id toolbar before looking up
   * anything else in this layout.
   */
  @NonNull
  public final LayoutBackTitleBinding toolbar;

  /**
   * Stores each reference as given, without checks; bind is the caller that guarantees all are
   * non-null. toolbar is the last parameter although bind finds it first, so positional callers
   * must follow this parameter order, not the lookup order.
   */
  public ActivityPointsExchangeOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull MultipleStatusView statusLayout, @NonNull TextView tvStatus, @NonNull TextView tvStatusTip, @NonNull LinearLayout llLogistics, @NonNull RecyclerView rvTimeStream, @NonNull TextView tvShowMore, @NonNull TextView tvContacter, @NonNull TextView tvPhone, @NonNull TextView tvAddress, @NonNull ImageView ivProductCover, @NonNull TextView tvProductName, @NonNull TextView tvProductSpec, @NonNull TextView tvUnitPrice, @NonNull TextView tvQuantity, @NonNull TextView tvTotalQuantity, @NonNull TextView tvProductAmount, @NonNull TextView tvOrderIntegral, @NonNull TextView tvDeductAmount, @NonNull TextView tvExpressAmount, @NonNull TextView tvPayAmount, @NonNull TextView tvOrderNo, @NonNull TextView btnCopyOrderNo, @NonNull TextView tvOrderTime, @NonNull LinearLayout llPayInfo, @NonNull TextView tvPayType, @NonNull LinearLayout llComment, @NonNull TextView tvComment, @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llWaitPayActions, @NonNull TextView btnCancelOrder, @NonNull TextView btnPay, @NonNull LinearLayout llReceiveActions, @NonNull TextView btnConfirmReceipt, @NonNull LinearLayout llClosedActions, @NonNull TextView btnCancelReason, @NonNull TextView btnRefundDetail, @NonNull LayoutBackTitleBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.statusLayout = statusLayout;
    this.tvStatus = tvStatus;
    this.tvStatusTip = tvStatusTip;
    this.llLogistics = llLogistics;
    this.rvTimeStream = rvTimeStream;
    this.tvShowMore = tvShowMore;
    this.tvContacter = tvContacter;
    this.tvPhone = tvPhone;
    this.tvAddress = tvAddress;
    this.ivProductCover = ivProductCover;
    this.tvProductName = tvProductName;
    this.tvProductSpec = tvProductSpec;
    this.tvUnitPrice = tvUnitPrice;
    this.tvQuantity = tvQuantity;
    this.tvTotalQuantity = tvTotalQuantity;
    this.tvProductAmount = tvProductAmount;
    this.tvOrderIntegral = tvOrderIntegral;
    this.tvDeductAmount = tvDeductAmount;
    this.tvExpressAmount = tvExpressAmount;
    this.tvPayAmount = tvPayAmount;
    this.tvOrderNo = tvOrderNo;
    this.btnCopyOrderNo = btnCopyOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.llPayInfo = llPayInfo;
    this.tvPayType = tvPayType;
    this.llComment = llComment;
    this.tvComment = tvComment;
    this.llBottomBar = llBottomBar;
    this.llWaitPayActions = llWaitPayActions;
    this.btnCancelOrder = btnCancelOrder;
    this.btnPay = btnPay;
    this.llReceiveActions = llReceiveActions;
    this.btnConfirmReceipt = btnConfirmReceipt;
    this.llClosedActions = llClosedActions;
    this.btnCancelReason = btnCancelReason;
    this.btnRefundDetail = btnRefundDetail;
  }

  /**
   * Hands back the root LinearLayout; when inflate was not asked to attach it, the caller must
   * place it, for example with an activity's setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout_ attributes from XML have
   * no container to turn them into layout params until the root is added somewhere.
   */
  @NonNull
  public static ActivityPointsExchangeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only so the root gets layout params of the parent's type, then
   * adds the root itself when asked; the binding returned is the same either way. With
   * attachToParent true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityPointsExchangeOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false because the inflater would otherwise return parent instead of the
    // layout's root, and bind must receive that root.
    View root = inflater.inflate(R.layout.activity_points_exchange_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids below rootView, whether it was inflated here or
   * elsewhere. The first failed lookup ends the search: if tv_phone and btn_pay are both absent,
   * the break at tv_phone fires first and the error names only tv_phone.
   */
  @NonNull
  public static ActivityPointsExchangeOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Set before each lookup rather than after it, so whichever break fires, id already names
      // the view that was just searched for.
      id = R.id.toolbar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and gives
      // null when no descendant has the id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding resolves its own child views inside the toolbar subtree; it runs before
      // any other view of this layout is looked up.
      LayoutBackTitleBinding binding_toolbar = LayoutBackTitleBinding.bind(toolbar);

      id = R.id.status_layout;
      MultipleStatusView statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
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

      id = R.id.ll_logistics;
      LinearLayout llLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.rv_time_stream;
      RecyclerView rvTimeStream = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeStream == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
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

      id = R.id.iv_product_cover;
      ImageView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_spec;
      TextView tvProductSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpec == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_total_quantity;
      TextView tvTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuantity == null) {
        break missingId;
      }

      id = R.id.tv_product_amount;
      TextView tvProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_integral;
      TextView tvOrderIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIntegral == null) {
        break missingId;
      }

      id = R.id.tv_deduct_amount;
      TextView tvDeductAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductAmount == null) {
        break missingId;
      }

      id = R.id.tv_express_amount;
      TextView tvExpressAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.btn_copy_order_no;
      TextView btnCopyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.ll_pay_info;
      LinearLayout llPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPayInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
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

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_wait_pay_actions;
      LinearLayout llWaitPayActions = ViewBindings.findChildViewById(rootView, id);
      if (llWaitPayActions == null) {
        break missingId;
      }

      id = R.id.btn_cancel_order;
      TextView btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ll_receive_actions;
      LinearLayout llReceiveActions = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveActions == null) {
        break missingId;
      }

      id = R.id.btn_confirm_receipt;
      TextView btnConfirmReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmReceipt == null) {
        break missingId;
      }

      id = R.id.ll_closed_actions;
      LinearLayout llClosedActions = ViewBindings.findChildViewById(rootView, id);
      if (llClosedActions == null) {
        break missingId;
      }

      id = R.id.btn_cancel_reason;
      TextView btnCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelReason == null) {
        break missingId;
      }

      id = R.id.btn_refund_detail;
      TextView btnRefundDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnRefundDetail == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; if rootView is not a LinearLayout, the cast throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityPointsExchangeOrderDetailBinding((LinearLayout) rootView, statusLayout, tvStatus, tvStatusTip, llLogistics, rvTimeStream, tvShowMore, tvContacter, tvPhone, tvAddress, ivProductCover, tvProductName, tvProductSpec, tvUnitPrice, tvQuantity, tvTotalQuantity, tvProductAmount, tvOrderIntegral, tvDeductAmount, tvExpressAmount, tvPayAmount, tvOrderNo, btnCopyOrderNo, tvOrderTime, llPayInfo, tvPayType, llComment, tvComment, llBottomBar, llWaitPayActions, btnCancelOrder, btnPay, llReceiveActions, btnConfirmReceipt, llClosedActions, btnCancelReason, btnRefundDetail, binding_toolbar);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_pay_type yields a
    // name ending in :id/tv_pay_type.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause; a layout that lacks any of
    // these ids fails here on first use rather than later, when the view is touched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
