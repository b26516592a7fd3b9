/*
 * Binds the apply-invoice layout: the root plus twenty child views, among them an included
 * title-button bar wrapped in its own binding, stored in final fields for the invoice screen.
 * inflate builds activity_apply_invoice and hands its root to bind. bind looks up each id under
 * that root in field order and throws a NullPointerException naming the first one it cannot find.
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
 * Holds the views of the apply invoice screen. bind fills every field or throws.
 */
public final class ActivityApplyInvoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * toolbar is the IncludeTitleBtnBinding made from the view under the toolbar id; the bar's own
   * children are reached through it, not through this class.
   */
  @NonNull
  public final IncludeTitleBtnBinding toolbar;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivTitleSelect;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEnterprise;

  /**
   * This field is typed TextView, so any TextView or subclass under btn_confirm satisfies bind; a
   * Button is not required here.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etSubject;

  /**
   * The cl containers and the et inputs are separate fields, each found directly under the root.
   * This class records no link between a container and its input, so code that changes one must
   * reach the other itself.
   */
  @NonNull
  public final ConstraintLayout clTaxNo;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clMobile;

  @NonNull
  public final ConstraintLayout clBankName;

  @NonNull
  public final ConstraintLayout clBankNo;

  @NonNull
  public final EditText etTaxNo;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankNo;

  @NonNull
  public final TextView tvInvoiceAmount;

  public ActivityApplyInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderNo, @NonNull IncludeTitleBtnBinding toolbar, @NonNull ImageView ivQuestion, @NonNull ImageView ivTitleSelect, @NonNull TextView tvPersonal, @NonNull TextView tvCompany, @NonNull TextView tvEnterprise, @NonNull TextView btnConfirm, @NonNull EditText etSubject, @NonNull ConstraintLayout clTaxNo, @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clMobile, @NonNull ConstraintLayout clBankName, @NonNull ConstraintLayout clBankNo, @NonNull EditText etTaxNo, @NonNull EditText etAddress, @NonNull EditText etMobile, @NonNull EditText etBankName, @NonNull EditText etBankNo, @NonNull TextView tvInvoiceAmount) {
    this.rootView = rootView;
    this.tvOrderNo = tvOrderNo;
    this.toolbar = toolbar;
    this.ivQuestion = ivQuestion;
    this.ivTitleSelect = ivTitleSelect;
    this.tvPersonal = tvPersonal;
    this.tvCompany = tvCompany;
    this.tvEnterprise = tvEnterprise;
    this.btnConfirm = btnConfirm;
    this.etSubject = etSubject;
    this.clTaxNo = clTaxNo;
    this.clAddress = clAddress;
    this.clMobile = clMobile;
    this.clBankName = clBankName;
    this.clBankNo = clBankNo;
    this.etTaxNo = etTaxNo;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etBankName = etBankName;
    this.etBankNo = etBankNo;
    this.tvInvoiceAmount = tvInvoiceAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and layout_ attributes on it are not turned
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so the binding's root is the
    // layout's own root rather than the parent. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_apply_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // The lookups run in field order, and id always holds the last id tried, so after a break it
    // names the first missing view.
    missingId: {
      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs before iv_question is checked. An error from the included layout's
      // own checks is raised first and leaves this method unchanged.
      IncludeTitleBtnBinding binding_toolbar = IncludeTitleBtnBinding.bind(toolbar);

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_title_select;
      ImageView ivTitleSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSelect == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_enterprise;
      TextView tvEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_subject;
      EditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.cl_tax_no;
      ConstraintLayout clTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (clTaxNo == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_mobile;
      ConstraintLayout clMobile = ViewBindings.findChildViewById(rootView, id);
      if (clMobile == null) {
        break missingId;
      }

      id = R.id.cl_bank_name;
      ConstraintLayout clBankName = ViewBindings.findChildViewById(rootView, id);
      if (clBankName == null) {
        break missingId;
      }

      id = R.id.cl_bank_no;
      ConstraintLayout clBankNo = ViewBindings.findChildViewById(rootView, id);
      if (clBankNo == null) {
        break missingId;
      }

      id = R.id.et_tax_no;
      EditText etTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (etTaxNo == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_no;
      EditText etBankNo = ViewBindings.findChildViewById(rootView, id);
      if (etBankNo == null) {
        break missingId;
      }

      // Example: if et_bank_no and tv_invoice_amount are both absent, the break happens at
      // et_bank_no and the message names it; tv_invoice_amount is never looked up.
      id = R.id.tv_invoice_amount;
      TextView tvInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAmount == null) {
        break missingId;
      }

      // This unchecked cast needs the layout's top-level view to be a LinearLayout, or it throws
      // ClassCastException.
      return new ActivityApplyInvoiceBinding((LinearLayout) rootView, tvOrderNo, binding_toolbar, ivQuestion, ivTitleSelect, tvPersonal, tvCompany, tvEnterprise, btnConfirm, etSubject, clTaxNo, clAddress, clMobile, clBankName, clBankNo, etTaxNo, etAddress, etMobile, etBankName, etBankNo, tvInvoiceAmount);
    }
    // This line is reached only through a break; getResourceName gives the missing id's full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
