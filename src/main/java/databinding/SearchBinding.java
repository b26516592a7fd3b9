/*
 * Binds the search layout: a LinearLayout root, five child views found by id, and an included
 * search bar wrapped in its own HomeSearchBarBinding. inflate inflates the layout and passes the
 * root to bind. bind looks up the children in order, then the bar, and returns a binding only when
 * every lookup succeeds. A missing view stops bind at that id and is reported as a
 * NullPointerException carrying the id's resource name.
 */
package databinding;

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
import app.databinding.HomeSearchBarBinding;

/**
 * Holds the search screen: search bar, history and hot words. bind fills every field or throws.
 */
public final class SearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final ImageView clearHistoryButton;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView hotList;

  /**
   * This is a binding for the included bar layout, not a view; it is built from the view whose id
   * is search_bar.
   */
  @NonNull
  public final HomeSearchBarBinding searchBar;

  /**
   * The order of the assignments has no effect. The constructor keeps whatever it receives, and
   * bind is what supplies non-null views.
   */
  public SearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull LinearLayout historyLayout, @NonNull ImageView clearHistoryButton, @NonNull RecyclerView historyList, @NonNull RecyclerView hotList, @NonNull HomeSearchBarBinding searchBar) {
    this.searchBar = searchBar;
    this.rootView = rootView;
    this.backButton = backButton;
    this.historyLayout = historyLayout;
    this.clearHistoryButton = clearHistoryButton;
    this.historyList = historyList;
    this.hotList = hotList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, not the parent. addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.search, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.clear_history_button;
      ImageView clearHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryButton == null) {
        break missingId;
      }

      id = R.id.history_list;
      // findChildViewById is generic, so a view with this id that is not a RecyclerView throws
      // ClassCastException at this assignment instead of reaching the missing-view error.
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.hot_list;
      RecyclerView hotList = ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }
      id = R.id.search_bar;
      // The included bar is first found as a plain View, so its absence is caught here and
      // search_bar is named in the error.
      View searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }
      // Runs only after all five children were found; any checks on the bar's own views are up to
      // HomeSearchBarBinding.bind.
      HomeSearchBarBinding searchBar = HomeSearchBarBinding.bind(searchBarView);

      return new SearchBinding((LinearLayout) rootView, backButton, historyLayout, clearHistoryButton, historyList, hotList, searchBar);
    }
    // Reached only through a break, when id holds the first id that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
