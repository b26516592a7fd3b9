/*
 * Wraps the include_search_edit layout, a LinearLayout holding one search field of the custom
 * EditTextSearchWithDelete class, as a typed field. Both inflate overloads build the tree and pass
 * it to bind. bind looks up search_edit and either returns the binding or throws with that id's
 * name.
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
 * Holds the views of a title bar that other layouts include (search_edit). bind fills every field
 * or throws.
 */
public final class IncludeSearchEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditTextSearchWithDelete searchEdit;

  /**
   * Stores the views without checking them; bind is the path that finds them.
   */
  public IncludeSearchEditBinding(@NonNull LinearLayout rootView, @NonNull EditTextSearchWithDelete searchEdit) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done by addView below, which fails
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_search_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.search_edit;
      // The generic result is cast to the custom class on assignment, so a view with this id of
      // another class throws ClassCastException rather than reaching the missing-view path.
      EditTextSearchWithDelete searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and runs only after the lookup succeeds.
      return new IncludeSearchEditBinding((LinearLayout) rootView, searchEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, the only id this error can name is search_edit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
