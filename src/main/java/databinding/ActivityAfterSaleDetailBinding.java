/*
 * Gives the after sale detail screen typed access to its views: text fields for the store,
 * product, order number, contacts, addresses, logistics, refund figures and status, two recycler
 * views, a product image, several LinearLayout groups, a custom status view and the title bar held
 * as a nested IncludeTitleBackBinding. Both inflate overloads funnel into bind, which resolves
 * each id under the root in one fixed order, wraps the toolbar view in its own binding, and passes
 * everything to the constructor. The instance keeps no state beyond these final references, so it
 * stays usable for as long as the inflated tree keeps those children.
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
 * Holds the views of the after sale detail screen. bind fills every field or throws.
 */
public final class ActivityAfterSaleDetailBinding implements ViewBinding {
  /**
   * The inflated layout itself, cast from bind's argument and returned by getRoot for the caller
   * to attach or display.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A RecyclerView shows nothing until the caller gives it a layout manager and an adapter; bind
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvTimeStream;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * bind attaches no listeners to this or any other view, so clicks on text such as this one are
   * wired up by the caller.
   */
  @NonNull
  public final TextView tvShowMore;

  /**
   * Declared as MyMultipleStatusView, so the view at status_view in the layout must be that class
   * or a subclass.
   */
  @NonNull
  public final MyMultipleStatusView statusView;

  @NonNull
  public final TextView tvWarehouseContacter;

  @NonNull
  public final TextView tvWarehousePhone;

  @NonNull
  public final TextView tvWarehouseAddress;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductSpec;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvAsOrderNo;

  /**
   * A second, independent list; it needs its own adapter, separate from rvTimeStream's.
   */
  @NonNull
  public final RecyclerView rvProductTags;

  @NonNull
  public final TextView tvContacter;

  @NonNull
  public final TextView tvContacterPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRefundProducts;

  @NonNull
  public final TextView tvLogistics;

  /**
   * The ll-prefixed fields are LinearLayout groups; the layout must use LinearLayout, or a
   * subclass, at each of those ids.
   */
  @NonNull
  public final LinearLayout llWarehouseAddress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout llBottomActions;

  @NonNull
  public final LinearLayout llReceiveInfo;

  @NonNull
  public final LinearLayout llRefundProducts;

  @NonNull
  public final TextView tvAsType;

  @NonNull
  public final LinearLayout llExchangeInfo;

  @NonNull
  public final LinearLayout llRefundInfo;

  /**
   * tvRefundCount and tvRefundAmount are plain TextViews; bind parses or formats nothing, so any
   * number shown there comes from the caller.
   */
  @NonNull
  public final TextView tvRefundCount;

  @NonNull
  public final TextView tvReturnStock;

  @NonNull
  public final LinearLayout llRefundAmount;

  @NonNull
  public final TextView tvRefundAmount;

  /**
   * A nested binding, not a view: the title bar's inner views are reached through toolbar's own
   * fields.
   */
  @NonNull
  public final IncludeTitleBackBinding toolbar;

  @NonNull
  public final TextView tvCopyWarehouse;

  @NonNull
  public final TextView tvReturnLogistics;

  @NonNull
  public final TextView tvCopyOrderNo;

  /**
   * Like the other TextViews it is required: a layout without tv_close_after_sale makes bind fail
   * rather than yield a binding with this field null.
   */
  @NonNull
  public final TextView tvCloseAfterSale;

