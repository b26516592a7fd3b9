/*
 * Binds the search_layout_community layout, whose FrameLayout root holds one
 * EditTextSearchWithDelete found by the id search_view. inflate inflates the layout and calls
 * bind, which either returns both views in a binding or throws a NullPointerException naming
 * search_view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.EditTextSearchWithDelete;

/**
 * Holds the search box that community screens include. bind fills every field or throws.
 */
public final class SearchLayoutCommunityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditTextSearchWithDelete searchView;

  /**
   * Keeps the two views unchecked; bind is the path that guarantees neither is null.
   */
  public SearchLayoutCommunityBinding(@NonNull FrameLayout rootView, @NonNull EditTextSearchWithDelete searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, the return value is the inflated root, not the parent; attaching, if asked, is
    // done by addView just after.
    View root = inflater.inflate(R.layout.search_layout_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutCommunityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.search_view;
      // The found view must be an EditTextSearchWithDelete or a subclass; any other type under
      // this id throws ClassCastException here.
      EditTextSearchWithDelete searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and the cast is not checked until search_view has been
      // found.
      return new SearchLayoutCommunityBinding((FrameLayout) rootView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
