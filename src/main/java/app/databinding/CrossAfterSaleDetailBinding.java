/*
 * Wraps the cross_after_sale_detail layout, whose root is a ConstraintLayout. It holds a status
 * area, a goods block with tags, refund information with an image list, order numbers with copy
 * labels, a creation time, and a toolbar held as a nested binding. inflate ends in bind, which
 * checks twenty-six ids one by one and builds the binding from the results; the constructor only
 * stores them. The toolbar here is looked up last and is the last constructor argument.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds a cross-border after-sale: status, goods, refund and order details. bind fills every field
 * or throws.
 */
public final class CrossAfterSaleDetailBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * cl_main is a child found under the root and is separate from rootView itself, because
   * findChildViewById does not match the root.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvCount;

  /**
   * rvTags and rvImages are two independent RecyclerViews. bind requires both but sets neither an
   * adapter nor a layout manager.
   */
  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final ConstraintLayout clRefundInfo;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvRefundPath;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvApplyAmount;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * The order number and refund number fields are separate from their copy labels. bind requires
   * all four TextViews but attaches no behaviour to any of them.
   */
  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvCopyOrderNo;

  @NonNull
  public final TextView tvRefundOrderSn;

  @NonNull
  public final TextView tvCopyRefundOrderSn;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * A nested binding declared last and built from the view with id title_bar, which bind looks up
   * after all the plain views.
   */
  @NonNull
  public final HomeToolbarBinding titleBar;

  /**
   * titleBar comes last in the parameter list but is stored first. The order of these assignments
   * has no effect, since each only writes its own final field.
   */
  public CrossAfterSaleDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clStatus, @NonNull ImageView ivStatus, @NonNull TextView tvStatusDesc, @NonNull LinearLayout llGoods, @NonNull ImageView ivGoods, @NonNull TextView tvGoodsName, @NonNull TextView tvSpec, @NonNull TextView tvPrice, @NonNull TextView tvCount, @NonNull RecyclerView rvTags, @NonNull ConstraintLayout clRefundInfo, @NonNull TextView tvActualAmount, @NonNull TextView tvRefundPath, @NonNull TextView tvRefundType, @NonNull TextView tvApplyCount, @NonNull TextView tvApplyAmount, @NonNull TextView tvRefundReason, @NonNull TextView tvRemarks, @NonNull RecyclerView rvImages, @NonNull TextView tvOrderNo, @NonNull TextView tvCopyOrderNo, @NonNull TextView tvRefundOrderSn, @NonNull TextView tvCopyRefundOrderSn, @NonNull TextView tvCreateTime, @NonNull HomeToolbarBinding titleBar) {
    this.titleBar = titleBar;
    this.rootView = rootView;
    this.clMain = clMain;
    this.clStatus = clStatus;
    this.ivStatus = ivStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.llGoods = llGoods;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvSpec = tvSpec;
    this.tvPrice = tvPrice;
    this.tvCount = tvCount;
    this.rvTags = rvTags;
    this.clRefundInfo = clRefundInfo;
    this.tvActualAmount = tvActualAmount;
    this.tvRefundPath = tvRefundPath;
    this.tvRefundType = tvRefundType;
    this.tvApplyCount = tvApplyCount;
    this.tvApplyAmount = tvApplyAmount;
    this.tvRefundReason = tvRefundReason;
    this.tvRemarks = tvRemarks;
    this.rvImages = rvImages;
    this.tvOrderNo = tvOrderNo;
    this.tvCopyOrderNo = tvCopyOrderNo;
    this.tvRefundOrderSn = tvRefundOrderSn;
    this.tvCopyRefundOrderSn = tvCopyRefundOrderSn;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout params to the ConstraintLayout root. Attaching happens through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static CrossAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cross_after_sale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups follow field order, with title_bar last. Example: a layout missing both tv_remarks
   * and title_bar throws naming tv_remarks, since the search stops there and title_bar is never
   * reached.
   */
  @NonNull
  public static CrossAfterSaleDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_status;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      // If the view with id ll_goods has another type, the generic result fails to cast on
      // assignment with ClassCastException rather than breaking out.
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

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      // A view inside cl_refund_info is still searched from the root, not from this block. bind
      // does not check the nesting.
      id = R.id.cl_refund_info;
      ConstraintLayout clRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRefundInfo == null) {
        break missingId;
      }

      id = R.id.tv_actual_amount;
      TextView tvActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_path;
      TextView tvRefundPath = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPath == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tv_apply_count;
      TextView tvApplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCount == null) {
        break missingId;
      }

      id = R.id.tv_apply_amount;
      TextView tvApplyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_copy_order_no;
      TextView tvCopyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_refund_order_sn;
      TextView tvRefundOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_copy_refund_order_sn;
      TextView tvCopyRefundOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRefundOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }
      // title_bar is searched only after all twenty-five plain views are found, so its absence is
      // the last failure that can be reported.
      id = R.id.title_bar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // The wrapper, not the raw view, goes to the constructor as its last argument.
      HomeToolbarBinding titleBar = HomeToolbarBinding.bind(titleBarView);

      // The cast needs a ConstraintLayout root, otherwise ClassCastException is thrown after all
      // the lookups pass.
      return new CrossAfterSaleDetailBinding((ConstraintLayout) rootView, clMain, clStatus, ivStatus, tvStatusDesc, llGoods, ivGoods, tvGoodsName, tvSpec, tvPrice, tvCount, rvTags, clRefundInfo, tvActualAmount, tvRefundPath, tvRefundType, tvApplyCount, tvApplyAmount, tvRefundReason, tvRemarks, rvImages, tvOrderNo, tvCopyOrderNo, tvRefundOrderSn, tvCopyRefundOrderSn, tvCreateTime, titleBar);
    }
    // id holds the id of the first null lookup, title_bar included, and getResourceName turns it
    // into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
