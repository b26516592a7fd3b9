/*
 * Turns the simple product item layout into an object holding its image and price views. Both
 * inflate overloads end in bind, which checks image first and price second and only then builds
 * the instance.
 */
package databinding;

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
 * Holds one product of the home product list: image and price. bind fills every field or throws.
 */
public final class ProductItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  /**
   * Stores the views as given without checks; bind is the path that makes sure each one exists.
   */
  public ProductItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView price) {
    this.rootView = rootView;
    this.image = image;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false lets it supply the root's LayoutParams without attaching; the
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.product_item_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root that is not one throws
      // ClassCastException here.
      return new ProductItemBinding((LinearLayout) rootView, image, price);
    }
    // If both views are absent, id is still R.id.image because the first failed lookup breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
