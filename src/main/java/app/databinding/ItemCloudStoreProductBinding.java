/*
 * Wraps one inflated item_cloud_store_product view, giving typed access to a product image, five
 * texts, and a nested layout with its own text. The inflate overloads create the tree and pass it
 * to bind. bind looks up all eight children in field order and returns an instance only when each
 * is found; otherwise it throws naming the first missing id. getRoot returns the root that bind
 * was given.
 */
package app.databinding;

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
 * Holds one cloud store product: image, name, price, unit, quantity and bonus note. bind fills
 * every field or throws.
 */
public final class ItemCloudStoreProductBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so a root that is not a LinearLayout passes the lookups and
   * then fails that cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView unitNameText;

  @NonNull
  public final TextView unitSuffixText;

  @NonNull
  public final TextView quantityText;

  /**
   * A LinearLayout found by id like the texts. bind sets nothing on it, so its visibility is
   * whatever the layout gives until a caller changes it.
   */
  @NonNull
  public final LinearLayout noBonusLayout;

  @NonNull
  public final TextView noBonusText;

  public ItemCloudStoreProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView productImage, @NonNull TextView productName, @NonNull TextView priceText, @NonNull TextView unitNameText, @NonNull TextView unitSuffixText, @NonNull TextView quantityText, @NonNull LinearLayout noBonusLayout, @NonNull TextView noBonusText) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productName = productName;
    this.priceText = priceText;
    this.unitNameText = unitNameText;
    this.unitSuffixText = unitSuffixText;
    this.quantityText = quantityText;
    this.noBonusLayout = noBonusLayout;
    this.noBonusText = noBonusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: there is no parent, so nothing is attached and no parent
    // layout params are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudStoreProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks. Attaching is done only by the addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_cloud_store_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudStoreProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Each find searches the children of rootView in order and returns the first match, so a
      // duplicated id resolves to the first view found in that order.
      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.unit_name_text;
      TextView unitNameText = ViewBindings.findChildViewById(rootView, id);
      if (unitNameText == null) {
        break missingId;
      }

      id = R.id.unit_suffix_text;
      TextView unitSuffixText = ViewBindings.findChildViewById(rootView, id);
      if (unitSuffixText == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.no_bonus_layout;
      LinearLayout noBonusLayout = ViewBindings.findChildViewById(rootView, id);
      if (noBonusLayout == null) {
        break missingId;
      }

      id = R.id.no_bonus_text;
      TextView noBonusText = ViewBindings.findChildViewById(rootView, id);
      if (noBonusText == null) {
        break missingId;
      }

      // Only reachable when all eight lookups succeeded.
      return new ItemCloudStoreProductBinding((LinearLayout) rootView, productImage, productName, priceText, unitNameText, unitSuffixText, quantityText, noBonusLayout, noBonusText);
    }
    // If product_name and price_text are both missing, id stops at product_name and only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
