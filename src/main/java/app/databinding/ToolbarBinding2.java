/*
 * Binds the toolbar2 layout into typed fields: a title TextView, a search_button LinearLayout, a
 * search label TextView and a search ImageView. inflate creates the tree from the layout resource
 * and always ends in bind, which resolves the four children in order and wraps the root. The same
 * bind works on a view tree inflated elsewhere, as long as its root is a LinearLayout that holds
 * these ids.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the bar at the top of the community feed and recommend tabs (toolbar2 layout): title,
 * search box and search icon. bind fills every field or throws.
 */
public final class ToolbarBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a LinearLayout, not a Button, so the layout must define search_button as a
   * LinearLayout or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final TextView searchLabel;

  @NonNull
  public final ImageView ivSearch;

  public ToolbarBinding2(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull LinearLayout searchButton, @NonNull TextView searchLabel, @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.searchButton = searchButton;
    this.searchLabel = searchLabel;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; addView below is the one place
    // the root joins it.
    View root = inflater.inflate(R.layout.toolbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so a failure at any step leaves exactly that
      // step's id for the error.
      id = R.id.search_button;
      LinearLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_label;
      TextView searchLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchLabel == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      return new ToolbarBinding2((LinearLayout) rootView, tvTitle, searchButton, searchLabel, ivSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a toolbar2 layout without iv_search passes the first three checks and throws
    // with a message ending in id/iv_search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
