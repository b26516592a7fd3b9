/*
 * Binds the telme_lix_buy_car layout: a LinearLayout root with an included toolbar wrapped in a
 * ToolbarBaseRedeemBinding, plus twelve further views, among them a MultipleStatusView, a
 * SmartRefreshLayout, a RecyclerView and a FrameLayout. inflate passes the new root to bind, which
 * binds the toolbar first and then finds the other views by id in field order. The instance is
 * built only when every view is found. The class holds references only; callers fill lists, texts
 * and listeners through the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import databinding.ToolbarBaseRedeemBinding;

/**
 * Holds the pickup card order screen: the card and balance, its goods, the cart and commit. bind
 * fills every field or throws.
 */
public final class TelmeLixBuyCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding from the databinding package, not from app.databinding, bound over the view
   * the toolbar id finds.
   */
  @NonNull
  public final ToolbarBaseRedeemBinding toolbar;

  @NonNull
  public final TextView telmeLixNameTv;

  @NonNull
  public final TextView telmeLixBalanceTv;

  @NonNull
  public final TextView unitCountTv;

  /**
   * Held as a TextView, so change_card_view must be a TextView or a subclass; any other type fails
   * with ClassCastException at its lookup in bind.
   */
  @NonNull
  public final TextView changeCardView;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final MultipleStatusView loadStatusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView productListRv;

  @NonNull
  public final FrameLayout buyCarPopup;

  @NonNull
  public final TextView tvBuyCarCount;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final LinearLayout commitLayout;

  /**
   * Stores the references without checks; the rule that none is null holds only for instances made
   * by bind.
   */
  public TelmeLixBuyCarBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBaseRedeemBinding toolbar, @NonNull TextView telmeLixNameTv, @NonNull TextView telmeLixBalanceTv, @NonNull TextView unitCountTv, @NonNull TextView changeCardView, @NonNull TextView noticeTv, @NonNull MultipleStatusView loadStatusView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView productListRv, @NonNull FrameLayout buyCarPopup, @NonNull TextView tvBuyCarCount, @NonNull TextView totalPriceTv, @NonNull LinearLayout commitLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.telmeLixNameTv = telmeLixNameTv;
    this.telmeLixBalanceTv = telmeLixBalanceTv;
    this.unitCountTv = unitCountTv;
    this.changeCardView = changeCardView;
    this.noticeTv = noticeTv;
    this.loadStatusView = loadStatusView;
    this.refreshLayout = refreshLayout;
    this.productListRv = productListRv;
    this.buyCarPopup = buyCarPopup;
    this.tvBuyCarCount = tvBuyCarCount;
    this.totalPriceTv = totalPriceTv;
    this.commitLayout = commitLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equal to inflate(inflater, null, false): no parent for layout params and no attaching.
   */
  @NonNull
  public static TelmeLixBuyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true, the root is appended to parent with
   * addView, which requires parent to be non-null.
   */
  @NonNull
  public static TelmeLixBuyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.telme_lix_buy_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the whole tree below rootView, but not rootView itself, stopping at the first id that
   * finds nothing.
   */
  @NonNull
  public static TelmeLixBuyCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is bound before any other lookup, so anything that call throws
      // escapes without the missing-id message below.
      ToolbarBaseRedeemBinding binding_toolbar = ToolbarBaseRedeemBinding.bind(toolbar);

      id = R.id.telme_lix_name_tv;
      TextView telmeLixNameTv = ViewBindings.findChildViewById(rootView, id);
      if (telmeLixNameTv == null) {
        break missingId;
      }

      id = R.id.telme_lix_balance_tv;
      TextView telmeLixBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (telmeLixBalanceTv == null) {
        break missingId;
      }

      id = R.id.unit_count_tv;
      TextView unitCountTv = ViewBindings.findChildViewById(rootView, id);
      if (unitCountTv == null) {
        break missingId;
      }

      id = R.id.change_card_view;
      TextView changeCardView = ViewBindings.findChildViewById(rootView, id);
      if (changeCardView == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      // The search covers the full subtree, so the status view, the refresh layout and the list
      // are found even when nested inside one another.
      id = R.id.load_status_view;
      MultipleStatusView loadStatusView = ViewBindings.findChildViewById(rootView, id);
      if (loadStatusView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.product_list_rv;
      RecyclerView productListRv = ViewBindings.findChildViewById(rootView, id);
      if (productListRv == null) {
        break missingId;
      }

      id = R.id.buy_car_popup;
      FrameLayout buyCarPopup = ViewBindings.findChildViewById(rootView, id);
      if (buyCarPopup == null) {
        break missingId;
      }

      id = R.id.tv_buy_car_count;
      TextView tvBuyCarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCarCount == null) {
        break missingId;
      }

      id = R.id.total_price_tv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.commit_layout;
      LinearLayout commitLayout = ViewBindings.findChildViewById(rootView, id);
      if (commitLayout == null) {
        break missingId;
      }

      // Reached only when the toolbar and all twelve later lookups succeeded.
      return new TelmeLixBuyCarBinding((LinearLayout) rootView, binding_toolbar, telmeLixNameTv, telmeLixBalanceTv, unitCountTv, changeCardView, noticeTv, loadStatusView, refreshLayout, productListRv, buyCarPopup, tvBuyCarCount, totalPriceTv, commitLayout);
    }
    // If load_status_view is missing, id still holds it, so the message names load_status_view,
    // and refresh_layout and the rest are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
