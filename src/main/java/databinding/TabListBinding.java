/*
 * Gives typed access to the cross_tab_list layout: a tab layout, a refresh layout, two
 * RecyclerViews and an included toolbar section. inflate builds the view tree and hands the root
 * to bind. bind resolves the four plain views first and then the include, whose view it wraps in
 * its own HomeToolbarBinding. The constructor receives that nested binding rather than a raw view,
 * so the toolbar's inner views are reached through includedToolbar.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import app.databinding.HomeToolbarBinding;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the cross-border order list: title bar, tabs and the order and after-sale lists. bind
 * fills every field or throws.
 */
public final class TabListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvRefundOrder;

  /**
   * Nested binding made from the view carrying id included_toolbar; its own fields come from
   * HomeToolbarBinding.bind.
   */
  @NonNull
  public final HomeToolbarBinding includedToolbar;

  public TabListBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout tabLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOrder, @NonNull RecyclerView rvRefundOrder, @NonNull HomeToolbarBinding includedToolbar) {
    this.includedToolbar = includedToolbar;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.refreshLayout = refreshLayout;
    this.rvOrder = rvOrder;
    this.rvRefundOrder = rvRefundOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own top view, which bind then
    // casts to LinearLayout; attaching is done by the branch below.
    View root = inflater.inflate(R.layout.cross_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.rv_refund_order;
      RecyclerView rvRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundOrder == null) {
        break missingId;
      }
      // The included section is found by its own id before its contents are bound; when it is
      // absent, it is reported like any other view.
      id = R.id.included_toolbar;
      View includedToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbarView == null) {
        break missingId;
      }
      // The include's inner views are resolved by HomeToolbarBinding.bind, not by this method, so
      // any failure there is raised from that class.
      HomeToolbarBinding includedToolbar = HomeToolbarBinding.bind(includedToolbarView);

      // Reached only when the four views and the include were all found.
      return new TabListBinding((LinearLayout) rootView, tabLayout, refreshLayout, rvOrder, rvRefundOrder, includedToolbar);
    }
    // Names the first failing id in lookup order, e.g. rv_order when both rv_order and
    // included_toolbar are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
