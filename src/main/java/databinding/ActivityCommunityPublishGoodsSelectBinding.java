/*
 * Binds the goods picker layout of a community post into a LinearLayout root and eight typed
 * children, with the search area wrapped as a SearchLayoutCommunityBinding. Both inflate overloads
 * produce the tree and delegate to bind, which resolves back_button first and confirm_button last.
 * Every id must resolve. The first one that does not ends the lookups and becomes the name in the
 * thrown NullPointerException. The constructor only stores what bind found, and the final fields
 * never change afterwards.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import databinding.SearchLayoutCommunityBinding;

/**
 * Holds the goods picker of a community post: search, tabs, the goods list and the picked count.
 * bind fills every field or throws.
 */
public final class ActivityCommunityPublishGoodsSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The first id bind looks up, so a layout missing it fails on back_button whatever else is
   * absent.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Holds a nested binding; bind makes it from the view under search_layout before checking
   * tab_layout.
   */
  @NonNull
  public final SearchLayoutCommunityBinding searchLayout;

  /**
   * Typed as the library's CommonTabLayout; a view of a different class under tab_layout makes
   * bind throw ClassCastException at that lookup.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectedButton;

  /**
   * The last id bind checks, so it is reported only if every view before it was found.
   */
  @NonNull
  public final TextView confirmButton;

  public ActivityCommunityPublishGoodsSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull SearchLayoutCommunityBinding searchLayout, @NonNull CommonTabLayout tabLayout, @NonNull MultipleStatusView stateView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull TextView selectedButton, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.stateView = stateView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.selectedButton = selectedButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityPublishGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attachment; the layout root's layout attributes then have
    // no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityPublishGoodsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return parent instead of the
    // inflated view. The view is added to parent afterwards when asked, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_community_publish_goods_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityPublishGoodsSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // Fetched as a plain View because it is only passed on to SearchLayoutCommunityBinding.bind,
      // whose exceptions propagate unchanged.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      SearchLayoutCommunityBinding binding_searchLayout = SearchLayoutCommunityBinding.bind(searchLayout);

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.state_view;
      MultipleStatusView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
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

      id = R.id.selected_button;
      TextView selectedButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // All eight lookups succeeded here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityCommunityPublishGoodsSelectBinding((LinearLayout) rootView, backButton, binding_searchLayout, tabLayout, stateView, refreshLayout, recyclerView, selectedButton, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
