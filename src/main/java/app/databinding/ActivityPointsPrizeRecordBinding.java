/*
 * Collects the views of the points prize record layout into final fields. inflate builds
 * R.layout.activity_points_prize_record and passes its root to bind. bind looks up four ids in
 * order and builds the binding only if all are present.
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
import databinding.LayoutBackTitleBinding;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the prize record list. bind fills every field or throws.
 */
public final class ActivityPointsPrizeRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MultipleStatusView statusLayout;

  /**
   * A SmartRefreshLayout from the com.scwang library; its refresh and load-more listeners are not
   * set here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound by the generic id recycler_view; no adapter is attached in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutBackTitleBinding toolbar;

  public ActivityPointsPrizeRecordBinding(@NonNull LinearLayout rootView, @NonNull MultipleStatusView statusLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull LayoutBackTitleBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.statusLayout = statusLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsPrizeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false, so the layout's own root, not parent, reaches bind; addView
   * then attaches it if requested, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityPointsPrizeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_points_prize_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is toolbar, status_layout, refresh_layout, recycler_view; a tree lacking both
   * refresh_layout and recycler_view is reported as missing refresh_layout.
   */
  @NonNull
  public static ActivityPointsPrizeRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutBackTitleBinding binding_toolbar = LayoutBackTitleBinding.bind(toolbar);

      id = R.id.status_layout;
      MultipleStatusView statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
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

      // rootView is cast to LinearLayout only here, after the four lookups, so a wrong root type
      // shows up as ClassCastException.
      return new ActivityPointsPrizeRecordBinding((LinearLayout) rootView, statusLayout, refreshLayout, recyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
