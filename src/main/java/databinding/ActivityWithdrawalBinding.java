/*
 * Binds the activity_withdrawal layout: inflate builds the tree, and bind looks up seventeen views
 * by id in a fixed order before handing them with the root to the constructor. One of them,
 * title_bar, is an included layout, so the view found for it is wrapped in its own binding class
 * and the field holds that binding rather than the raw view. The others are the amount field with
 * its clear icon, five quick-amount texts, several label and value texts, a bank card row, a
 * warehouse list and a confirm text. Every field is final and set once, so the binding belongs to
 * the one inflated tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Holds the views of the withdrawal screen. bind fills every field or throws.
 */
public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the binding of the included title layout, not the view found under title_bar; the
   * title's own views are reached through it.
   */
  @NonNull
  public final IncludeTitleBackBinding titleBar;

  @NonNull
  public final LinearLayout layoutBankCard;

  @NonNull
  public final EditText etAmount;

  /**
   * The five quick-amount texts, numbered 0 to 4, are each looked up under their own id in bind.
   */
  @NonNull
  public final TextView tvQuickAmount0;

  @NonNull
  public final TextView tvQuickAmount1;

  @NonNull
  public final TextView tvQuickAmount2;

  @NonNull
  public final TextView tvQuickAmount3;

  @NonNull
  public final TextView tvQuickAmount4;

  @NonNull
  public final TextView moreWarehouse;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final RecyclerView rvWarehouse;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvBalanceLabel;

  /**
   * Stores each argument as given, in the order bind passes them; nothing is checked here.
   */
  public ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull IncludeTitleBackBinding titleBar, @NonNull LinearLayout layoutBankCard, @NonNull EditText etAmount, @NonNull TextView tvQuickAmount0, @NonNull TextView tvQuickAmount1, @NonNull TextView tvQuickAmount2, @NonNull TextView tvQuickAmount3, @NonNull TextView tvQuickAmount4, @NonNull TextView moreWarehouse, @NonNull TextView btnConfirm, @NonNull ImageView ivClear, @NonNull TextView tvAmountLabel, @NonNull TextView tvBalance, @NonNull TextView tvBankCard, @NonNull RecyclerView rvWarehouse, @NonNull TextView tvTip, @NonNull TextView tvBalanceLabel) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.layoutBankCard = layoutBankCard;
    this.etAmount = etAmount;
    this.tvQuickAmount0 = tvQuickAmount0;
    this.tvQuickAmount1 = tvQuickAmount1;
    this.tvQuickAmount2 = tvQuickAmount2;
    this.tvQuickAmount3 = tvQuickAmount3;
    this.tvQuickAmount4 = tvQuickAmount4;
    this.moreWarehouse = moreWarehouse;
    this.btnConfirm = btnConfirm;
    this.ivClear = ivClear;
    this.tvAmountLabel = tvAmountLabel;
    this.tvBalance = tvBalance;
    this.tvBankCard = tvBankCard;
    this.rvWarehouse = rvWarehouse;
    this.tvTip = tvTip;
    this.tvBalanceLabel = tvBalanceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are resolved for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false and addView is called by hand, so the view handed to bind is the layout
    // root itself; parent only provides layout params. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // The title bar is looked up as a plain View because it is an include; the null check comes
      // before wrapping it, so a missing include breaks out naming title_bar.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding class in the middle of the lookups, so the
      // title bar is bound before any later id is checked.
      IncludeTitleBackBinding binding_titleBar = IncludeTitleBackBinding.bind(titleBar);

      id = R.id.layout_bank_card;
      LinearLayout layoutBankCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankCard == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      // Each quick-amount lookup sets id first; if tv_quick_amount2 is missing, the error names it
      // and tv_quick_amount3 onward are never searched.
      id = R.id.tv_quick_amount0;
      TextView tvQuickAmount0 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickAmount0 == null) {
        break missingId;
      }

      id = R.id.tv_quick_amount1;
      TextView tvQuickAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_quick_amount2;
      TextView tvQuickAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_quick_amount3;
      TextView tvQuickAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickAmount3 == null) {
        break missingId;
      }

      id = R.id.tv_quick_amount4;
      TextView tvQuickAmount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickAmount4 == null) {
        break missingId;
      }

      id = R.id.more_warehouse;
      TextView moreWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (moreWarehouse == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.rv_warehouse;
      RecyclerView rvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (rvWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_balance_label;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, binding_titleBar, layoutBankCard, etAmount, tvQuickAmount0, tvQuickAmount1, tvQuickAmount2, tvQuickAmount3, tvQuickAmount4, moreWarehouse, btnConfirm, ivClear, tvAmountLabel, tvBalance, tvBankCard, rvWarehouse, tvTip, tvBalanceLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
