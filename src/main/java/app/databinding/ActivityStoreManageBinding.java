/*
 * Connects the store management layout to fifteen typed fields: a search row, five summary texts,
 * two tab labels, a status view, a refresh layout and a list. Both inflate overloads end in bind.
 * bind looks up the fourteen children one by one and then calls the constructor with the root cast
 * to LinearLayout. bind only locates views and sets nothing on them, attaching no adapter, text or
 * listener.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the store management page: search, totals, the all/pending tabs and the dealer list. bind
 * fills every field or throws.
 */
public final class ActivityStoreManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * etSearch is an EditText, so et_search must be declared as one. Any other type throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvChannelCount;

  @NonNull
  public final TextView tvPickup;

  @NonNull
  public final TextView tvProfit;

  /**
   * Both tabs are plain TextViews, and this class records no current tab.
   */
  @NonNull
  public final TextView tabAll;

  @NonNull
  public final TextView tabPending;

  /**
   * stateLayout, refreshLayout and recyclerView are each found by searching from the root, so bind
   * does not depend on how they are nested in one another.
   */
  @NonNull
  public final MultipleStatusView stateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the fifteen references exactly as passed and checks none of them.
   */
  public ActivityStoreManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etSearch, @NonNull ImageView ivDelete, @NonNull TextView tvReset, @NonNull TextView tvLevel, @NonNull TextView tvTotal, @NonNull TextView tvChannelCount, @NonNull TextView tvPickup, @NonNull TextView tvProfit, @NonNull TextView tabAll, @NonNull TextView tabPending, @NonNull MultipleStatusView stateLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.tvReset = tvReset;
    this.tvLevel = tvLevel;
    this.tvTotal = tvTotal;
    this.tvChannelCount = tvChannelCount;
    this.tvPickup = tvPickup;
    this.tvProfit = tvProfit;
    this.tabAll = tabAll;
    this.tabPending = tabPending;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater's attach flag is kept false; attaching is done by the addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_store_manage, parent, false);
    if (attachToParent) {
      // The view is added before bind, so it is already in the parent if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Lookups follow the field order, so only the first missing id is reported. A layout lacking
    // both tv_reset and recycler_view reports tv_reset.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_channel_count;
      TextView tvChannelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelCount == null) {
        break missingId;
      }

      id = R.id.tv_pickup;
      TextView tvPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvPickup == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tab_all;
      TextView tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tab_pending;
      TextView tabPending = ViewBindings.findChildViewById(rootView, id);
      if (tabPending == null) {
        break missingId;
      }

      id = R.id.state_layout;
      // The found view is cast to MultipleStatusView on assignment, in the same way as the
      // platform view types.
      MultipleStatusView stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout fails with ClassCastException here, after all
      // fourteen lookups have passed.
      return new ActivityStoreManageBinding((LinearLayout) rootView, ivBack, etSearch, ivDelete, tvReset, tvLevel, tvTotal, tvChannelCount, tvPickup, tvProfit, tabAll, tabPending, stateLayout, refreshLayout, recyclerView);
    }
    // The full resource name goes into the message, for example one ending in id/tab_pending.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
