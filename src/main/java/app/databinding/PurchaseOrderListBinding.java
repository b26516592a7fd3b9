/*
 * Inflates the purchase_order_list layout and resolves five views under its LinearLayout root into
 * final fields. One of those fields is the binding of an included toolbar, not a raw view. Both
 * inflate overloads end in bind, so every instance passes through the same lookups however it is
 * made. bind checks the ids in a fixed order (status_view, title_bar, refresh_layout,
 * recycler_view, tab_layout) and stops at the first one absent. A view found under an id must be
 * of the field's class, or the typed assignment in bind throws ClassCastException.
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
import com.android.solove.yuncang.view.MyMultipleStatusView;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the purchase order list layout. bind fills every field or throws.
 */
public final class PurchaseOrderListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyMultipleStatusView statusView;

  /**
   * Built from the view found under R.id.title_bar by wrapping it in its own binding, so the
   * include's inner views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarButtonBinding titleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTabLayout tabLayout;

  public PurchaseOrderListBinding(@NonNull LinearLayout rootView, @NonNull MyMultipleStatusView statusView, @NonNull IncludeToolbarButtonBinding titleBar, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. The addView below does the attaching, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.purchase_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.status_view;
      MyMultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar view is wrapped here, right after its null check and before refresh_layout
      // is looked up; the constructor receives this binding, not the raw view.
      IncludeToolbarButtonBinding binding_titleBar = IncludeToolbarButtonBinding.bind(titleBar);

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

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here even when all five lookups succeeded.
      return new PurchaseOrderListBinding((LinearLayout) rootView, statusView, binding_titleBar, refreshLayout, recyclerView, tabLayout);
    }
    // Example: if status_view is found but title_bar is not, id still holds R.id.title_bar here,
    // so the message ends with a name of the form package:id/title_bar and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
