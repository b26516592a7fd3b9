/*
 * Inflates fragment_welfare_catalog_goods, or wraps a view already inflated from it, and holds
 * typed references to a CatalogRefreshLayout, its header and footer views, the list and the empty
 * view. Both inflate overloads end in bind. bind finds each of the five children by id under the
 * root LinearLayout and throws NullPointerException naming the first id it cannot find. The header
 * and footer are separate fields, each with its own id, so both must be present in the layout.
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
import com.android.solove.yuncang.view.CatalogClassicsFooter;
import com.android.solove.yuncang.view.CatalogClassicsHeader;
import com.android.solove.yuncang.view.CatalogRefreshLayout;

/**
 * Holds the goods of one welfare catalog: list with classic header and footer, and the empty view.
 * bind fills every field or throws.
 */
public final class FragmentWelfareCatalogGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the app's CatalogRefreshLayout, so a plain SmartRefreshLayout under refresh_layout
   * would throw ClassCastException during lookup.
   */
  @NonNull
  public final CatalogRefreshLayout refreshLayout;

  /**
   * Found from the root by header_view, not taken from the refresh layout.
   */
  @NonNull
  public final CatalogClassicsHeader headerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CatalogClassicsFooter footerView;

  /**
   * The same LinearLayout type as the root, but a separate child found by empty_view.
   */
  @NonNull
  public final LinearLayout emptyView;

  public FragmentWelfareCatalogGoodsBinding(@NonNull LinearLayout rootView, @NonNull CatalogRefreshLayout refreshLayout, @NonNull CatalogClassicsHeader headerView, @NonNull RecyclerView recyclerView, @NonNull CatalogClassicsFooter footerView, @NonNull LinearLayout emptyView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.footerView = footerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareCatalogGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareCatalogGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false; parent only gives layout params, and the addView below attaches when
    // asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welfare_catalog_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareCatalogGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Checks refresh layout, header, list, footer and empty view in that order; the first null
    // ends the block, and its id is the one reported.
    missingId: {
      id = R.id.refresh_layout;
      CatalogRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.header_view;
      CatalogClassicsHeader headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.footer_view;
      CatalogClassicsFooter footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // All five children were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentWelfareCatalogGoodsBinding((LinearLayout) rootView, refreshLayout, headerView, recyclerView, footerView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
