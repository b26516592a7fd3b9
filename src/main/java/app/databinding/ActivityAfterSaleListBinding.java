/*
 * Binds the after-sale list layout: a loading status view, an included title bar wrapped in
 * IncludeTitleViewBinding, a tab layout, and a refresh layout with a recycler view, all kept in
 * final fields. inflate builds activity_after_sale_list and passes its root to bind. bind finds
 * each id under that root in field order and throws a NullPointerException naming the first one
 * that is absent.
 */
package app.databinding;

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
import com.android.solove.yuncang.view.LoadingStatusView;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the after sale list screen. bind fills every field or throws.
 */
public final class ActivityAfterSaleListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadingStatusView loadingLayout;

  /**
   * titleBar holds a nested binding built from the view under title_bar, so the title's own
   * children are reached through that binding.
   */
  @NonNull
  public final IncludeTitleViewBinding titleBar;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityAfterSaleListBinding(@NonNull LinearLayout rootView, @NonNull LoadingStatusView loadingLayout, @NonNull IncludeTitleViewBinding titleBar, @NonNull CommonTabLayout tabLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching and added afterwards, so bind receives the layout
    // root. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_after_sale_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.loading_layout;
      LoadingStatusView loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Only the existence of a view under title_bar is checked here; its children are left to the
      // nested binding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before tab_layout is looked up. Any error it raises leaves this
      // method at once, carrying that binding's message instead of this one's.
      IncludeTitleViewBinding binding_titleBar = IncludeTitleViewBinding.bind(titleBar);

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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root of activity_after_sale_list must be a LinearLayout, or this cast fails.
      return new ActivityAfterSaleListBinding((LinearLayout) rootView, loadingLayout, binding_titleBar, tabLayout, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
