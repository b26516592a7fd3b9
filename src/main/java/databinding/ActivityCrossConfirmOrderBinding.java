/*
 * Binds the cross-border order confirmation layout into a ConstraintLayout root and twenty-seven
 * typed child views, with the title bar held as a HomeToolbarBinding. inflate creates the view
 * tree and passes its root to bind. bind checks twenty-seven ids from cl_main down to title_bar
 * and builds the object only when all of them resolve. A missing id ends the checks and is named
 * in the thrown NullPointerException. The title bar is declared, passed and looked up last.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Holds the cross-border order confirmation: address, buyer, goods, amounts and agreement. bind
 * fills every field or throws.
 */
public final class ActivityCrossConfirmOrderBinding implements ViewBinding {
  /**
   * The bound root; getRoot returns it typed as ConstraintLayout, so bind requires the layout's
   * root to be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child looked up by cl_main below the root, separate from rootView itself even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout flAddress;

  /**
   * Both this view and clAddress must exist in the layout; bind has no optional views and fails if
   * either is absent.
   */
  @NonNull
  public final ConstraintLayout clEmptyAddress;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final TextView tvContacter;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLimitError;

  @NonNull
  public final ConstraintLayout clBuyPerson;

  @NonNull
  public final TextView tvBuyerName;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSpecInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvBuyNum;

  /**
   * bind only finds this RecyclerView; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvGoodsTotal;

  @NonNull
  public final TextView tvWelfare;

  @NonNull
  public final TextView tvShippingFee;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvConfirm;

  /**
   * A nested binding, built last in bind by HomeToolbarBinding.bind from the view under title_bar.
   */
  @NonNull
  public final HomeToolbarBinding titleBar;

  /**
   * Takes twenty-eight views in the order bind passes them, titleBar last. With this many TextView
   * parameters a swapped argument still compiles and wires the wrong view, so this list, bind's
   * call and the field set must stay in step.
   */
  public ActivityCrossConfirmOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain, @NonNull FrameLayout flAddress, @NonNull ConstraintLayout clEmptyAddress, @NonNull ConstraintLayout clAddress, @NonNull TextView tvContacter, @NonNull TextView tvPhone, @NonNull TextView tvAddress, @NonNull TextView tvAddressLimitError, @NonNull ConstraintLayout clBuyPerson, @NonNull TextView tvBuyerName, @NonNull ImageView ivGoods, @NonNull TextView tvGoodsName, @NonNull TextView tvSpecInfo, @NonNull TextView tvPrice, @NonNull TextView tvBuyNum, @NonNull RecyclerView rvTags, @NonNull TextView tvGoodsTotal, @NonNull TextView tvWelfare, @NonNull TextView tvShippingFee, @NonNull TextView tvTax, @NonNull EditText etRemark, @NonNull TextView tvQuantity, @NonNull TextView tvPayAmount, @NonNull ImageView ivAgree, @NonNull TextView tvAgreement, @NonNull TextView tvConfirm, @NonNull HomeToolbarBinding titleBar) {
    // Assigned first although passed last; every assignment here goes to a final field with no
    // reads between them, so their order has no effect.
    this.titleBar = titleBar;
    this.rootView = rootView;
    this.clMain = clMain;
    this.flAddress = flAddress;
    this.clEmptyAddress = clEmptyAddress;
    this.clAddress = clAddress;
    this.tvContacter = tvContacter;
    this.tvPhone = tvPhone;
    this.tvAddress = tvAddress;
    this.tvAddressLimitError = tvAddressLimitError;
    this.clBuyPerson = clBuyPerson;
    this.tvBuyerName = tvBuyerName;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvSpecInfo = tvSpecInfo;
    this.tvPrice = tvPrice;
    this.tvBuyNum = tvBuyNum;
    this.rvTags = rvTags;
    this.tvGoodsTotal = tvGoodsTotal;
    this.tvWelfare = tvWelfare;
    this.tvShippingFee = tvShippingFee;
    this.tvTax = tvTax;
    this.etRemark = etRemark;
    this.tvQuantity = tvQuantity;
    this.tvPayAmount = tvPayAmount;
    this.ivAgree = ivAgree;
    this.tvAgreement = tvAgreement;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Returns the same object passed as rootView, narrowed from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrossConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the layout root's layout attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrossConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here because LayoutInflater returns parent, not the inflated view,
    // when it is true. The manual addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_cross_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrossConfirmOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.cl_main;
      // The first of twenty-seven lookups. Each one searches below rootView, and its generic
      // result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.fl_address;
      FrameLayout flAddress = ViewBindings.findChildViewById(rootView, id);
      if (flAddress == null) {
        break missingId;
      }

      id = R.id.cl_empty_address;
      ConstraintLayout clEmptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyAddress == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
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

      // Lookup order picks the reported id: with both tv_address_limit_error and tv_tax absent,
      // the block is left here and the message names tv_address_limit_error.
      id = R.id.tv_address_limit_error;
      TextView tvAddressLimitError = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLimitError == null) {
        break missingId;
      }

      id = R.id.cl_buy_person;
      ConstraintLayout clBuyPerson = ViewBindings.findChildViewById(rootView, id);
      if (clBuyPerson == null) {
        break missingId;
      }

      id = R.id.tv_buyer_name;
      TextView tvBuyerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerName == null) {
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

      id = R.id.tv_spec_info;
      TextView tvSpecInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecInfo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_goods_total;
      TextView tvGoodsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTotal == null) {
        break missingId;
      }

      id = R.id.tv_welfare;
      TextView tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      id = R.id.tv_shipping_fee;
      TextView tvShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFee == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.et_remark;
      // Declared as EditText, so a plain TextView under et_remark fails the cast at this lookup.
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }
      // title_bar is checked after tv_confirm, so a layout missing both reports tv_confirm.
      id = R.id.title_bar;
      // Fetched as a plain View because only HomeToolbarBinding.bind uses it; exceptions from that
      // bind propagate unchanged.
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      HomeToolbarBinding titleBar = HomeToolbarBinding.bind(titleBarView);

      // Reached only when all twenty-seven lookups succeeded. It passes titleBar last to match the
      // constructor, and the cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCrossConfirmOrderBinding((ConstraintLayout) rootView, clMain, flAddress, clEmptyAddress, clAddress, tvContacter, tvPhone, tvAddress, tvAddressLimitError, clBuyPerson, tvBuyerName, ivGoods, tvGoodsName, tvSpecInfo, tvPrice, tvBuyNum, rvTags, tvGoodsTotal, tvWelfare, tvShippingFee, tvTax, etRemark, tvQuantity, tvPayAmount, ivAgree, tvAgreement, tvConfirm, titleBar);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
