/*
 * Wraps the image_overlay layout, a ConstraintLayout holding a FrameLayout container and an
 * ImageView, as typed fields. Its single inflate method builds the tree and passes it to bind.
 * bind looks up container and then image_view, and throws naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the image_overlay layout that GroupAdapter and GroupImageAdapter fills. bind
 * fills every field or throws.
 */
public final class ImageOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageView;

  /**
   * Stores the views unchecked; bind is the path that finds them and guarantees they are non-null.
   */
  public ImageOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the three-argument inflate exists, so callers pass a parent or null explicitly. The
    // parent only supplies layout params; attaching is left to addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.image_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageOverlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.container;
      // The lookup skips the root itself and returns null when rootView is not a ViewGroup, which
      // would report container as missing.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_view;
      // The result is assigned to an ImageView, so a view with this id of another class throws
      // ClassCastException instead of taking the missing-view path.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only with both views found; the root must be a ConstraintLayout for the cast to
      // hold.
      return new ImageOverlayBinding((ConstraintLayout) rootView, container, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: container found but image_view absent leaves id at R.id.image_view, and the message
    // ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
