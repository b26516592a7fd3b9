/*
 * Wraps the inflated H5 router layout as a ViewBinding whose only view is its FrameLayout root;
 * inflate builds the view, and bind just casts it, with no child lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.solove.yuncang.R;

/**
 * Holds the empty page of the H5 router screen. bind fills every field or throws.
 */
public final class ActivityH5RouterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityH5RouterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5RouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5RouterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout parameters from parent but
    // still return the layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.activity_h5_router, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5RouterBinding bind(@NonNull View rootView) {
    // A top view that is not a FrameLayout throws ClassCastException here.
    return new ActivityH5RouterBinding((FrameLayout) rootView);
  }
}
