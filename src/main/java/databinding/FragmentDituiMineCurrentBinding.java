/*
 * Inflates fragment_ditui_mine_current, or wraps a view already inflated from it, and holds typed
 * references to its root LinearLayout and ten views found by id. These are a refresh layout, a
 * statistics block with three count texts, a list, an empty block with its text, and two action
 * views typed as TextView. inflate always ends in bind, which checks the ten ids in the order the
 * fields are declared. Any instance bind returns therefore has every field non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the agent's current event: its counts, punch-in records or the empty view, and the
 * actions. bind fills every field or throws.
 */
public final class FragmentDituiMineCurrentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Found by its own id; the three count texts below are looked up from the root as well, not from
   * inside this container.
   */
  @NonNull
  public final ConstraintLayout clStatistics;

  @NonNull
  public final TextView tvBrowseCount;

  @NonNull
  public final TextView tvCheckCount;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * bind requires both this list and the empty block to be in the layout; it does not look at
   * which one is visible.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Typed as TextView, so the layout may use a TextView or any subclass for this id; a view of
   * another type with this id throws ClassCastException during the lookup.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView btnShare;

  /**
   * Stores the views as given and checks nothing, so a caller other than bind must pass the right
   * non-null views itself.
   */
  public FragmentDituiMineCurrentBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout clStatistics, @NonNull TextView tvBrowseCount, @NonNull TextView tvCheckCount, @NonNull TextView tvLikeCount, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout clEmpty, @NonNull TextView tvEmpty, @NonNull TextView btnAction, @NonNull TextView btnShare) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.clStatistics = clStatistics;
    this.tvBrowseCount = tvBrowseCount;
    this.tvCheckCount = tvCheckCount;
    this.tvLikeCount = tvLikeCount;
    this.recyclerView = recyclerView;
    this.clEmpty = clEmpty;
    this.tvEmpty = tvEmpty;
    this.btnAction = btnAction;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDituiMineCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDituiMineCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; the addView below attaches when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_ditui_mine_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDituiMineCurrentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Ten lookups in a fixed order; the first null ends the block, so a layout missing both
    // tv_check_count and btn_share reports only tv_check_count.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.cl_statistics;
      ConstraintLayout clStatistics = ViewBindings.findChildViewById(rootView, id);
      if (clStatistics == null) {
        break missingId;
      }

      // The three counts are checked one after another; each must exist even if the statistics
      // block is hidden.
      id = R.id.tv_browse_count;
      TextView tvBrowseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseCount == null) {
        break missingId;
      }

      id = R.id.tv_check_count;
      TextView tvCheckCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, after all ten
      // children have been found.
      return new FragmentDituiMineCurrentBinding((LinearLayout) rootView, refreshLayout, clStatistics, tvBrowseCount, tvCheckCount, tvLikeCount, recyclerView, clEmpty, tvEmpty, btnAction, btnShare);
    }
    // Names the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
