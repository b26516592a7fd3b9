/*
 * Inflates fragment_community_info_list_inside, or wraps a view already inflated from it, and
 * exposes its refresh layout and list. The layout's top view is itself a MultipleStatusView, so
 * rootView and stateLayout hold the same object and only two children are looked up by id. Both
 * inflate overloads route through bind, which throws on the first missing child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the info list of one community sub-category. bind fills every field or throws.
 */
public final class FragmentCommunityInfoListInsideBinding implements ViewBinding {
  /**
   * Same object as stateLayout; bind passes the root for both parameters.
   */
  @NonNull
  public final MultipleStatusView rootView;

  /**
   * Not looked up by id: bind stores the root here, so a root of another type fails with
   * ClassCastException in bind rather than with a missing-view error.
   */
  @NonNull
  public final MultipleStatusView stateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentCommunityInfoListInsideBinding(@NonNull MultipleStatusView rootView, @NonNull MultipleStatusView stateLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityInfoListInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityInfoListInsideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; attaching, when asked, is done by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community_info_list_inside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityInfoListInsideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Only the refresh layout and the list are checked, in that order; the first absent one is the
    // id named in the error.
    missingId: {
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

      // Both casts act on the same root object, and no id check covers it.
      return new FragmentCommunityInfoListInsideBinding((MultipleStatusView) rootView, (MultipleStatusView) rootView, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
