/*
 * Binds the invoice title form layout, giving callers its editable fields, the confirm button and
 * the binding of an included title bar. inflate builds the tree and passes the root to bind. bind
 * first binds the included title bar through LayoutTitleCenterBinding and then finds the eight
 * remaining views in a fixed order. The object is built only when every lookup succeeds; otherwise
 * the first absent id is named in the thrown error.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import databinding.LayoutTitleCenterBinding;

/**
 * Holds the invoice title form: company name, tax number, address, phone, bank and account, with
 * the confirm button. bind fills every field or throws.
 */
public final class InvoiceTitleDetailBinding implements ViewBinding {
  /**
   * Root of the whole form; llMain is a separate container found below it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final EditText tvTradeName;

  @NonNull
  public final EditText tvTaxNo;

  @NonNull
  public final EditText tvSigninAdress;

  @NonNull
  public final EditText tvMobile;

  @NonNull
  public final EditText tvBank;

  @NonNull
  public final EditText tvBankNo;

  @NonNull
  public final TextView btnConfirm;

  /**
   * A nested binding built from the view with id include, so the title bar's own views are reached
   * through it rather than through fields here.
   */
  @NonNull
  public final LayoutTitleCenterBinding include;

  public InvoiceTitleDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain, @NonNull EditText tvTradeName, @NonNull EditText tvTaxNo, @NonNull EditText tvSigninAdress, @NonNull EditText tvMobile, @NonNull EditText tvBank, @NonNull EditText tvBankNo, @NonNull TextView btnConfirm, @NonNull LayoutTitleCenterBinding include) {
    this.rootView = rootView;
    // Assignment order differs from the parameter order, which has no effect since each field is
    // set independently.
    this.include = include;
    this.llMain = llMain;
    this.tvTradeName = tvTradeName;
    this.tvTaxNo = tvTaxNo;
    this.tvSigninAdress = tvSigninAdress;
    this.tvMobile = tvMobile;
    this.tvBank = tvBank;
    this.tvBankNo = tvBankNo;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceTitleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the form gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceTitleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False lets parent shape only the layout params. addView attaches afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.invoice_title_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceTitleDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.include;
      // The include is looked up as a plain View because only its presence is checked here; the
      // typed views inside it come from the nested bind call below.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before ll_main is searched, so anything this call throws ends bind before any of the
      // form fields are checked.
      LayoutTitleCenterBinding binding_include = LayoutTitleCenterBinding.bind(include);

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_trade_name;
      EditText tvTradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeName == null) {
        break missingId;
      }

      id = R.id.tv_tax_no;
      EditText tvTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxNo == null) {
        break missingId;
      }

      id = R.id.tv_signin_adress;
      EditText tvSigninAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvSigninAdress == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      EditText tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      EditText tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_no;
      EditText tvBankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNo == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new InvoiceTitleDetailBinding((LinearLayout) rootView, llMain, tvTradeName, tvTaxNo, tvSigninAdress, tvMobile, tvBank, tvBankNo, btnConfirm, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
