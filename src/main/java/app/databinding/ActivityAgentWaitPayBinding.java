/*
 * Binds the agent wait-to-pay layout: the root plus nineteen child views, one of them a nested
 * back-title binding, kept in final fields so the page reaches them without further lookups.
 * inflate builds activity_agent_wait_pay and hands its root to bind. bind searches under that root
 * by id in field order and stops with a NullPointerException naming the first id it cannot find.
 * The root itself must be a LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the agent's wait-to-pay page: level, goods, price, certificate images and the pay buttons.
 * bind fills every field or throws.
 */
public final class ActivityAgentWaitPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * titleBar is a TitleBarBackBinding built from the view under title_bar, so the back title's
   * children are reached through it.
   */
  @NonNull
  public final TitleBarBackBinding titleBar;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvFirstPurchase;

  @NonNull
  public final TextView tvPriceShow;

  @NonNull
  public final RecyclerView rvGoods;

  /**
   * llSelectHalfPriceCertImage, tvCertType and rvHalfPriceCertImage are each found directly under
   * the root. The binding keeps no nesting between them.
   */
  @NonNull
  public final LinearLayout llSelectHalfPriceCertImage;

  @NonNull
  public final TextView tvCertType;

  @NonNull
  public final RecyclerView rvHalfPriceCertImage;

  /**
   * Both pay containers, llSinglePay and llDoublePay, are always bound, since bind requires both.
   * Which one shows is left to the code that uses this binding.
   */
  @NonNull
  public final LinearLayout llSinglePay;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final LinearLayout llDoublePay;

  @NonNull
  public final Button btnSelfPay;

  @NonNull
  public final Button btnSubstitutePay;

  @NonNull
  public final TextView tvSubstitutePayTip;

  /**
   * clHalfPrice and the three text views after it are looked up last. A missing one only comes to
   * light after every earlier id has been found.
   */
  @NonNull
  public final ConstraintLayout clHalfPrice;

  @NonNull
  public final TextView tvSurplusAmount;

  @NonNull
  public final TextView tvLimitGoodsAmount;

  @NonNull
  public final TextView tvLimitPrice;

  public ActivityAgentWaitPayBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBackBinding titleBar, @NonNull ImageView ivLevelIcon, @NonNull TextView tvLevelName, @NonNull TextView tvFirstPurchase, @NonNull TextView tvPriceShow, @NonNull RecyclerView rvGoods, @NonNull LinearLayout llSelectHalfPriceCertImage, @NonNull TextView tvCertType, @NonNull RecyclerView rvHalfPriceCertImage, @NonNull LinearLayout llSinglePay, @NonNull Button btnPay, @NonNull LinearLayout llDoublePay, @NonNull Button btnSelfPay, @NonNull Button btnSubstitutePay, @NonNull TextView tvSubstitutePayTip, @NonNull ConstraintLayout clHalfPrice, @NonNull TextView tvSurplusAmount, @NonNull TextView tvLimitGoodsAmount, @NonNull TextView tvLimitPrice) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivLevelIcon = ivLevelIcon;
    this.tvLevelName = tvLevelName;
    this.tvFirstPurchase = tvFirstPurchase;
    this.tvPriceShow = tvPriceShow;
    this.rvGoods = rvGoods;
    this.llSelectHalfPriceCertImage = llSelectHalfPriceCertImage;
    this.tvCertType = tvCertType;
    this.rvHalfPriceCertImage = rvHalfPriceCertImage;
    this.llSinglePay = llSinglePay;
    this.btnPay = btnPay;
    this.llDoublePay = llDoublePay;
    this.btnSelfPay = btnSelfPay;
    this.btnSubstitutePay = btnSubstitutePay;
    this.tvSubstitutePayTip = tvSubstitutePayTip;
    this.clHalfPrice = clHalfPrice;
    this.tvSurplusAmount = tvSurplusAmount;
    this.tvLimitGoodsAmount = tvLimitGoodsAmount;
    this.tvLimitPrice = tvLimitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentWaitPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned detached and its layout_ attributes produce no
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentWaitPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so the binding's root is the
    // page layout itself rather than parent. If attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_agent_wait_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentWaitPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // The lookups run in field order, and id keeps the last id tried, so after a break it holds
    // the first missing id.
    missingId: {
      id = R.id.title_bar;
      // Only the existence of a view under title_bar is checked here; its type is left to
      // TitleBarBackBinding.bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This nested bind runs before iv_level_icon is looked up. Any error it raises leaves this
      // method here, and this class's own message is never built.
      TitleBarBackBinding binding_titleBar = TitleBarBackBinding.bind(titleBar);

      id = R.id.iv_level_icon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_first_purchase;
      TextView tvFirstPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPurchase == null) {
        break missingId;
      }

      id = R.id.tv_price_show;
      TextView tvPriceShow = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceShow == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.ll_select_half_price_cert_image;
      LinearLayout llSelectHalfPriceCertImage = ViewBindings.findChildViewById(rootView, id);
      if (llSelectHalfPriceCertImage == null) {
        break missingId;
      }

      id = R.id.tv_cert_type;
      TextView tvCertType = ViewBindings.findChildViewById(rootView, id);
      if (tvCertType == null) {
        break missingId;
      }

      id = R.id.rv_half_price_cert_image;
      RecyclerView rvHalfPriceCertImage = ViewBindings.findChildViewById(rootView, id);
      if (rvHalfPriceCertImage == null) {
        break missingId;
      }

      id = R.id.ll_single_pay;
      LinearLayout llSinglePay = ViewBindings.findChildViewById(rootView, id);
      if (llSinglePay == null) {
        break missingId;
      }

      // Example: if ll_single_pay is present but btn_pay is absent, id holds btn_pay's id when the
      // break runs. The message names btn_pay, and nothing after it is searched.
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ll_double_pay;
      LinearLayout llDoublePay = ViewBindings.findChildViewById(rootView, id);
      if (llDoublePay == null) {
        break missingId;
      }

      id = R.id.btn_self_pay;
      Button btnSelfPay = ViewBindings.findChildViewById(rootView, id);
      if (btnSelfPay == null) {
        break missingId;
      }

      id = R.id.btn_substitute_pay;
      Button btnSubstitutePay = ViewBindings.findChildViewById(rootView, id);
      if (btnSubstitutePay == null) {
        break missingId;
      }

      id = R.id.tv_substitute_pay_tip;
      TextView tvSubstitutePayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubstitutePayTip == null) {
        break missingId;
      }

      id = R.id.cl_half_price;
      ConstraintLayout clHalfPrice = ViewBindings.findChildViewById(rootView, id);
      if (clHalfPrice == null) {
        break missingId;
      }

      id = R.id.tv_surplus_amount;
      TextView tvSurplusAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusAmount == null) {
        break missingId;
      }

      id = R.id.tv_limit_goods_amount;
      TextView tvLimitGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitGoodsAmount == null) {
        break missingId;
      }

      id = R.id.tv_limit_price;
      TextView tvLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPrice == null) {
        break missingId;
      }

      // The top-level view of activity_agent_wait_pay must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityAgentWaitPayBinding((LinearLayout) rootView, binding_titleBar, ivLevelIcon, tvLevelName, tvFirstPurchase, tvPriceShow, rvGoods, llSelectHalfPriceCertImage, tvCertType, rvHalfPriceCertImage, llSinglePay, btnPay, llDoublePay, btnSelfPay, btnSubstitutePay, tvSubstitutePayTip, clHalfPrice, tvSurplusAmount, tvLimitGoodsAmount, tvLimitPrice);
    }
    // This line is reached only through a break; getResourceName gives the full package:type/entry
    // name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
