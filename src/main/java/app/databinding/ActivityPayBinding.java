/*
 * Binds the activity_pay layout: an included back title bar, a MultipleStatusView, the pay panel
 * with amount and countdown, balance, WeChat and Alipay containers with their extra texts, a
 * recharge button and the pay button. inflate builds the tree and passes it to bind. bind looks up
 * all fifteen ids in field order, the title first, and returns a binding holding every one. A
 * lookup that finds nothing stops the search and ends in a NullPointerException naming that id, so
 * a partial binding is never returned.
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
import com.classic.common.MultipleStatusView;

/**
 * Holds the pay page: amount, countdown, the balance, WeChat and Alipay channels and the pay
 * button. bind fills every field or throws.
 */
public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding for the included title bar, built by TitleBarBackBinding.bind from the view with id
   * include_title.
   */
  @NonNull
  public final TitleBarBackBinding includeTitle;

  /**
   * MultipleStatusView from an external library, looked up like the other views and held as its
   * own type.
   */
  @NonNull
  public final MultipleStatusView loadingView;

  /**
   * The pay panel is a view separate from loadingView, so each can have its visibility set on its
   * own.
   */
  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final TextView tvBalanceInsufficient;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final TextView tvWechatExcess;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final TextView tvAlipayExcess;

  @NonNull
  public final Button btnPay;

  /**
   * Takes the root and fifteen views, stored unchecked in the order bind passes them.
   */
  public ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBackBinding includeTitle, @NonNull MultipleStatusView loadingView, @NonNull LinearLayout payLayout, @NonNull TextView tvPayAmount, @NonNull LinearLayout llCountdown, @NonNull TextView tvCountdown, @NonNull ConstraintLayout clBalance, @NonNull TextView tvBalanceInsufficient, @NonNull Button btnRecharge, @NonNull TextView tvPoints, @NonNull ConstraintLayout clWechat, @NonNull TextView tvWechatExcess, @NonNull ConstraintLayout clAlipay, @NonNull TextView tvAlipayExcess, @NonNull Button btnPay) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.loadingView = loadingView;
    this.payLayout = payLayout;
    this.tvPayAmount = tvPayAmount;
    this.llCountdown = llCountdown;
    this.tvCountdown = tvCountdown;
    this.clBalance = clBalance;
    this.tvBalanceInsufficient = tvBalanceInsufficient;
    this.btnRecharge = btnRecharge;
    this.tvPoints = tvPoints;
    this.clWechat = clWechat;
    this.tvWechatExcess = tvWechatExcess;
    this.clAlipay = clAlipay;
    this.tvAlipayExcess = tvAlipayExcess;
    this.btnPay = btnPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root.
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // The title is resolved first and wrapped in its own binding before any of the other
      // fourteen lookups.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleBarBackBinding binding_includeTitle = TitleBarBackBinding.bind(includeTitle);

      // The loading view and the pay panel are both required; a layout lacking either fails here,
      // before the amount views are checked.
      id = R.id.loading_view;
      MultipleStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.cl_balance;
      ConstraintLayout clBalance = ViewBindings.findChildViewById(rootView, id);
      if (clBalance == null) {
        break missingId;
      }

      // Lookups follow field order, so with tv_balance_insufficient and tv_points both missing,
      // the message names tv_balance_insufficient.
      id = R.id.tv_balance_insufficient;
      TextView tvBalanceInsufficient = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceInsufficient == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_excess;
      TextView tvWechatExcess = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatExcess == null) {
        break missingId;
      }

      id = R.id.cl_alipay;
      ConstraintLayout clAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.tv_alipay_excess;
      TextView tvAlipayExcess = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayExcess == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityPayBinding((LinearLayout) rootView, binding_includeTitle, loadingView, payLayout, tvPayAmount, llCountdown, tvCountdown, clBalance, tvBalanceInsufficient, btnRecharge, tvPoints, clWechat, tvWechatExcess, clAlipay, tvAlipayExcess, btnPay);
    }
    // Maps the failing id to its name, e.g. pkg:id/btn_recharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
