/*
 * Inflates fragment_points_exchange_record, or wraps a view already inflated from it, and holds
 * its year text, status layout, refresh layout and list under a root LinearLayout. Both inflate
 * overloads end in bind. bind resolves the four children by id in a fixed order and throws
 * NullPointerException naming the first missing one. A returned instance therefore has all five
 * fields non-null.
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
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the exchange records of a year. bind fills every field or throws.
 */
public final class FragmentPointsExchangeRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The first view bind checks; without tv_year in the layout no other lookup runs.
   */
  @NonNull
  public final TextView tvYear;

  /**
   * A child found by its own id, unlike layouts whose root is the status view; the root here is a
   * plain LinearLayout.
   */
  @NonNull
  public final MultipleStatusView statusLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentPointsExchangeRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvYear, @NonNull MultipleStatusView statusLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tvYear = tvYear;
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
  public static FragmentPointsExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params here; the addView below attaches when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_points_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsExchangeRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Order is year, status layout, refresh layout, list; if several are missing, only the first
    // in this order is reported.
    missingId: {
      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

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

      // Reached only after all four lookups succeed; the cast fails with ClassCastException if the
      // top view is not a LinearLayout.
      return new FragmentPointsExchangeRecordBinding((LinearLayout) rootView, tvYear, statusLayout, refreshLayout, recyclerView);
    }
    // Turns the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
