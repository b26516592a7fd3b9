/*
 * Binds the group_banner layout, whose one required child is a RecyclerView with id container
 * under a FrameLayout root; inflate creates the tree unattached and bind finds that child or
 * throws naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds a group banner page: the list of its entries. bind fills every field or throws.
 */
public final class GroupBannerBinding implements ViewBinding {
  /**
   * Root cast from the view given to bind; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Required: bind throws when no view with id container exists below the root.
   */
  @NonNull
  public final RecyclerView container;

  public GroupBannerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.group_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // With a single lookup, any failure here always reports R.id.container.
    missingId: {
      id = R.id.container;
      RecyclerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new GroupBannerBinding((FrameLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
