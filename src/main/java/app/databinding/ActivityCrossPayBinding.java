/*
 * Binds the activity_cross_pay layout: three pay option containers, a countdown row and its text,
 * the total price, the pay button and an included toolbar. inflate builds the tree and calls bind.
 * bind looks each child up by id and stops at the first one that is absent, throwing with its
 * name. The toolbar is looked up last, after the seven plain views, and is wrapped with
 * HomeToolbarBinding. Fields are final and fixed at construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the cross-border cashier: pay ways, countdown, total and pay button. bind fills every
 * field or throws.
 */
public final class ActivityCrossPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAlipayMinigram;

  @NonNull
  public final ConstraintLayout clWechatMinigram;

  @NonNull
  public final ConstraintLayout clW03Pay;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final Button btnPay;

  /**
   * Binding of the included toolbar layout, made by HomeToolbarBinding.bind from the view with id
   * toolbar.
   */
  @NonNull
  public final HomeToolbarBinding toolbar;

  /**
   * Assignment order does not matter here, since every final field is set exactly once before the
   * constructor returns; no argument is checked.
   */
  public ActivityCrossPayBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAlipayMinigram, @NonNull ConstraintLayout clWechatMinigram, @NonNull ConstraintLayout clW03Pay, @NonNull LinearLayout layoutCountdown, @NonNull TextView tvCountdown, @NonNull TextView tvTotalPrice, @NonNull Button btnPay, @NonNull HomeToolbarBinding toolbar) {
    this.toolbar = toolbar;
    this.rootView = rootView;
    this.clAlipayMinigram = clAlipayMinigram;
    this.clWechatMinigram = clWechatMinigram;
    this.clW03Pay = clW03Pay;
    this.layoutCountdown = layoutCountdown;
    this.tvCountdown = tvCountdown;
    this.tvTotalPrice = tvTotalPrice;
    this.btnPay = btnPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root passed to the constructor.
    return rootView;
  }

  @NonNull
  public static ActivityCrossPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree is built detached, and its root layout params aren't resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrossPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cross_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrossPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // First of eight lookups; each stores its id in id before searching, so a miss anywhere
      // reports the right name.
      id = R.id.cl_alipay_minigram;
      ConstraintLayout clAlipayMinigram = ViewBindings.findChildViewById(rootView, id);
      if (clAlipayMinigram == null) {
        break missingId;
      }

      id = R.id.cl_wechat_minigram;
      ConstraintLayout clWechatMinigram = ViewBindings.findChildViewById(rootView, id);
      if (clWechatMinigram == null) {
        break missingId;
      }

      id = R.id.cl_w03_pay;
      ConstraintLayout clW03Pay = ViewBindings.findChildViewById(rootView, id);
      if (clW03Pay == null) {
        break missingId;
      }

      id = R.id.layout_countdown;
      LinearLayout layoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }
      // The toolbar is searched last, so a tree that lacks it and any of the earlier views reports
      // the earlier one.
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Runs only when all seven plain views were found.
      HomeToolbarBinding toolbar = HomeToolbarBinding.bind(toolbarView);

      // The root is cast to LinearLayout; a different root type throws ClassCastException here.
      return new ActivityCrossPayBinding((LinearLayout) rootView, clAlipayMinigram, clWechatMinigram, clW03Pay, layoutCountdown, tvCountdown, tvTotalPrice, btnPay, toolbar);
    }
    // Builds the message from the resource name, e.g. pkg:id/btn_pay when the pay button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
