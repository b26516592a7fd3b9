/*
 * Binds the product_banner layout, a ConstraintLayout root with a library Banner and two image
 * views, to final fields. inflate creates the tree and calls bind. bind finds banner, play_button
 * and close_button in that order, then casts the root and builds the instance. The first absent id
 * is named in the thrown error.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.youth.banner.Banner;

/**
 * Holds the product image browser: pages, play and close buttons. bind fills every field or
 * throws.
 */
public final class ProductBannerBinding implements ViewBinding {
  /**
   * The root is held as a ConstraintLayout because bind casts it to that type; any other root type
   * fails the cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * playButton and closeButton are both ImageViews, so passing them in the wrong constructor order
   * would compile without error.
   */
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView closeButton;

  public ProductBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner, @NonNull ImageView playButton, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.banner = banner;
    this.playButton = playButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Reached only if banner was found. A view with id play_button that is not an ImageView
      // throws ClassCastException here.
      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // If close_button is missing, id already holds it, so the message ends with id/close_button.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast runs only after all three children are found.
      return new ProductBannerBinding((ConstraintLayout) rootView, banner, playButton, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
