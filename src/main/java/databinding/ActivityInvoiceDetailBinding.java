/*
 * Wraps the invoice detail layout as a ViewBinding. bind looks up thirty ids under the
 * LinearLayout root in a fixed order and wraps the title bar view in an IncludeTitleBtnBinding. It
 * then hands everything to the constructor, so a binding exists only once every lookup has
 * succeeded. Both inflate methods build the view tree and end in bind, so they apply the same
 * checks as binding an existing view. The views include ConstraintLayouts, each declared just
 * before a TextView, plus status, fail-hint and bottom areas.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.IncludeTitleBtnBinding;
import com.android.solove.yuncang.R;

/**
 * Holds the views of the invoice detail screen. bind fills every field or throws.
 */
public final class ActivityInvoiceDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding, not a View, so the title bar's own views are reached through that
   * binding rather than through this class.
   */
  @NonNull
  public final IncludeTitleBtnBinding titleBar;

  @NonNull
  public final LinearLayout llInvoicePreview;

  /**
   * These three are TextViews, not Buttons, so code that sets them up works through the TextView
   * type.
   */
  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnApplyAgain;

  @NonNull
  public final TextView tvInvoiceType;

  /**
   * Each ConstraintLayout here is looked up by its own id, apart from the TextView declared after
   * it, so bind requires both ids in the layout.
   */
  @NonNull
  public final ConstraintLayout clTaxNo;

  @NonNull
  public final TextView tvTaxNo;

  @NonNull
  public final ConstraintLayout clBankName;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final ConstraintLayout clBankNo;

  @NonNull
  public final TextView tvBankNo;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ConstraintLayout clMobile;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvInvoiceSubject;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvInvoicePrice;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusRemark;

  @NonNull
  public final TextView tvStatusLabel;

  /**
   * Typed as plain View, so any widget kind carrying view_status_bg satisfies the lookup.
   */
  @NonNull
  public final View viewStatusBg;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final LinearLayout llFailHint;

  @NonNull
  public final ImageView ivInvoice;

  @NonNull
  public final TextView tvFailRemark;

  @NonNull
  public final LinearLayout llBottom;

  public ActivityInvoiceDetailBinding(@NonNull LinearLayout rootView, @NonNull IncludeTitleBtnBinding titleBar, @NonNull LinearLayout llInvoicePreview, @NonNull TextView btnDownload, @NonNull TextView btnCancel, @NonNull TextView btnApplyAgain, @NonNull TextView tvInvoiceType, @NonNull ConstraintLayout clTaxNo, @NonNull TextView tvTaxNo, @NonNull ConstraintLayout clBankName, @NonNull TextView tvBankName, @NonNull ConstraintLayout clBankNo, @NonNull TextView tvBankNo, @NonNull ConstraintLayout clAddress, @NonNull TextView tvAddress, @NonNull ConstraintLayout clMobile, @NonNull TextView tvMobile, @NonNull TextView tvInvoiceSubject, @NonNull TextView tvOrderNo, @NonNull TextView tvInvoicePrice, @NonNull TextView tvCreateTime, @NonNull TextView tvStatus, @NonNull TextView tvStatusRemark, @NonNull TextView tvStatusLabel, @NonNull View viewStatusBg, @NonNull ImageView ivStatusIcon, @NonNull TextView tvStatusText, @NonNull LinearLayout llFailHint, @NonNull ImageView ivInvoice, @NonNull TextView tvFailRemark, @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.llInvoicePreview = llInvoicePreview;
    this.btnDownload = btnDownload;
    this.btnCancel = btnCancel;
    this.btnApplyAgain = btnApplyAgain;
    this.tvInvoiceType = tvInvoiceType;
    this.clTaxNo = clTaxNo;
    this.tvTaxNo = tvTaxNo;
    this.clBankName = clBankName;
    this.tvBankName = tvBankName;
    this.clBankNo = clBankNo;
    this.tvBankNo = tvBankNo;
    this.clAddress = clAddress;
    this.tvAddress = tvAddress;
    this.clMobile = clMobile;
    this.tvMobile = tvMobile;
    this.tvInvoiceSubject = tvInvoiceSubject;
    this.tvOrderNo = tvOrderNo;
    this.tvInvoicePrice = tvInvoicePrice;
    this.tvCreateTime = tvCreateTime;
    this.tvStatus = tvStatus;
    this.tvStatusRemark = tvStatusRemark;
    this.tvStatusLabel = tvStatusLabel;
    this.viewStatusBg = viewStatusBg;
    this.ivStatusIcon = ivStatusIcon;
    this.tvStatusText = tvStatusText;
    this.llFailHint = llFailHint;
    this.ivInvoice = ivInvoice;
    this.tvFailRemark = tvFailRemark;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated top view gets no parent-derived layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // The title bar is checked first, so when several views are missing, title_bar is named
      // before any other.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the found view at once, so the field holds the nested binding. Any exception from
      // that bind call propagates out of this method before later ids are checked.
      IncludeTitleBtnBinding binding_titleBar = IncludeTitleBtnBinding.bind(titleBar);

      // Every later lookup repeats the same steps: set id, search, break on null. A new view needs
      // its own block here and its argument in the same place in the constructor call below.
      id = R.id.ll_invoice_preview;
      LinearLayout llInvoicePreview = ViewBindings.findChildViewById(rootView, id);
      if (llInvoicePreview == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_apply_again;
      TextView btnApplyAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyAgain == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      // The ConstraintLayout and its following TextView are checked one after the other. If
      // cl_tax_no is missing, tv_tax_no and every later id are never looked up.
      id = R.id.cl_tax_no;
      ConstraintLayout clTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (clTaxNo == null) {
        break missingId;
      }

      id = R.id.tv_tax_no;
      TextView tvTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxNo == null) {
        break missingId;
      }

      id = R.id.cl_bank_name;
      ConstraintLayout clBankName = ViewBindings.findChildViewById(rootView, id);
      if (clBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.cl_bank_no;
      ConstraintLayout clBankNo = ViewBindings.findChildViewById(rootView, id);
      if (clBankNo == null) {
        break missingId;
      }

      id = R.id.tv_bank_no;
      TextView tvBankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNo == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.cl_mobile;
      ConstraintLayout clMobile = ViewBindings.findChildViewById(rootView, id);
      if (clMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_invoice_subject;
      TextView tvInvoiceSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceSubject == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_invoice_price;
      TextView tvInvoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePrice == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_remark;
      TextView tvStatusRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusRemark == null) {
        break missingId;
      }

      id = R.id.tv_status_label;
      TextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      // The plain View type means this lookup cannot fail through a widget-type mismatch, only
      // through an absent id.
      id = R.id.view_status_bg;
      View viewStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBg == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.ll_fail_hint;
      LinearLayout llFailHint = ViewBindings.findChildViewById(rootView, id);
      if (llFailHint == null) {
        break missingId;
      }

      id = R.id.iv_invoice;
      ImageView ivInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice == null) {
        break missingId;
      }

      id = R.id.tv_fail_remark;
      TextView tvFailRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvFailRemark == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share the TextView
      // type, so swapping two still compiles but binds the wrong view to a field.
      return new ActivityInvoiceDetailBinding((LinearLayout) rootView, binding_titleBar, llInvoicePreview, btnDownload, btnCancel, btnApplyAgain, tvInvoiceType, clTaxNo, tvTaxNo, clBankName, tvBankName, clBankNo, tvBankNo, clAddress, tvAddress, clMobile, tvMobile, tvInvoiceSubject, tvOrderNo, tvInvoicePrice, tvCreateTime, tvStatus, tvStatusRemark, tvStatusLabel, viewStatusBg, ivStatusIcon, tvStatusText, llFailHint, ivInvoice, tvFailRemark, llBottom);
    }
    // Reached only through a break, with id holding the first missing view. For example, if only
    // ll_bottom is absent, the message ends with a package-qualified id/ll_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
