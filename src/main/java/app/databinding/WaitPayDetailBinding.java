/*
 * Binds the wait_pay_detail layout: a toolbar wrapped in ToolbarCommunityBinding, a status text
 * and its description, a view_paid View, agent name, order number with a copy text, creation time,
 * four amount texts, a bottom LinearLayout, and cancel and pay texts. inflate builds the tree and
 * hands it to bind, which binds the toolbar first and then finds fourteen more views in
 * declaration order. Any absent id ends bind with a NullPointerException naming it, and nothing is
 * returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import databinding.ToolbarCommunityBinding;

/**
 * Holds the pay-for-me order detail: status, amounts, order number and the pay and cancel buttons.
 * bind fills every field or throws.
 */
public final class WaitPayDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding whose root is the view found under R.id.toolbar; its inner views are reached
   * through it, not through this class.
   */
  @NonNull
  public final ToolbarCommunityBinding toolbar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDesc;

  /**
   * Typed as a plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View viewPaid;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvNormalAmount;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Typed as TextView; a Button in the layout would still bind because Button extends TextView,
   * but any other view type fails the cast.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnPay;

  public WaitPayDetailBinding(@NonNull LinearLayout rootView, @NonNull ToolbarCommunityBinding toolbar, @NonNull TextView tvStatus, @NonNull TextView tvStatusDesc, @NonNull View viewPaid, @NonNull TextView tvAgentName, @NonNull TextView tvOrderNo, @NonNull TextView tvCopy, @NonNull TextView tvCreateTime, @NonNull TextView tvOrderAmount, @NonNull TextView tvNormalAmount, @NonNull TextView tvDepositAmount, @NonNull TextView tvPayAmount, @NonNull LinearLayout layoutBottom, @NonNull TextView btnCancel, @NonNull TextView btnPay) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.viewPaid = viewPaid;
    this.tvAgentName = tvAgentName;
    this.tvOrderNo = tvOrderNo;
    this.tvCopy = tvCopy;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderAmount = tvOrderAmount;
    this.tvNormalAmount = tvNormalAmount;
    this.tvDepositAmount = tvDepositAmount;
    this.tvPayAmount = tvPayAmount;
    this.layoutBottom = layoutBottom;
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitPayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by addView below instead of by the inflater, with the same result,
    // while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.wait_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitPayDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      // The toolbar include is checked before the page's own views, so its absence is reported
      // first.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Whatever ToolbarCommunityBinding.bind throws for the include's own children propagates
      // unchanged; nothing here catches it.
      ToolbarCommunityBinding binding_toolbar = ToolbarCommunityBinding.bind(toolbar);

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.view_paid;
      View viewPaid = ViewBindings.findChildViewById(rootView, id);
      if (viewPaid == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // The four amount texts are found one by one; a layout missing tv_deposit_amount, say,
      // passes tv_order_amount and tv_normal_amount and then throws naming tv_deposit_amount.
      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_normal_amount;
      TextView tvNormalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalAmount == null) {
        break missingId;
      }

      id = R.id.tv_deposit_amount;
      TextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root element; a different root type throws
      // ClassCastException only after every lookup has passed.
      return new WaitPayDetailBinding((LinearLayout) rootView, binding_toolbar, tvStatus, tvStatusDesc, viewPaid, tvAgentName, tvOrderNo, tvCopy, tvCreateTime, tvOrderAmount, tvNormalAmount, tvDepositAmount, tvPayAmount, layoutBottom, btnCancel, btnPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name, for example one ending in
    // id/btn_pay when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
