/*
 * Presents the search_result layout as typed fields. inflate creates the tree, and bind collects
 * the header, an empty-state image, a MultipleStatusView, a RecyclerView and a SmartRefreshLayout,
 * all found below the LinearLayout root. The header is wrapped in a SearchBarBinding as soon as it
 * is found. The class name and the layout name differ, so the R.layout.search_result reference in
 * inflate is what ties them together.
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

/**
 * Holds the views of R.layout.search_result. Every field is filled once in bind and is never null
 * afterwards, because bind throws instead of leaving a field empty.
 */
public final class ListPageBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Wraps the child found under R.id.header; its own fields come from SearchBarBinding.
   */
  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ListPageBinding2(@NonNull LinearLayout rootView, @NonNull SearchBarBinding searchBar,
      @NonNull ImageView emptyImage, @NonNull MultipleStatusView statusView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.emptyImage = emptyImage;
    this.statusView = statusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new root rather than parent, which is what
    // bind needs. Attaching is then done by hand, and a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPageBinding2 bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // Declared separately from its assignment, but it is always set and null-checked before
      // SearchBarBinding.bind uses it.
      View searchBar;
      id = R.id.header;
      searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.statusView;
      // The generic lookup casts to MultipleStatusView, so a view with this id but a different
      // class throws ClassCastException rather than taking the missing-view path.
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast is the final step, after all five lookups have succeeded.
      return new ListPageBinding2((LinearLayout) rootView, binding_searchBar, emptyImage,
          statusView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
