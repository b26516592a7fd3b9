/*
 * Binds the home_search_bar layout: inflate creates it unattached and passes the root to bind,
 * which requires one child, the search field with id search_view, and builds the binding from the
 * root and that field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.EditTextSearchWithDelete;

/**
 * Holds the search field of a search bar. bind fills every field or throws.
 */
public final class HomeSearchBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by id search_view below the root; bind throws when it is absent.
   */
  @NonNull
  public final EditTextSearchWithDelete searchView;

  public HomeSearchBarBinding(@NonNull LinearLayout rootView, @NonNull EditTextSearchWithDelete searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so bind receives the bar's own root; addView attaches it afterwards
    // only when attachToParent is true, and throws on a null parent.
    View root = inflater.inflate(R.layout.home_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // A missing search_view leaves id set to it, so the message below always names search_view.
    missingId: {
      id = R.id.search_view;
      EditTextSearchWithDelete searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new HomeSearchBarBinding((LinearLayout) rootView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
