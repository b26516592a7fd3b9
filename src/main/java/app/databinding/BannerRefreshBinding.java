/*
 * Binds the banner_refresh layout into one object of final fields: a FrameLayout root holding a
 * Banner, an included panel, a LinearLayout, a SmartRefreshLayout, a RecyclerView and two
 * TextViews. inflate builds the view tree and hands its root to bind. bind checks seven ids in a
 * fixed order and either returns a complete binding or throws, naming the first missing id. The
 * included panel is held as a nested IncludedPanelBinding built from the include's root, not as a
 * plain view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class BannerRefreshBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Banner headerBanner;

  /**
   * This is a nested binding built by IncludedPanelBinding.bind from the view with id
   * includedHeader, not that raw view.
   */
  @NonNull
  public final IncludedPanelBinding includedHeader;

  @NonNull
  public final LinearLayout filterPanel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView totalText;

  public BannerRefreshBinding(@NonNull FrameLayout rootView, @NonNull Banner headerBanner,
      @NonNull IncludedPanelBinding includedHeader, @NonNull LinearLayout filterPanel,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView itemList,
      @NonNull TextView emptyText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.headerBanner = headerBanner;
    this.includedHeader = includedHeader;
    this.filterPanel = filterPanel;
    this.refreshLayout = refreshLayout;
    this.itemList = itemList;
    this.emptyText = emptyText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false, so the inflater uses parent only for LayoutParams. The
    // conditional addView does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerRefreshBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.headerBanner;
      Banner headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.id.includedHeader;
      // The view is read as a plain View because its type is left to IncludedPanelBinding; only
      // its presence is checked here.
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // Any exception IncludedPanelBinding.bind throws leaves this method directly, not through
      // the missingId block. It also happens before the remaining five ids are checked.
      IncludedPanelBinding binding_includedHeader = IncludedPanelBinding.bind(includedHeader);

      id = R.id.filterPanel;
      LinearLayout filterPanel = ViewBindings.findChildViewById(rootView, id);
      if (filterPanel == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The lookup by id reaches nested descendants too, so a view placed inside another container
      // is still found from the root.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found. A wrong root type
      // therefore surfaces as ClassCastException, not as a missing-id error.
      return new BannerRefreshBinding((FrameLayout) rootView, headerBanner, binding_includedHeader,
          filterPanel, refreshLayout, itemList, emptyText, totalText);
    }
    // Reaching here means one lookup broke out. For example, with emptyText absent, id is
    // R.id.emptyText and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
