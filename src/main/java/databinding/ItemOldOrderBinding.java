/*
 * Binds the item_old_order row: order number, status and agent name texts, and a
 * SmartRefreshLayout and a RecyclerView for the goods. It also binds total and amount texts, plus
 * a LinearLayout, a Space and two button texts. inflate builds the row, and bind resolves its
 * eleven children in a fixed order, constructing the binding only after all are found. The root is
 * cast to ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.android.solove.yuncang.R;

/**
 * Holds the views of the item_old_order layout that OldOrderAdapter fills: one old pickup order
 * with its goods list, totals, status and action buttons. bind fills every field or throws.
 */
public final class ItemOldOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView agentNameText;

  /**
   * Comes from the SmartRefreshLayout library. bind looks it up before goods_recycler_view, so a
   * missing refresh layout is reported even when the list is present.
   */
  @NonNull
  public final SmartRefreshLayout itemRefreshLayout;

  /**
   * This class sets no adapter or layout manager on the list; it only exposes the view.
   */
  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final TextView itemTotalText;

  @NonNull
  public final TextView orderAmountText;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * A Space view draws nothing, but bind looks it up like the others, so it is required as well.
   */
  @NonNull
  public final Space buttonSpace;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView actionButton;

  public ItemOldOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView orderNoText, @NonNull TextView statusText, @NonNull TextView agentNameText, @NonNull SmartRefreshLayout itemRefreshLayout, @NonNull RecyclerView goodsRecyclerView, @NonNull TextView itemTotalText, @NonNull TextView orderAmountText, @NonNull LinearLayout buttonLayout, @NonNull Space buttonSpace, @NonNull TextView cancelButton, @NonNull TextView actionButton) {
    this.rootView = rootView;
    this.orderNoText = orderNoText;
    this.statusText = statusText;
    this.agentNameText = agentNameText;
    this.itemRefreshLayout = itemRefreshLayout;
    this.goodsRecyclerView = goodsRecyclerView;
    this.itemTotalText = itemTotalText;
    this.orderAmountText = orderAmountText;
    this.buttonLayout = buttonLayout;
    this.buttonSpace = buttonSpace;
    this.cancelButton = cancelButton;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the row root, which bind casts to ConstraintLayout. With
    // attachToParent true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_old_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.order_no_text;
      TextView orderNoText = ViewBindings.findChildViewById(rootView, id);
      if (orderNoText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.agent_name_text;
      TextView agentNameText = ViewBindings.findChildViewById(rootView, id);
      if (agentNameText == null) {
        break missingId;
      }

      id = R.id.item_refresh_layout;
      SmartRefreshLayout itemRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRefreshLayout == null) {
        break missingId;
      }

      // Found through rootView's descendants, so the list may sit inside item_refresh_layout and
      // still resolve.
      id = R.id.goods_recycler_view;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_total_text;
      TextView itemTotalText = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalText == null) {
        break missingId;
      }

      id = R.id.order_amount_text;
      TextView orderAmountText = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountText == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.button_space;
      Space buttonSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpace == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Argument order must match the constructor's twelve parameters. Swapping two TextViews
      // would still compile but show texts in the wrong places.
      return new ItemOldOrderBinding((ConstraintLayout) rootView, orderNoText, statusText, agentNameText, itemRefreshLayout, goodsRecyclerView, itemTotalText, orderAmountText, buttonLayout, buttonSpace, cancelButton, actionButton);
    }
    // Example: if cancel_button is absent, the nine lookups before it have passed, id equals
    // R.id.cancel_button, and action_button is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
