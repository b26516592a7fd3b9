/*
 * Binds the commission withdrawal screen: a back-title bar, five tab texts, a bank card row, an
 * amount field with its clear icon and tip, and the withdraw button. Both inflate overloads lead
 * into bind, which looks up each id in a fixed order and builds the instance only when every view
 * is there. The included toolbar gets its own IncludeTitleBackBinding. Once built, the instance
 * never changes.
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

/**
 * Holds the views of the commission withdrawal screen. bind fills every field or throws.
 */
public final class ActivityCommissionWithdrawalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBackBinding includeToolbar;

  /**
   * The five tabs are held as separate TextViews with no grouping. This class keeps no
   * selected-tab state; it holds only the views.
   */
  @NonNull
  public final TextView tvFirstTab;

  @NonNull
  public final TextView tvSecondTab;

  @NonNull
  public final TextView tvThirdTab;

  @NonNull
  public final TextView tvFourthTab;

  @NonNull
  public final TextView tvFifthTab;

  /**
   * The bank card row container and its text tvBankCard are separate fields, so the row and the
   * card text it shows can be handled independently.
   */
  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final TextView btnWithdrawal;

  /**
   * The clear icon beside the amount field. The binding holds it but attaches no listener, so
   * nothing here empties etAmount.
   */
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvBankCard;

  /**
   * The amount entry. The binding adds no filter or input type of its own; any limits come only
   * from the layout.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView tvAmountTip;

  public ActivityCommissionWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull IncludeTitleBackBinding includeToolbar, @NonNull TextView tvFirstTab, @NonNull TextView tvSecondTab, @NonNull TextView tvThirdTab, @NonNull TextView tvFourthTab, @NonNull TextView tvFifthTab, @NonNull LinearLayout llBankCard, @NonNull TextView btnWithdrawal, @NonNull ImageView ivClear, @NonNull TextView tvBankCard, @NonNull EditText etAmount, @NonNull TextView tvAmountTip) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tvFirstTab = tvFirstTab;
    this.tvSecondTab = tvSecondTab;
    this.tvThirdTab = tvThirdTab;
    this.tvFourthTab = tvFourthTab;
    this.tvFifthTab = tvFifthTab;
    this.llBankCard = llBankCard;
    this.btnWithdrawal = btnWithdrawal;
    this.ivClear = ivClear;
    this.tvBankCard = tvBankCard;
    this.etAmount = etAmount;
    this.tvAmountTip = tvAmountTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommissionWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaches with addView after a detached inflation, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_commission_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionWithdrawalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // This screen's title bar uses the id include_toolbar and is wrapped by
      // IncludeTitleBackBinding. That is a different binding type from the LayoutBackTitleBinding
      // used by the authorisation and sign-up screens.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeTitleBackBinding binding_includeToolbar = IncludeTitleBackBinding.bind(includeToolbar);

      id = R.id.tv_first_tab;
      TextView tvFirstTab = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTab == null) {
        break missingId;
      }

      id = R.id.tv_second_tab;
      TextView tvSecondTab = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTab == null) {
        break missingId;
      }

      id = R.id.tv_third_tab;
      TextView tvThirdTab = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdTab == null) {
        break missingId;
      }

      id = R.id.tv_fourth_tab;
      TextView tvFourthTab = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthTab == null) {
        break missingId;
      }

      id = R.id.tv_fifth_tab;
      TextView tvFifthTab = ViewBindings.findChildViewById(rootView, id);
      if (tvFifthTab == null) {
        break missingId;
      }

      id = R.id.ll_bank_card;
      LinearLayout llBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llBankCard == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal;
      TextView btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_tip;
      TextView tvAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTip == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The root is cast to LinearLayout before
      // the constructor runs.
      return new ActivityCommissionWithdrawalBinding((LinearLayout) rootView, binding_includeToolbar, tvFirstTab, tvSecondTab, tvThirdTab, tvFourthTab, tvFifthTab, llBankCard, btnWithdrawal, ivClear, tvBankCard, etAmount, tvAmountTip);
    }
    // Example: with iv_clear absent, the toolbar, tabs, bank card row and button are found, and id
    // holds R.id.iv_clear at the break. The later views, such as tv_bank_card, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
