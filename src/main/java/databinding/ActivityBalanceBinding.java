/*
 * Turns the balance layout into a binding object whose final fields point at its root and eight
 * child views, one of them wrapped as a nested binding. Both inflate overloads create the view
 * tree and pass its root to bind, and bind can also be called directly on a tree that already
 * exists. bind looks up each id in a fixed order. It either builds the object through the
 * constructor or throws, naming the first id it could not find.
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

import app.databinding.IncludeTitleBackBinding;
import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.MyMultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the balance screen. bind fills every field or throws.
 */
public final class ActivityBalanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding, not a View: bind wraps the view found under the toolbar id with
   * IncludeTitleBackBinding.bind.
   */
  @NonNull
  public final IncludeTitleBackBinding toolbar;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyMultipleStatusView stateLayout;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final RecyclerView rvTags;

  /**
   * Stores each argument as given and checks none of them; bind calls it only after every lookup
   * has succeeded.
   */
  public ActivityBalanceBinding(@NonNull LinearLayout rootView, @NonNull IncludeTitleBackBinding toolbar, @NonNull TextView tvWithdraw, @NonNull TextView tvFilter, @NonNull SmartRefreshLayout refreshLayout, @NonNull MyMultipleStatusView stateLayout, @NonNull RecyclerView rvRecords, @NonNull TextView tvBalance, @NonNull RecyclerView rvTags) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvWithdraw = tvWithdraw;
    this.tvFilter = tvFilter;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.rvRecords = rvRecords;
    this.tvBalance = tvBalance;
    this.rvTags = rvTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, because with attachToRoot true LayoutInflater returns the
    // parent rather than the new view that bind needs. Parent is still passed so that its layout
    // params apply. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      // The lookup searches below rootView. If the toolbar exists but tv_filter does not, id is
      // left at tv_filter when the block is left, and the ids after it are never checked.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeTitleBackBinding binding_toolbar = IncludeTitleBackBinding.bind(toolbar);

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_layout;
      MyMultipleStatusView stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.rv_records;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityBalanceBinding((LinearLayout) rootView, binding_toolbar, tvWithdraw, tvFilter, refreshLayout, stateLayout, rvRecords, tvBalance, rvTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
