/*
 * Binds the image_view_5 layout, whose root is itself the single ImageView; bind casts the root
 * and stores it as both rootView and image, so the two fields are one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.solove.yuncang.R;

public final class ImageViewBinding2 implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView image;

  public ImageViewBinding2(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  /**
   * This three-argument form is the only inflate; attachToParent true with a null parent throws
   * from addView.
   */
  @NonNull
  public static ImageViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_view_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewBinding2 bind(@NonNull View rootView) {
    // The root is used directly, with no child lookup that could fail, so null is rejected here; a
    // root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView image = (ImageView) rootView;

    return new ImageViewBinding2((ImageView) rootView, image);
  }
}
