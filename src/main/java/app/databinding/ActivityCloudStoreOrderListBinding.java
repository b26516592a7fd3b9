/*
 * Binds the cloud store's order list screen: a right-side title bar, two filter selectors with
 * their label texts, and a status view around a refresh layout and a list. Both inflate overloads
 * lead into bind, which resolves each id once in a fixed order. bind constructs the binding only
 * when all views are found; otherwise it throws with the name of the first missing id.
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
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the cloud store's order list with its month and type filters. bind fills every field or
 * throws.
 */
public final class ActivityCloudStoreOrderListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Wrapped in TitleBarRightBinding, so the bar's inner views are reached through that binding,
   * not through this one.
   */
  @NonNull
  public final TitleBarRightBinding titleBar;

  /**
   * Each selector container and its label text are separate fields, so a caller can change a label
   * without searching inside the container.
   */
  @NonNull
  public final LinearLayout monthSelector;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final LinearLayout typeSelector;

  @NonNull
  public final TextView typeText;

  /**
   * The status view, refresh layout and list are each found by id under rootView. bind therefore
   * needs each of them present, but not in any particular nesting.
   */
  @NonNull
  public final MultipleStatusView stateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityCloudStoreOrderListBinding(@NonNull LinearLayout rootView, @NonNull TitleBarRightBinding titleBar, @NonNull LinearLayout monthSelector, @NonNull TextView monthText, @NonNull LinearLayout typeSelector, @NonNull TextView typeText, @NonNull MultipleStatusView stateLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.monthSelector = monthSelector;
    this.monthText = monthText;
    this.typeSelector = typeSelector;
    this.typeText = typeText;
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
  public static ActivityCloudStoreOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudStoreOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView after inflation rather than by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cloud_store_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudStoreOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // The title bar is checked before the filters, so its absence is what gets reported even if
      // later views are missing too.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarRightBinding binding_titleBar = TitleBarRightBinding.bind(titleBar);

      id = R.id.month_selector;
      LinearLayout monthSelector = ViewBindings.findChildViewById(rootView, id);
      if (monthSelector == null) {
        break missingId;
      }

      id = R.id.month_text;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.type_selector;
      LinearLayout typeSelector = ViewBindings.findChildViewById(rootView, id);
      if (typeSelector == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed; the root is cast to LinearLayout and passed as
      // the first argument.
      return new ActivityCloudStoreOrderListBinding((LinearLayout) rootView, binding_titleBar, monthSelector, monthText, typeSelector, typeText, stateLayout, refreshLayout, recyclerView);
    }
    // Example: without type_text, the block is left with id at R.id.type_text, and the message
    // names that entry. The state, refresh and list views are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
