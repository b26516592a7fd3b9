/*
 * Inflates or wraps the cross_group layout and exposes its poster area, refresh container, list
 * and nested title bar as final fields. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order and either builds the binding or throws naming the first id not
 * found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds a cross-border goods group: title bar, poster area and goods list. bind fills every field
 * or throws.
 */
public final class CrossGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout only after every lookup
   * succeeds, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout posterLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HomeToolbarBinding titleBar;

  public CrossGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout posterLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull HomeToolbarBinding titleBar) {
    this.titleBar = titleBar;
    this.rootView = rootView;
    this.posterLayout = posterLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrossGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; the addView below
    // attaches instead, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.cross_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.poster_layout;
      LinearLayout posterLayout = ViewBindings.findChildViewById(rootView, id);
      if (posterLayout == null) {
        break missingId;
      }

      // If this lookup fails, id still holds R.id.refresh_layout at the break, so the message
      // names refresh_layout rather than poster_layout.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.title_bar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // Anything HomeToolbarBinding.bind throws leaves this method directly, not through the
      // missing-id message below.
      HomeToolbarBinding titleBar = HomeToolbarBinding.bind(titleBarView);

      return new CrossGroupBinding((LinearLayout) rootView, posterLayout, refreshLayout, recyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
