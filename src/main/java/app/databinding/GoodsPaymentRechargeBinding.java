/*
 * Binds the goods_payment_recharge layout, including a nested title bar binding. inflate creates
 * the tree unattached and hands its root to bind, which finds the title bar first, wraps it with
 * IncludeTitleBackBinding.bind, and then looks up the eighteen other required views one by one.
 * All nineteen results and the root go to the constructor, and the first missing id ends the
 * search with an exception naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the goods payment recharge layout. bind fills every field or throws.
 */
public final class GoodsPaymentRechargeBinding implements ViewBinding {
  /**
   * The LinearLayout root given to bind, and what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding rather than a view; its own children are found by
   * IncludeTitleBackBinding.bind, not by this class.
   */
  @NonNull
  public final IncludeTitleBackBinding titleBar;

  @NonNull
  public final ImageView ivDirectPayCheck;

  @NonNull
  public final TextView tvAmount1000;

  @NonNull
  public final TextView tvAmount2000;

  @NonNull
  public final TextView tvAmount3000;

  @NonNull
  public final TextView tvAmount5000;

  @NonNull
  public final TextView tvAmount10000;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clDeposit;

  @NonNull
  public final ConstraintLayout clDirectPay;

  @NonNull
  public final TextView tvBalanceAvailable;

  @NonNull
  public final TextView tvDepositAvailable;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView tvBalanceExcess;

  @NonNull
  public final TextView tvDepositExcess;

  @NonNull
  public final ImageView ivBalanceCheck;

  @NonNull
  public final ImageView ivDepositCheck;

  /**
   * The twenty arguments must match the field order; bind passes them in this same order.
   */
  public GoodsPaymentRechargeBinding(@NonNull LinearLayout rootView, @NonNull IncludeTitleBackBinding titleBar, @NonNull ImageView ivDirectPayCheck, @NonNull TextView tvAmount1000, @NonNull TextView tvAmount2000, @NonNull TextView tvAmount3000, @NonNull TextView tvAmount5000, @NonNull TextView tvAmount10000, @NonNull ImageView ivClear, @NonNull TextView btnRecharge, @NonNull ConstraintLayout clBalance, @NonNull ConstraintLayout clDeposit, @NonNull ConstraintLayout clDirectPay, @NonNull TextView tvBalanceAvailable, @NonNull TextView tvDepositAvailable, @NonNull EditText etAmount, @NonNull TextView tvBalanceExcess, @NonNull TextView tvDepositExcess, @NonNull ImageView ivBalanceCheck, @NonNull ImageView ivDepositCheck) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivDirectPayCheck = ivDirectPayCheck;
    this.tvAmount1000 = tvAmount1000;
    this.tvAmount2000 = tvAmount2000;
    this.tvAmount3000 = tvAmount3000;
    this.tvAmount5000 = tvAmount5000;
    this.tvAmount10000 = tvAmount10000;
    this.ivClear = ivClear;
    this.btnRecharge = btnRecharge;
    this.clBalance = clBalance;
    this.clDeposit = clDeposit;
    this.clDirectPay = clDirectPay;
    this.tvBalanceAvailable = tvBalanceAvailable;
    this.tvDepositAvailable = tvDepositAvailable;
    this.etAmount = etAmount;
    this.tvBalanceExcess = tvBalanceExcess;
    this.tvDepositExcess = tvDepositExcess;
    this.ivBalanceCheck = ivBalanceCheck;
    this.ivDepositCheck = ivDepositCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsPaymentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsPaymentRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind requires;
    // attaching happens only through addView below, which throws on a null parent.
    View root = inflater.inflate(R.layout.goods_payment_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsPaymentRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // id is set before every lookup, so leaving the block keeps the id of the first view that was
    // not found and the error below names it.
    missingId: {
      id = R.id.title_bar;
      // Looked up as a plain View because it is handed on to the nested binding rather than stored
      // directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the title bar is found and before any later id here
      // is checked.
      IncludeTitleBackBinding binding_titleBar = IncludeTitleBackBinding.bind(titleBar);

      id = R.id.iv_direct_pay_check;
      ImageView ivDirectPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectPayCheck == null) {
        break missingId;
      }

      id = R.id.tv_amount1000;
      TextView tvAmount1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1000 == null) {
        break missingId;
      }

      id = R.id.tv_amount2000;
      TextView tvAmount2000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2000 == null) {
        break missingId;
      }

      id = R.id.tv_amount3000;
      TextView tvAmount3000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount3000 == null) {
        break missingId;
      }

      id = R.id.tv_amount5000;
      TextView tvAmount5000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount5000 == null) {
        break missingId;
      }

      id = R.id.tv_amount10000;
      TextView tvAmount10000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount10000 == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.cl_balance;
      ConstraintLayout clBalance = ViewBindings.findChildViewById(rootView, id);
      if (clBalance == null) {
        break missingId;
      }

      id = R.id.cl_deposit;
      ConstraintLayout clDeposit = ViewBindings.findChildViewById(rootView, id);
      if (clDeposit == null) {
        break missingId;
      }

      id = R.id.cl_direct_pay;
      ConstraintLayout clDirectPay = ViewBindings.findChildViewById(rootView, id);
      if (clDirectPay == null) {
        break missingId;
      }

      id = R.id.tv_balance_available;
      TextView tvBalanceAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAvailable == null) {
        break missingId;
      }

      id = R.id.tv_deposit_available;
      TextView tvDepositAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAvailable == null) {
        break missingId;
      }

      // Typed as EditText, unlike the TextView lookups around it, so the field can be read and
      // edited as input.
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tv_balance_excess;
      TextView tvBalanceExcess = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceExcess == null) {
        break missingId;
      }

      id = R.id.tv_deposit_excess;
      TextView tvDepositExcess = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositExcess == null) {
        break missingId;
      }

      id = R.id.iv_balance_check;
      ImageView ivBalanceCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceCheck == null) {
        break missingId;
      }

      id = R.id.iv_deposit_check;
      ImageView ivDepositCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositCheck == null) {
        break missingId;
      }

      // Reached only when the title bar and all eighteen later lookups succeed; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new GoodsPaymentRechargeBinding((LinearLayout) rootView, binding_titleBar, ivDirectPayCheck, tvAmount1000, tvAmount2000, tvAmount3000, tvAmount5000, tvAmount10000, ivClear, btnRecharge, clBalance, clDeposit, clDirectPay, tvBalanceAvailable, tvDepositAvailable, etAmount, tvBalanceExcess, tvDepositExcess, ivBalanceCheck, ivDepositCheck);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
