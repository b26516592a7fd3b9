/*
 * Wraps the include_title_view layout, a LinearLayout title bar with a back image and a title
 * text, as typed fields. Both inflate overloads build the tree and pass it to bind. bind looks up
 * back_view and then title_view, builds the binding when both exist, and otherwise throws with the
 * missing id's name.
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
 * Holds the views of a title bar that other layouts include (back_view, title_view). bind fills
 * every field or throws.
 */
public final class IncludeTitleViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView titleView;

  /**
   * The views are stored as given; only bind checks that they were found.
   */
  public IncludeTitleViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach. The parent only provides layout params, and
    // addView below attaches it, needing a non-null parent when asked.
    View root = inflater.inflate(R.layout.include_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.back_view;
      // The search covers only the root's children, so a root that is not a ViewGroup gives null
      // here, and the error names back_view.
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.title_view;
      // If back_view was found and title_view was not, id remains R.id.title_view for the error
      // message.
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root of another class than LinearLayout throws ClassCastException here, after both
      // lookups have passed.
      return new IncludeTitleViewBinding((LinearLayout) rootView, backView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its readable name, and concat appends it to the fixed
    // text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
