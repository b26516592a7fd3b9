/*
 * Inflates recycler_frame2 under a FrameLayout root and binds three views below it: a
 * LinearLayout, an ImageView and a RecyclerView. bind checks them in the order layout, image, list
 * and reports only the first one missing. A layout lacking both image and list therefore names
 * image. Both inflate overloads funnel into bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds one topic page of the recommend banner: cover image and goods list. bind fills every field
 * or throws.
 */
public final class RecyclerFrameBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under R.id.layout below the root, so it is a different view from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  public RecyclerFrameBinding2(@NonNull FrameLayout rootView, @NonNull LinearLayout layout, @NonNull ImageView image, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.layout = layout;
    this.image = image;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFrameBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFrameBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_frame2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFrameBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list;
      // The id is checked last, so a missing list is reported only when layout and image were both
      // found.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, unlike the LinearLayout roots of the other bindings here;
      // a root of another type throws ClassCastException.
      return new RecyclerFrameBinding2((FrameLayout) rootView, layout, image, list);
    }
    // Example: if layout is present but image is missing, id is R.id.image here and the list id is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
