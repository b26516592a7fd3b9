/*
 * Wraps the image_text2 layout, a ConstraintLayout with one image and one text, as typed fields.
 * inflate creates the tree and always delegates to bind. bind looks up image and then text, builds
 * the binding when both exist, and otherwise throws with the missing id's name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the image_text2 layout that CommunityInfoListAdapter fills. bind fills every
 * field or throws.
 */
public final class ImageTextBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * No checks are made here; bind is the path that supplies found, non-null views.
   */
  public ImageTextBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull
      TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only provides layout params. When attachToParent
    // is true, addView attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.image_text2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.image;
      // Searches only the root's children, so the root's own id is never matched, and a
      // non-ViewGroup root yields null here.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      // If image was found but text was not, the break leaves id at R.id.text, and the error names
      // text.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for a root of another class, but
      // only after both lookups have passed.
      return new ImageTextBinding2((ConstraintLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the readable name of the failing id, which concat appends to the fixed
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