  /**
   * Only assigns; parameters follow bind's lookup order, with the toolbar's binding standing where
   * its view was found, and bind is the path that checks each reference first.
   */
  public ActivityAfterSaleDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTimeStream, @NonNull TextView tvCreateTime, @NonNull TextView tvShowMore, @NonNull MyMultipleStatusView statusView, @NonNull TextView tvWarehouseContacter, @NonNull TextView tvWarehousePhone, @NonNull TextView tvWarehouseAddress, @NonNull TextView tvStoreName, @NonNull ImageView ivProduct, @NonNull TextView tvProductSpec, @NonNull TextView tvProductName, @NonNull TextView tvProductPrice, @NonNull TextView tvProductNum, @NonNull TextView tvAsOrderNo, @NonNull RecyclerView rvProductTags, @NonNull TextView tvContacter, @NonNull TextView tvContacterPhone, @NonNull TextView tvAddress, @NonNull TextView tvRefundProducts, @NonNull TextView tvLogistics, @NonNull LinearLayout llWarehouseAddress, @NonNull TextView tvStatus, @NonNull LinearLayout llBottomActions, @NonNull LinearLayout llReceiveInfo, @NonNull LinearLayout llRefundProducts, @NonNull TextView tvAsType, @NonNull LinearLayout llExchangeInfo, @NonNull LinearLayout llRefundInfo, @NonNull TextView tvRefundCount, @NonNull TextView tvReturnStock, @NonNull LinearLayout llRefundAmount, @NonNull TextView tvRefundAmount, @NonNull IncludeTitleBackBinding toolbar, @NonNull TextView tvCopyWarehouse, @NonNull TextView tvReturnLogistics, @NonNull TextView tvCopyOrderNo, @NonNull TextView tvCloseAfterSale) {
    this.rootView = rootView;
    this.rvTimeStream = rvTimeStream;
    this.tvCreateTime = tvCreateTime;
    this.tvShowMore = tvShowMore;
    this.statusView = statusView;
    this.tvWarehouseContacter = tvWarehouseContacter;
    this.tvWarehousePhone = tvWarehousePhone;
    this.tvWarehouseAddress = tvWarehouseAddress;
    this.tvStoreName = tvStoreName;
    this.ivProduct = ivProduct;
    this.tvProductSpec = tvProductSpec;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductNum = tvProductNum;
    this.tvAsOrderNo = tvAsOrderNo;
    this.rvProductTags = rvProductTags;
    this.tvContacter = tvContacter;
    this.tvContacterPhone = tvContacterPhone;
    this.tvAddress = tvAddress;
    this.tvRefundProducts = tvRefundProducts;
    this.tvLogistics = tvLogistics;
    this.llWarehouseAddress = llWarehouseAddress;
    this.tvStatus = tvStatus;
    this.llBottomActions = llBottomActions;
    this.llReceiveInfo = llReceiveInfo;
    this.llRefundProducts = llRefundProducts;
    this.tvAsType = tvAsType;
    this.llExchangeInfo = llExchangeInfo;
    this.llRefundInfo = llRefundInfo;
    this.tvRefundCount = tvRefundCount;
    this.tvReturnStock = tvReturnStock;
    this.llRefundAmount = llRefundAmount;
    this.tvRefundAmount = tvRefundAmount;
    this.toolbar = toolbar;
    this.tvCopyWarehouse = tvCopyWarehouse;
    this.tvReturnLogistics = tvReturnLogistics;
    this.tvCopyOrderNo = tvCopyOrderNo;
    this.tvCloseAfterSale = tvCloseAfterSale;
  }

  /**
   * Same object as rootView; every lookup in bind searched beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates the root detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; attaching happens through addView,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_after_sale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing an id fails at inflate time rather than
    // on first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent id; moving one changes which
      // id the error names when several are missing, not the result when all are present.
      id = R.id.rv_time_stream;
      RecyclerView rvTimeStream = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeStream == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.status_view;
      // The generic lookup returns whatever view has this id; assigning it to MyMultipleStatusView
      // casts it, so a view of another class throws ClassCastException instead of taking the
      // missing-id path.
      MyMultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_contacter;
      TextView tvWarehouseContacter = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseContacter == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_phone;
      TextView tvWarehousePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehousePhone == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_address;
      TextView tvWarehouseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.iv_product;
      // Only presence is checked; no image is loaded and no text is set anywhere in bind, so every
      // view starts with what the layout declares.
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_spec;
      TextView tvProductSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpec == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_as_order_no;
      TextView tvAsOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAsOrderNo == null) {
        break missingId;
      }

      id = R.id.rv_product_tags;
      RecyclerView rvProductTags = ViewBindings.findChildViewById(rootView, id);
      if (rvProductTags == null) {
        break missingId;
      }

      id = R.id.tv_contacter;
      TextView tvContacter = ViewBindings.findChildViewById(rootView, id);
      if (tvContacter == null) {
        break missingId;
      }

      id = R.id.tv_contacter_phone;
      TextView tvContacterPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContacterPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_refund_products;
      TextView tvRefundProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundProducts == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.ll_warehouse_address;
      // First of the LinearLayout lookups; a view of another class at this id fails with
      // ClassCastException, as for statusView.
      LinearLayout llWarehouseAddress = ViewBindings.findChildViewById(rootView, id);
      if (llWarehouseAddress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.ll_bottom_actions;
      LinearLayout llBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (llBottomActions == null) {
        break missingId;
      }

      id = R.id.ll_receive_info;
      LinearLayout llReceiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveInfo == null) {
        break missingId;
      }

      id = R.id.ll_refund_products;
      LinearLayout llRefundProducts = ViewBindings.findChildViewById(rootView, id);
      if (llRefundProducts == null) {
        break missingId;
      }

      id = R.id.tv_as_type;
      TextView tvAsType = ViewBindings.findChildViewById(rootView, id);
      if (tvAsType == null) {
        break missingId;
      }

      id = R.id.ll_exchange_info;
      LinearLayout llExchangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeInfo == null) {
        break missingId;
      }

      id = R.id.ll_refund_info;
      LinearLayout llRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRefundInfo == null) {
        break missingId;
      }

      id = R.id.tv_refund_count;
      TextView tvRefundCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCount == null) {
        break missingId;
      }

      id = R.id.tv_return_stock;
      TextView tvReturnStock = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnStock == null) {
        break missingId;
      }

      id = R.id.ll_refund_amount;
      LinearLayout llRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (llRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View; only IncludeTitleBackBinding.bind below interprets its contents.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound at once, between the tv_refund_amount and tv_copy_warehouse checks; an exception
      // from the nested bind propagates unchanged, so tv_copy_warehouse and later ids are never
      // checked.
      IncludeTitleBackBinding binding_toolbar = IncludeTitleBackBinding.bind(toolbar);

      id = R.id.tv_copy_warehouse;
      TextView tvCopyWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_return_logistics;
      TextView tvReturnLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnLogistics == null) {
        break missingId;
      }

      id = R.id.tv_copy_order_no;
      TextView tvCopyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNo == null) {
        break missingId;
      }

      // Last lookup; once it succeeds no required id is missing and control reaches the
      // constructor.
      id = R.id.tv_close_after_sale;
      TextView tvCloseAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAfterSale == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another class throws ClassCastException even
      // though every child was found.
      return new ActivityAfterSaleDetailBinding((LinearLayout) rootView, rvTimeStream, tvCreateTime, tvShowMore, statusView, tvWarehouseContacter, tvWarehousePhone, tvWarehouseAddress, tvStoreName, ivProduct, tvProductSpec, tvProductName, tvProductPrice, tvProductNum, tvAsOrderNo, rvProductTags, tvContacter, tvContacterPhone, tvAddress, tvRefundProducts, tvLogistics, llWarehouseAddress, tvStatus, llBottomActions, llReceiveInfo, llRefundProducts, tvAsType, llExchangeInfo, llRefundInfo, tvRefundCount, tvReturnStock, llRefundAmount, tvRefundAmount, binding_toolbar, tvCopyWarehouse, tvReturnLogistics, tvCopyOrderNo, tvCloseAfterSale);
    }
    // id holds the first id not found: if tv_status and tv_as_type are both absent, tv_status is
    // checked earlier, so the message names tv_status, and Resources.getResourceName gives its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding: either all fields are set or this exception leaves bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
