/*
 * Wraps the include_search_et layout, a LinearLayout holding one search field of the custom
 * EditTextSearchWithDelete class, as a typed field. inflate builds the tree and always delegates
 * to bind. bind looks up et_search and returns the binding, or throws naming that id.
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
 * Holds the views of a title bar that other layouts include (et_search). bind fills every field or
 * throws.
 */
public final class IncludeSearchEtBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditTextSearchWithDelete etSearch;

  /**
   * No check is made here; bind supplies a view it has found.
   */
  public IncludeSearchEtBinding(@NonNull LinearLayout rootView, @NonNull EditTextSearchWithDelete etSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchEtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchEtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it when asked. That step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_search_et, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchEtBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.et_search;
      // Only the root's children are searched, so et_search on the root itself is not found. A
      // non-ViewGroup root also yields null here.
      EditTextSearchWithDelete etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws after the lookup has
      // succeeded.
      return new IncludeSearchEtBinding((LinearLayout) rootView, etSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of et_search, the only id this bind looks up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
