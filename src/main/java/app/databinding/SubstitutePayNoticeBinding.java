/*
 * Binds the substitute_pay_notice layout: a LinearLayout root, an included toolbar wrapped in a
 * TitleBarBackBinding, three fee texts and a confirm button. bind binds the toolbar first, then
 * looks up the four remaining views in field order, and throws naming the first id that cannot be
 * found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the pay-by-another notice: the three fees and confirm. bind fills every field or throws.
 */
public final class SubstitutePayNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding rather than a view; the included toolbar's children are reached through its
   * own fields.
   */
  @NonNull
  public final TitleBarBackBinding toolbar;

  @NonNull
  public final TextView tvTotalFee;

  @NonNull
  public final TextView tvPaymentFee;

  @NonNull
  public final TextView tvDepositFee;

  @NonNull
  public final Button btnConfirm;

  /**
   * No checks here; the non-null guarantee comes from bind.
   */
  public SubstitutePayNoticeBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBackBinding toolbar, @NonNull TextView tvTotalFee, @NonNull TextView tvPaymentFee, @NonNull TextView tvDepositFee, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTotalFee = tvTotalFee;
    this.tvPaymentFee = tvPaymentFee;
    this.tvDepositFee = tvDepositFee;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubstitutePayNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added with addView only when attachToParent is true, so that
   * case needs a non-null parent.
   */
  @NonNull
  public static SubstitutePayNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.substitute_pay_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubstitutePayNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Each failed lookup leaves the block with id set to the id it searched for.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The view found by the toolbar id is the included layout's root. The nested bind runs
      // before any fee text is looked up, so an exception from it comes before the checks on the
      // fee texts.
      TitleBarBackBinding binding_toolbar = TitleBarBackBinding.bind(toolbar);

      id = R.id.tv_total_fee;
      TextView tvTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFee == null) {
        break missingId;
      }

      id = R.id.tv_payment_fee;
      TextView tvPaymentFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentFee == null) {
        break missingId;
      }

      id = R.id.tv_deposit_fee;
      TextView tvDepositFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositFee == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Reached only when the toolbar and all four later views were found.
      return new SubstitutePayNoticeBinding((LinearLayout) rootView, binding_toolbar, tvTotalFee, tvPaymentFee, tvDepositFee, btnConfirm);
    }
    // For example, if tv_payment_fee is missing, the message names tv_payment_fee, and
    // tv_deposit_fee and btn_confirm are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
