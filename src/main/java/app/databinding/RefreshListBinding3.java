/*
 * Binds the refresh_list layout, whose LinearLayout root holds an included search bar, an
 * ImageView, a MultipleStatusView, a SmartRefreshLayout and a RecyclerView. Callers either inflate
 * through this class or pass an existing root to bind. bind checks five ids in order. The first
 * one, the include, is wrapped in a nested SearchBarBinding before the other checks run. Any
 * absent id ends in a NullPointerException that carries its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding made from the include's root view, not that view itself.
   */
  @NonNull
  public final SearchBarBinding includedTitleBar;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recordList;

  public RefreshListBinding3(@NonNull LinearLayout rootView,
      @NonNull SearchBarBinding includedTitleBar, @NonNull ImageView emptyImage,
      @NonNull MultipleStatusView statusView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recordList) {
    this.rootView = rootView;
    this.includedTitleBar = includedTitleBar;
    this.emptyImage = emptyImage;
    this.statusView = statusView;
    this.refreshLayout = refreshLayout;
    this.recordList = recordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does, and it requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding3 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.includedTitleBar;
      View includedTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includedTitleBar == null) {
        break missingId;
      }
      // This is built before emptyImage and the later views are checked. An exception from
      // SearchBarBinding.bind therefore escapes first, even if later ids are also missing.
      SearchBarBinding binding_includedTitleBar = SearchBarBinding.bind(includedTitleBar);

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.statusView;
      // Assigning to MultipleStatusView casts the found view. A view of another type under
      // statusView gives ClassCastException, not the missing-id error.
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recordList;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      // The LinearLayout cast on the root comes last, after all five lookups have passed.
      return new RefreshListBinding3((LinearLayout) rootView, binding_includedTitleBar, emptyImage,
          statusView, refreshLayout, recordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
