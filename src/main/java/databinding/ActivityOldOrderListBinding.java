/*
 * Wraps the old order list layout as a ViewBinding. bind finds seven views by id under the
 * LinearLayout root: a status view, two TextView tabs next to a CommonTabLayout, and a
 * SmartRefreshLayout with a RecyclerView. It then passes them to the constructor. Both inflate
 * methods end in bind, so either path checks the same ids.
 */
package databinding;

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
import com.android.solove.yuncang.view.MyMultipleStatusView;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the old order list screen. bind fills every field or throws.
 */
public final class ActivityOldOrderListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Here backButton is a TextView, while ActivityInvoiceBinding holds an ImageView found through
   * the same R.id.back_button. Code shared between the two screens cannot treat these fields as
   * one widget type.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final MyMultipleStatusView statusView;

  @NonNull
  public final TextView pickupTab;

  @NonNull
  public final TextView directlyTab;

  /**
   * The CommonTabLayout is separate from pickupTab and directlyTab, and bind requires all three.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityOldOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton, @NonNull MyMultipleStatusView statusView, @NonNull TextView pickupTab, @NonNull TextView directlyTab, @NonNull CommonTabLayout tabLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.statusView = statusView;
    this.pickupTab = pickupTab;
    this.directlyTab = directlyTab;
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
  public static ActivityOldOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the caller adds the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own top view, which the cast in bind
    // relies on.
    View root = inflater.inflate(R.layout.activity_old_order_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure. If back_button and status_view
      // are both absent, only back_button is reported.
      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.status_view;
      MyMultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.pickup_tab;
      TextView pickupTab = ViewBindings.findChildViewById(rootView, id);
      if (pickupTab == null) {
        break missingId;
      }

      id = R.id.directly_tab;
      TextView directlyTab = ViewBindings.findChildViewById(rootView, id);
      if (directlyTab == null) {
        break missingId;
      }

      // findChildViewById is generic and takes its type from this variable. A widget under
      // tab_layout that is not a CommonTabLayout throws ClassCastException on this assignment, not
      // the missing-view error.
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

      // Argument order must match the constructor, and three arguments share the TextView type, so
      // a swap compiles but misbinds.
      return new ActivityOldOrderListBinding((LinearLayout) rootView, backButton, statusView, pickupTab, directlyTab, tabLayout, refreshLayout, recyclerView);
    }
    // Runs only after a break. For example, if recycler_view alone is absent, the message ends
    // with a package-qualified id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
