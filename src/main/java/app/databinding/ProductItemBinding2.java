/*
 * Gives typed access to a product row: an image and four text views for name, price, count and
 * tag, under a ConstraintLayout root. inflate creates the tree from its resource and hands the
 * root to bind. bind finds each child in order and returns the holder, or throws a
 * NullPointerException naming the first missing one.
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

public final class ProductItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tagText;

  public ProductItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView nameText, @NonNull TextView priceText, @NonNull TextView countText,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.icon = icon;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params while bind still receives the
    // layout root; addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(2131559125, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups run icon, name, price, count, then tag; the first one missing decides the id in
      // the message and skips the rest.
      id = 2131362585;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363840;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131363953;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131363958;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131364231;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // All five children were found; the cast requires the root to be a ConstraintLayout.
      return new ProductItemBinding2((ConstraintLayout) rootView, icon, nameText, priceText,
          countText, tagText);
    }
    // id still holds the value set before the failed lookup, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
