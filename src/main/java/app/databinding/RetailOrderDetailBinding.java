/*
 * Inflates retail_order_detail and binds thirty-three views under a LinearLayout root into final
 * fields. The first of them is an included toolbar, kept as its own binding. bind walks the ids in
 * the same order as the constructor's parameters, from toolbar through share_button, and stops at
 * the first absent one. Seven rows come as a LinearLayout paired with a TextView: tip, create,
 * pay, send, cancel and finish times, and the left message. bind requires both halves of every
 * pair. Both inflate overloads end in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.LoadingStatusView;

/**
 * Holds the views of the retail order detail layout. bind fills every field or throws.
 */
public final class RetailOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding made from the view under R.id.toolbar; as the first lookup, a missing toolbar is
   * reported before any other missing id.
   */
  @NonNull
  public final IncludeToolbarButtonBinding toolbar;

  /**
   * Found under recycler_view; the second list is held separately in presentRulesRecyclerView
   * under its own id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A LoadingStatusView found under state_layout; the view there must be of that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LoadingStatusView stateLayout;

  @NonNull
  public final TextView storeNameText;

  @NonNull
  public final TextView countText;

  /**
   * Container of tipText. Both are required, so hiding the tip row is left to the caller rather
   * than to a missing view.
   */
  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView tipText;

  /**
   * The three price texts are found in the order product total, transport price, total price; this
   * class only finds them and writes no text.
   */
  @NonNull
  public final TextView productTotalText;

  @NonNull
  public final TextView transportPriceText;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView orderNoText;

  /**
   * Each of the five time rows (create, pay, send, cancel, finish) pairs a layout with its text,
   * and the layout is always looked up just before its text.
   */
  @NonNull
  public final LinearLayout createTimeLayout;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final LinearLayout payTimeLayout;

  @NonNull
  public final TextView payTimeText;

  @NonNull
  public final LinearLayout sendTimeLayout;

  @NonNull
  public final TextView sendTimeText;

  @NonNull
  public final LinearLayout cancelTimeLayout;

  @NonNull
  public final TextView cancelTimeText;

  @NonNull
  public final LinearLayout finishTimeLayout;

  @NonNull
  public final TextView finishTimeText;

  /**
   * Left-message row: its layout and its text are checked in that order, right after the finish
   * time row.
   */
  @NonNull
  public final LinearLayout leaveMsgLayout;

  @NonNull
  public final TextView leaveMsgText;

  /**
   * Contact name, phone and address are three separate required texts, found in that order after
   * the left-message row.
   */
  @NonNull
  public final TextView contacterText;

  @NonNull
  public final TextView contacterPhoneText;

  @NonNull
  public final TextView addressText;

  /**
   * Bound on its own, with no paired text; the status texts and the remaining controls are looked
   * up after it.
   */
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusRemarkText;

  /**
   * logisticsButton, copyButton and shareButton are TextViews, not Buttons, so any click behaviour
   * comes from listeners the caller sets.
   */
  @NonNull
  public final TextView logisticsButton;

  /**
   * Separate from recyclerView; the two lists have distinct ids and each must be present.
   */
  @NonNull
  public final RecyclerView presentRulesRecyclerView;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView shareButton;

  /**
   * Parameters follow bind's lookup order exactly, and the call in bind passes all 34 by position.
   * A new view therefore needs the same slot in the fields, this signature, bind and that call.
   */
  public RetailOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull IncludeToolbarButtonBinding toolbar, @NonNull RecyclerView recyclerView, @NonNull LoadingStatusView stateLayout, @NonNull TextView storeNameText, @NonNull TextView countText, @NonNull LinearLayout tipLayout, @NonNull TextView tipText, @NonNull TextView productTotalText, @NonNull TextView transportPriceText, @NonNull TextView totalPriceText, @NonNull TextView orderNoText, @NonNull LinearLayout createTimeLayout, @NonNull TextView createTimeText, @NonNull LinearLayout payTimeLayout, @NonNull TextView payTimeText, @NonNull LinearLayout sendTimeLayout, @NonNull TextView sendTimeText, @NonNull LinearLayout cancelTimeLayout, @NonNull TextView cancelTimeText, @NonNull LinearLayout finishTimeLayout, @NonNull TextView finishTimeText, @NonNull LinearLayout leaveMsgLayout, @NonNull TextView leaveMsgText, @NonNull TextView contacterText, @NonNull TextView contacterPhoneText, @NonNull TextView addressText, @NonNull LinearLayout actionLayout, @NonNull TextView statusText, @NonNull TextView statusRemarkText, @NonNull TextView logisticsButton, @NonNull RecyclerView presentRulesRecyclerView, @NonNull TextView copyButton, @NonNull TextView shareButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.storeNameText = storeNameText;
    this.countText = countText;
    this.tipLayout = tipLayout;
    this.tipText = tipText;
    this.productTotalText = productTotalText;
    this.transportPriceText = transportPriceText;
    this.totalPriceText = totalPriceText;
    this.orderNoText = orderNoText;
    this.createTimeLayout = createTimeLayout;
    this.createTimeText = createTimeText;
    this.payTimeLayout = payTimeLayout;
    this.payTimeText = payTimeText;
    this.sendTimeLayout = sendTimeLayout;
    this.sendTimeText = sendTimeText;
    this.cancelTimeLayout = cancelTimeLayout;
    this.cancelTimeText = cancelTimeText;
    this.finishTimeLayout = finishTimeLayout;
    this.finishTimeText = finishTimeText;
    this.leaveMsgLayout = leaveMsgLayout;
    this.leaveMsgText = leaveMsgText;
    this.contacterText = contacterText;
    this.contacterPhoneText = contacterPhoneText;
    this.addressText = addressText;
    this.actionLayout = actionLayout;
    this.statusText = statusText;
    this.statusRemarkText = statusRemarkText;
    this.logisticsButton = logisticsButton;
    this.presentRulesRecyclerView = presentRulesRecyclerView;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetailOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; the addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.retail_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetailOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped right after its null check and before recycler_view is looked up,
      // so the toolbar check comes first.
      IncludeToolbarButtonBinding binding_toolbar = IncludeToolbarButtonBinding.bind(toolbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      LoadingStatusView stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.store_name_text;
      TextView storeNameText = ViewBindings.findChildViewById(rootView, id);
      if (storeNameText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The tip container and its text are checked back to back, container first.
      id = R.id.tip_layout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.product_total_text;
      TextView productTotalText = ViewBindings.findChildViewById(rootView, id);
      if (productTotalText == null) {
        break missingId;
      }

      id = R.id.transport_price_text;
      TextView transportPriceText = ViewBindings.findChildViewById(rootView, id);
      if (transportPriceText == null) {
        break missingId;
      }

      id = R.id.total_price_text;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.order_no_text;
      TextView orderNoText = ViewBindings.findChildViewById(rootView, id);
      if (orderNoText == null) {
        break missingId;
      }

      // From here the five time rows are checked layout then text, create through finish: ten
      // lookups in all.
      id = R.id.create_time_layout;
      LinearLayout createTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (createTimeLayout == null) {
        break missingId;
      }

      id = R.id.create_time_text;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.pay_time_layout;
      LinearLayout payTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTimeLayout == null) {
        break missingId;
      }

      id = R.id.pay_time_text;
      TextView payTimeText = ViewBindings.findChildViewById(rootView, id);
      if (payTimeText == null) {
        break missingId;
      }

      id = R.id.send_time_layout;
      LinearLayout sendTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTimeLayout == null) {
        break missingId;
      }

      id = R.id.send_time_text;
      TextView sendTimeText = ViewBindings.findChildViewById(rootView, id);
      if (sendTimeText == null) {
        break missingId;
      }

      id = R.id.cancel_time_layout;
      LinearLayout cancelTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelTimeLayout == null) {
        break missingId;
      }

      id = R.id.cancel_time_text;
      TextView cancelTimeText = ViewBindings.findChildViewById(rootView, id);
      if (cancelTimeText == null) {
        break missingId;
      }

      id = R.id.finish_time_layout;
      LinearLayout finishTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishTimeLayout == null) {
        break missingId;
      }

      id = R.id.finish_time_text;
      TextView finishTimeText = ViewBindings.findChildViewById(rootView, id);
      if (finishTimeText == null) {
        break missingId;
      }

      id = R.id.leave_msg_layout;
      LinearLayout leaveMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaveMsgLayout == null) {
        break missingId;
      }

      id = R.id.leave_msg_text;
      TextView leaveMsgText = ViewBindings.findChildViewById(rootView, id);
      if (leaveMsgText == null) {
        break missingId;
      }

      id = R.id.contacter_text;
      TextView contacterText = ViewBindings.findChildViewById(rootView, id);
      if (contacterText == null) {
        break missingId;
      }

      id = R.id.contacter_phone_text;
      TextView contacterPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (contacterPhoneText == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // action_layout opens the last group: the status texts, the logistics button, the present
      // rules list and the copy and share buttons.
      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.status_remark_text;
      TextView statusRemarkText = ViewBindings.findChildViewById(rootView, id);
      if (statusRemarkText == null) {
        break missingId;
      }

      id = R.id.logistics_button;
      TextView logisticsButton = ViewBindings.findChildViewById(rootView, id);
      if (logisticsButton == null) {
        break missingId;
      }

      id = R.id.present_rules_recycler_view;
      RecyclerView presentRulesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (presentRulesRecyclerView == null) {
        break missingId;
      }

      id = R.id.copy_button;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException here,
      // after all 33 lookups succeeded.
      return new RetailOrderDetailBinding((LinearLayout) rootView, binding_toolbar, recyclerView, stateLayout, storeNameText, countText, tipLayout, tipText, productTotalText, transportPriceText, totalPriceText, orderNoText, createTimeLayout, createTimeText, payTimeLayout, payTimeText, sendTimeLayout, sendTimeText, cancelTimeLayout, cancelTimeText, finishTimeLayout, finishTimeText, leaveMsgLayout, leaveMsgText, contacterText, contacterPhoneText, addressText, actionLayout, statusText, statusRemarkText, logisticsButton, presentRulesRecyclerView, copyButton, shareButton);
    }
    // Example: in a layout where only pay_time_text is missing, the first fourteen lookups pass
    // and the fifteenth fails. id then holds R.id.pay_time_text and the message names it, while
    // later ids such as send_time_layout are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
