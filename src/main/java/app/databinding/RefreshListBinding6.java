/*
 * Binds a LinearLayout-rooted layout containing an included search bar, an empty-state image, a
 * MultipleStatusView, a SmartRefreshLayout and a RecyclerView. The included bar is first found as
 * a plain View and then wrapped by SearchBarBinding.bind, so it gets its own nested binding
 * object. The one-argument inflate forwards to the three-argument form with no parent, so its
 * result is never attached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding6 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SearchBarBinding includedToolbar;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView list;

  public RefreshListBinding6(@NonNull LinearLayout rootView,
      @NonNull SearchBarBinding includedToolbar, @NonNull ImageView emptyImage,
      @NonNull MultipleStatusView statusView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.emptyImage = emptyImage;
    this.statusView = statusView;
    this.refreshLayout = refreshLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the addView branch is skipped and the root
    // comes back detached, without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558485, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding6 bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131362497;
      // The included layout is fetched untyped, because its concrete view type is handled by
      // SearchBarBinding. Its presence is checked before that binding is created.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // Any exception from SearchBarBinding.bind propagates from here, before the remaining
      // lookups of this layout run.
      SearchBarBinding binding_includedToolbar = SearchBarBinding.bind(includedToolbar);

      id = 2131362525;
      // From here on, the lookups follow the same pattern: set id, search, and break on null.
      ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = 2131362985;
      MultipleStatusView statusView = (MultipleStatusView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = 2131363114;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131363248;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The nested toolbar binding is stored in place of the raw view, so callers reach the bar's
      // children through includedToolbar.
      return new RefreshListBinding6((LinearLayout) rootView, binding_includedToolbar, emptyImage,
          statusView, refreshLayout, list);
    }
    // id still holds the last searched id, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
