/*
 * Wraps a ConstraintLayout banner in a holder of typed view references. inflate builds the view
 * tree from a layout resource without attaching it, adds it to the parent on request, then passes
 * the root to bind. bind looks up the image and text children by id and keeps them with the root
 * in final fields. A missing child ends in a NullPointerException that names the resource id that
 * failed.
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

public final class BannerBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not through an id lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bannerText;

  public BannerBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView bannerImage,
      @NonNull TextView bannerText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.bannerImage = bannerImage;
    this.bannerText = bannerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and the add is done explicitly
    // below. When attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(2131558710, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding2 bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    missingId: {
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // The image is looked up under the icon_left id, so the inflated layout must carry a child
      // with that id.
      id = R.id.icon_left;
      ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bannerText;
      TextView bannerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      return new BannerBinding2((ConstraintLayout) rootView, containerLayout, bannerImage,
          bannerText);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if the image
    // is found but the text is not, the message names R.id.bannerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
