/*
 * Binds the activity_points_confirm_order layout to typed fields: a title bar, the address block,
 * store and goods details, the amount lines, a remark input, two tip areas, the total with and
 * without its unit, and the commit view. inflate builds the tree and calls bind. bind looks up all
 * twenty-six ids in a fixed order and builds the binding, or stops at the first absent id and
 * throws naming it. The title is found first but passed last to the constructor, so bind places
 * each argument by position.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import databinding.LayoutTitleBackContentBinding;

/**
 * Holds the points order confirmation: address, goods, amounts, remark and the commit button. bind
 * fills every field or throws.
 */
public final class ActivityPointsConfirmOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Outer address block; layAddressInfo and the three text fields after it are looked up
   * separately, so each must exist under its own id.
   */
  @NonNull
  public final LinearLayout address;

  @NonNull
  public final LinearLayout layAddressInfo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final ImageView actionToAddress;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final ImageView goodsImg;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layGoodsBottomMask;

  /**
   * goodsMoney, goodsCount, useIntegral, activityMoney and freightFee are separate text views; the
   * binding holds no values, only the views a caller writes into.
   */
  @NonNull
  public final TextView goodsMoney;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final TextView useIntegral;

  @NonNull
  public final TextView activityMoney;

  @NonNull
  public final TextView freightFee;

  @NonNull
  public final TextView totalGoodsCount;

  /**
   * The remark input; its text is read from this view, and the binding keeps no copy.
   */
  @NonNull
  public final EditText editRemark;

  /**
   * tipLayout with tips, and layTip with imgTip and txtTip, form two tip areas looked up one after
   * the other.
   */
  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final LinearLayout layTip;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final TextView txtTip;

  /**
   * moneyUnit, totalPayMoney and totalPayMoneyWithoutUnit are three distinct text views; the
   * binding does not tie their contents together.
   */
  @NonNull
  public final TextView moneyUnit;

  @NonNull
  public final TextView totalPayMoney;

  @NonNull
  public final TextView totalPayMoneyWithoutUnit;

  @NonNull
  public final TextView orderCommit;

  /**
   * Binding for the included title layout, declared last and passed last to the constructor,
   * although bind finds it first.
   */
  @NonNull
  public final LayoutTitleBackContentBinding title;

  /**
   * Takes twenty-six views plus the root, with title as the final parameter; arguments are stored
   * unchecked, so a caller using this directly must match the order.
   */
  public ActivityPointsConfirmOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout address, @NonNull LinearLayout layAddressInfo, @NonNull TextView txtName, @NonNull TextView txtPhone, @NonNull TextView txtAddress, @NonNull ImageView actionToAddress, @NonNull TextView storeName, @NonNull ImageView goodsImg, @NonNull View layGoodsBottomMask, @NonNull TextView goodsMoney, @NonNull TextView goodsCount, @NonNull TextView useIntegral, @NonNull TextView activityMoney, @NonNull TextView freightFee, @NonNull TextView totalGoodsCount, @NonNull EditText editRemark, @NonNull LinearLayout tipLayout, @NonNull TextView tips, @NonNull LinearLayout layTip, @NonNull ImageView imgTip, @NonNull TextView txtTip, @NonNull TextView moneyUnit, @NonNull TextView totalPayMoney, @NonNull TextView totalPayMoneyWithoutUnit, @NonNull TextView orderCommit, @NonNull LayoutTitleBackContentBinding title) {
    this.rootView = rootView;
    // Assigning title first has no effect on behaviour: all fields are final and only read after
    // construction.
    this.title = title;
    this.address = address;
    this.layAddressInfo = layAddressInfo;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtAddress = txtAddress;
    this.actionToAddress = actionToAddress;
    this.storeName = storeName;
    this.goodsImg = goodsImg;
    this.layGoodsBottomMask = layGoodsBottomMask;
    this.goodsMoney = goodsMoney;
    this.goodsCount = goodsCount;
    this.useIntegral = useIntegral;
    this.activityMoney = activityMoney;
    this.freightFee = freightFee;
    this.totalGoodsCount = totalGoodsCount;
    this.editRemark = editRemark;
    this.tipLayout = tipLayout;
    this.tips = tips;
    this.layTip = layTip;
    this.imgTip = imgTip;
    this.txtTip = txtTip;
    this.moneyUnit = moneyUnit;
    this.totalPayMoney = totalPayMoney;
    this.totalPayMoneyWithoutUnit = totalPayMoneyWithoutUnit;
    this.orderCommit = orderCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root.
    return rootView;
  }

  @NonNull
  public static ActivityPointsConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_points_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsConfirmOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // The title bar is resolved and bound before anything else, so a missing title is reported
      // ahead of every other view.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleBackContentBinding binding_title = LayoutTitleBackContentBinding.bind(title);

      id = R.id.address;
      LinearLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.lay_address_info;
      LinearLayout layAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (layAddressInfo == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.action_to_address;
      ImageView actionToAddress = ViewBindings.findChildViewById(rootView, id);
      if (actionToAddress == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      // Found through the generic lookup as a View, so any view type under this id passes.
      id = R.id.lay_goods_bottom_mask;
      View layGoodsBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (layGoodsBottomMask == null) {
        break missingId;
      }

      id = R.id.goods_money;
      TextView goodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (goodsMoney == null) {
        break missingId;
      }

      id = R.id.goods_count;
      TextView goodsCount = ViewBindings.findChildViewById(rootView, id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.use_integral;
      TextView useIntegral = ViewBindings.findChildViewById(rootView, id);
      if (useIntegral == null) {
        break missingId;
      }

      id = R.id.activity_money;
      TextView activityMoney = ViewBindings.findChildViewById(rootView, id);
      if (activityMoney == null) {
        break missingId;
      }

      id = R.id.freight_fee;
      TextView freightFee = ViewBindings.findChildViewById(rootView, id);
      if (freightFee == null) {
        break missingId;
      }

      id = R.id.total_goods_count;
      TextView totalGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (totalGoodsCount == null) {
        break missingId;
      }

      // If edit_remark and order_commit are both absent, the order of lookups makes the message
      // name edit_remark.
      id = R.id.edit_remark;
      EditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.lay_tip;
      LinearLayout layTip = ViewBindings.findChildViewById(rootView, id);
      if (layTip == null) {
        break missingId;
      }

      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      id = R.id.money_unit;
      TextView moneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (moneyUnit == null) {
        break missingId;
      }

      id = R.id.total_pay_money;
      TextView totalPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalPayMoney == null) {
        break missingId;
      }

      // The total appears in three views, each of them required, so removing one from the layout
      // makes bind throw with its id.
      id = R.id.total_pay_money_without_unit;
      TextView totalPayMoneyWithoutUnit = ViewBindings.findChildViewById(rootView, id);
      if (totalPayMoneyWithoutUnit == null) {
        break missingId;
      }

      id = R.id.order_commit;
      TextView orderCommit = ViewBindings.findChildViewById(rootView, id);
      if (orderCommit == null) {
        break missingId;
      }

      // binding_title is the last argument, matching the constructor's final parameter; the cast
      // then requires a LinearLayout root or throws ClassCastException.
      return new ActivityPointsConfirmOrderBinding((LinearLayout) rootView, address, layAddressInfo, txtName, txtPhone, txtAddress, actionToAddress, storeName, goodsImg, layGoodsBottomMask, goodsMoney, goodsCount, useIntegral, activityMoney, freightFee, totalGoodsCount, editRemark, tipLayout, tips, layTip, imgTip, txtTip, moneyUnit, totalPayMoney, totalPayMoneyWithoutUnit, orderCommit, binding_title);
    }
    // Converts the id of the failed lookup to a name like pkg:id/order_commit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
