/*
 * Wraps one inflated logistics list layout so callers reach its toolbar, status view, refresh
 * layout and recycler view through typed fields instead of id lookups. Either inflate method
 * builds the view tree and hands its root to bind. bind looks each child up, wraps the included
 * toolbar in its own binding class, and returns an instance only when every lookup succeeds. The
 * fields are final and are set once, in the constructor.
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
import com.android.solove.yuncang.view.MyMultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the old logistics list layout. bind fills every field or throws.
 */
public final class OldLogisticsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a raw view: bind wraps the included toolbar's root with IncludeToolbarBackBinding.bind, so
   * its children are reached through this nested binding.
   */
  @NonNull
  public final IncludeToolbarBackBinding toolbar;

  @NonNull
  public final MyMultipleStatusView statusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public OldLogisticsListBinding(@NonNull LinearLayout rootView, @NonNull IncludeToolbarBackBinding toolbar, @NonNull MyMultipleStatusView statusView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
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
  public static OldLogisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, because with true the inflater would return the
   * parent rather than the layout's own root, which bind casts to LinearLayout. The parent is
   * still passed so the root gets layout params from it. Attaching is then done by hand, so
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static OldLogisticsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.old_logistics_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldLogisticsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBackBinding binding_toolbar = IncludeToolbarBackBinding.bind(toolbar);

      id = R.id.status_view;
      MyMultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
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

      return new OldLogisticsListBinding((LinearLayout) rootView, binding_toolbar, statusView, refreshLayout, recyclerView);
    }
    // id still holds the first lookup that failed. For example, with recycler_view absent the
    // three earlier lookups pass and the message names recycler_view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
