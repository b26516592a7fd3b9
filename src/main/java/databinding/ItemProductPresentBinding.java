/*
 * Wraps one item_product_present row and holds eleven final views: the LinearLayout root, an inner
 * item layout, a check image, a product image, name, stock and freight texts, a count layout, and
 * reduce and add buttons around a count text. inflate builds the tree and hands the root to bind.
 * bind resolves ten child ids in a fixed order before it builds the binding. A caller touches
 * these fields directly, so each stays non-null for the binding's life.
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
 * Holds one gift choice: check, image, name, stock, freight and count. bind fills every field or
 * throws.
 */
public final class ItemProductPresentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This view is looked up by id under rootView and held apart from it, so it and rootView are two
   * separate LinearLayout references.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView freightText;

  /**
   * Typed as LinearLayout, unlike the ImageView buttons and TextView count stored beside it.
   */
  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final ImageView reduceButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView addButton;

  public ItemProductPresentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout, @NonNull ImageView checkView, @NonNull ImageView productImage, @NonNull TextView productName, @NonNull TextView stockText, @NonNull TextView freightText, @NonNull LinearLayout countLayout, @NonNull ImageView reduceButton, @NonNull TextView countText, @NonNull ImageView addButton) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.checkView = checkView;
    this.productImage = productImage;
    this.productName = productName;
    this.stockText = stockText;
    this.freightText = freightText;
    this.countLayout = countLayout;
    this.reduceButton = reduceButton;
    this.countText = countText;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPresentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's own width and height attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPresentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false makes inflate return the row root. With true, it would return parent, and bind
    // would search the wrong tree. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPresentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Ten lookups run in order, from item_layout through add_button. For example, if only
    // count_text and add_button are gone, the error names count_text, and add_button is never
    // looked up.
    missingId: {
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.check_view;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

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

      id = R.id.stock_text;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.freight_text;
      TextView freightText = ViewBindings.findChildViewById(rootView, id);
      if (freightText == null) {
        break missingId;
      }

      id = R.id.count_layout;
      // The generic result is cast on assignment, so a view at count_layout that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view error.
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.reduce_button;
      ImageView reduceButton = ViewBindings.findChildViewById(rootView, id);
      if (reduceButton == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.add_button;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root itself must be a LinearLayout for this cast to hold.
      return new ItemProductPresentBinding((LinearLayout) rootView, itemLayout, checkView, productImage, productName, stockText, freightText, countLayout, reduceButton, countText, addButton);
    }
    // Looked up only on failure, giving the package:type/entry form of whichever id was being
    // checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
