/*
 * Inflates or wraps the layout_title_bar view tree and keeps its two child views as typed,
 * non-null fields. Both inflate overloads end in bind. bind looks each child up by id in a fixed
 * order, casts the root to LinearLayout and calls the constructor. The constructor itself checks
 * nothing, so a direct caller must pass real views.
 */
package databinding;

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
 * Holds a title bar whose back icon is title_bar, beside the title. bind fills every field or
 * throws.
 */
public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView titleBar;

  @NonNull
  public final TextView title;

  public LayoutTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView titleBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops it from
    // attaching, so the attach below happens only once. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.title_bar;
      // The id is searched among the descendants of rootView. A view with this id that is not an
      // ImageView throws ClassCastException here, not the missing-view error at the end.
      ImageView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a root of another type fails here
      // with ClassCastException.
      return new LayoutTitleBarBinding((LinearLayout) rootView, titleBar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
