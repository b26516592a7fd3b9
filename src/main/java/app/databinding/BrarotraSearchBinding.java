/*
 * Inflates or wraps the search layout and gathers its back icon, search bar, history area, three
 * filter tabs, status view, refresh layout and result list into final fields. inflate builds the
 * tree and passes the root to bind. bind resolves the included search bar first and hands it to
 * that layout's own binding class, then looks up the remaining ids in field order. It constructs
 * the object only after all of them are found, and getRoot returns that same root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import databinding.LayoutSearchInputBinding;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the punch-in search: search bar, history, the name or title filter and the results. bind
 * fills every field or throws.
 */
public final class BrarotraSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * MultipleStatusView and SmartRefreshLayout come from third-party libraries and are found by id
   * only; their states and listeners are left to the caller.
   */
  @NonNull
  public final MultipleStatusView stateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPunch;

  /**
   * Holds a nested binding rather than a view, built from whatever view was found under
   * search_bar.
   */
  @NonNull
  public final LayoutSearchInputBinding searchBar;

  /**
   * searchBar comes last in the parameters although bind resolves it first; the order of
   * assignments here has no effect, since each final field is set exactly once.
   */
  public BrarotraSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout historyLayout, @NonNull ImageView ivClearHistory, @NonNull RecyclerView rvHistory, @NonNull LinearLayout tabContainer, @NonNull TextView tvAll, @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull MultipleStatusView stateLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPunch, @NonNull LayoutSearchInputBinding searchBar) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.ivBack = ivBack;
    this.historyLayout = historyLayout;
    this.ivClearHistory = ivClearHistory;
    this.rvHistory = rvHistory;
    this.tabContainer = tabContainer;
    this.tvAll = tvAll;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.rvPunch = rvPunch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrarotraSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root that the caller must add somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrarotraSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching still lets the parent supply layout params, and the explicit
    // addView keeps the returned view the inflated root.
    View root = inflater.inflate(R.layout.brarotra_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrarotraSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // The included search bar is resolved before every other id, so a layout missing both
      // search_bar and iv_back reports search_bar.
      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Whatever LayoutSearchInputBinding.bind throws for the included layout passes up unchanged,
      // before any later id here is looked up.
      LayoutSearchInputBinding binding_searchBar = LayoutSearchInputBinding.bind(searchBar);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.iv_clear_history;
      ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // tvAll, tvName and tvTitle are each looked up beneath the root, not inside tabContainer, so
      // each only has to exist somewhere in the tree.
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.state_layout;
      MultipleStatusView stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_punch;
      RecyclerView rvPunch = ViewBindings.findChildViewById(rootView, id);
      if (rvPunch == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the search bar binding goes in last, matching the
      // constructor rather than the lookup order.
      return new BrarotraSearchBinding((LinearLayout) rootView, ivBack, historyLayout, ivClearHistory, rvHistory, tabContainer, tvAll, tvName, tvTitle, stateLayout, refreshLayout, rvPunch, binding_searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
