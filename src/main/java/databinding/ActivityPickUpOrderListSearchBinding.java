/*
 * Binds the activity_pick_up_order_list_search layout to nine typed final fields: the root, seven
 * views found by id, and the binding built over the search_bar include. inflate produces the root
 * and passes it to bind. bind checks the eight ids in order and either builds the binding or
 * throws, naming the first id that is absent. Two RecyclerViews, order_list and history_list, are
 * held, and no adapter is attached to them here.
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

import app.databinding.IncludeSearchEditBinding;
import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.MyMultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the pick up order list search screen. bind fills every field or throws.
 */
public final class ActivityPickUpOrderListSearchBinding implements ViewBinding {
  /**
   * Not found by id: it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound as a TextView, so a Button or any other TextView subclass under back_button also passes
   * the cast.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView clearHistoryButton;

  /**
   * Must be a MyMultipleStatusView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MyMultipleStatusView statusView;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the binding built over the search_bar view, not the view itself.
   */
  @NonNull
  public final IncludeSearchEditBinding searchBar;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView historyList;

  /**
   * Stores the arguments unchecked. bind is the path that ensures none are null.
   */
  public ActivityPickUpOrderListSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton, @NonNull TextView clearHistoryButton, @NonNull MyMultipleStatusView statusView, @NonNull RecyclerView orderList, @NonNull SmartRefreshLayout refreshLayout, @NonNull IncludeSearchEditBinding searchBar, @NonNull LinearLayout historyLayout, @NonNull RecyclerView historyList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearHistoryButton = clearHistoryButton;
    this.statusView = statusView;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.historyLayout = historyLayout;
    this.historyList = historyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickUpOrderListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickUpOrderListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false: parent gives layout params only, and addView below attaches, so bind
    // gets the layout root.
    View root = inflater.inflate(R.layout.activity_pick_up_order_list_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickUpOrderListSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Labeled block: a failed lookup breaks out with id holding the failed id. The lines after the
    // block run only then.
    missingId: {
      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clear_history_button;
      TextView clearHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryButton == null) {
        break missingId;
      }

      id = R.id.status_view;
      MyMultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Built mid-sequence, so anything it throws passes out before history_layout and
      // history_list are checked.
      IncludeSearchEditBinding binding_searchBar = IncludeSearchEditBinding.bind(searchBar);

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. The argument order must match the constructor, where
      // the two RecyclerViews share a type and would swap silently.
      return new ActivityPickUpOrderListSearchBinding((LinearLayout) rootView, backButton, clearHistoryButton, statusView, orderList, refreshLayout, binding_searchBar, historyLayout, historyList);
    }
    // With history_list absent, id holds R.id.history_list, and the message ends in
    // id/history_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
