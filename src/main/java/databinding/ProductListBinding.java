/*
 * Turns the product list layout into an object with its status view, refresh layout, list and an
 * included title bar binding. Both inflate overloads end in bind, which looks up status_view,
 * refresh_layout, recycler_view and included_bar in that order and builds the instance only if all
 * are found. The included bar's root view is wrapped by HomeTitleBarBinding.bind, so its children
 * are reached through includedBar rather than directly.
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
import app.databinding.HomeTitleBarBinding;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds a product list: title bar, state layout and list. bind fills every field or throws.
 */
public final class ProductListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wraps the included layout's root rather than holding a view, so its own fields give access to
   * the bar's children.
   */
  @NonNull
  public final HomeTitleBarBinding includedBar;

  public ProductListBinding(@NonNull LinearLayout rootView, @NonNull MultipleStatusView statusView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull HomeTitleBarBinding includedBar) {
    this.includedBar = includedBar;
    this.rootView = rootView;
    this.statusView = statusView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by addView so that bind always
    // receives the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.status_view;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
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
      // Checked last, so when both recycler_view and included_bar are absent the error names
      // recycler_view.
      id = R.id.included_bar;
      View includedBarView = ViewBindings.findChildViewById(rootView, id);
      if (includedBarView == null) {
        break missingId;
      }
      // Binding the include happens only after all four lookups pass, so it runs on a view already
      // known to exist.
      HomeTitleBarBinding includedBar = HomeTitleBarBinding.bind(includedBarView);

      // The root cast requires a LinearLayout; a root that is not one throws ClassCastException.
      return new ProductListBinding((LinearLayout) rootView, statusView, refreshLayout, recyclerView, includedBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
