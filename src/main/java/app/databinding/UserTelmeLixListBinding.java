/*
 * Binds the user_telme_lix_list layout into typed fields for a CommonTabLayout, a
 * MultipleStatusView, a SmartRefreshLayout and a RecyclerView under a LinearLayout root. inflate
 * creates the tree from that resource and passes it to bind, which resolves the four views by id
 * in declaration order. Each field holds the library view type itself, so callers drive the tabs,
 * status display, refreshing and list through the returned object.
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
import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the member's pickup cards: status tabs and the cards. bind fills every field or throws.
 */
public final class UserTelmeLixListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated layout root itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public UserTelmeLixListBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout tabLayout, @NonNull MultipleStatusView statusView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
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
  public static UserTelmeLixListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTelmeLixListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false to the inflater keeps the root detached even when a parent is given, so a null
    // parent with attachToParent true fails only at addView.
    View root = inflater.inflate(R.layout.user_telme_lix_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTelmeLixListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, so the root itself cannot match one
      // of these ids.
      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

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

      return new UserTelmeLixListBinding((LinearLayout) rootView, tabLayout, statusView, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking status_view, for instance, gets past tab_layout and throws with
    // status_view's full resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
