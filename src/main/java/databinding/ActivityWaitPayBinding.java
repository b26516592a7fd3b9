/*
 * Turns the wait-pay layout into one object that holds its toolbar binding, tab layout, status
 * view, refresh layout and list. inflate builds the tree and passes the root to bind. bind checks
 * five ids in a fixed order, binds the toolbar subtree first, and calls the constructor only when
 * all five are found.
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
import com.android.solove.yuncang.view.MyMultipleStatusView;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the orders awaiting payment: tabs and the list. bind fills every field or throws.
 */
public final class ActivityWaitPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final MyMultipleStatusView statusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutBackTitleBinding toolbar;

  /**
   * The toolbar comes last in the parameters even though bind finds it first. Every parameter has
   * a distinct type, so a misordered call fails to compile.
   */
  public ActivityWaitPayBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout tabLayout, @NonNull MyMultipleStatusView statusView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull LayoutBackTitleBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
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
  public static ActivityWaitPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned unparented and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wait_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Anything thrown inside the nested bind propagates before tab_layout and the later ids are
      // checked.
      LayoutBackTitleBinding binding_toolbar = LayoutBackTitleBinding.bind(toolbar);

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.status_view;
      MyMultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // If status_view is present but refresh_layout is not, id holds refresh_layout here and the
      // message ends in id/refresh_layout.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityWaitPayBinding((LinearLayout) rootView, tabLayout, statusView, refreshLayout, recyclerView, binding_toolbar);
    }
    // getResourceName turns the saved int into its full package:type/entry name. If the id is
    // unknown to these resources, it throws Resources.NotFoundException instead of the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
