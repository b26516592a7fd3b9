/*
 * Binds the item_product row: a LinearLayout root, two separately identified product ImageViews
 * and four TextViews for store, name, price and quantity. Both inflate forms funnel into bind,
 * which walks six ids in order and builds the holder only after every lookup succeeds.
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
 * Holds one product row of an order: product image (read as ivProduct or ivProductImage), store,
 * product name, price and quantity. bind fills every field or throws.
 */
public final class ItemProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductNum;

  public ItemProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct, @NonNull ImageView ivProductImage, @NonNull TextView tvStoreName, @NonNull TextView tvProductName, @NonNull TextView tvProductPrice, @NonNull TextView tvProductNum) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.ivProductImage = ivProductImage;
    this.tvStoreName = tvStoreName;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductNum = tvProductNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent; no layout params from a container are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // iv_product and iv_product_image are two distinct ids, each required; a layout holding only
      // one of them fails here or at the next lookup.
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The search stays under this rootView, so the same id name used in another layout does not
      // interfere with this row.
      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      // Two ImageViews and four TextViews go in by position, so the argument order must match the
      // constructor exactly; a swap compiles but mislabels the row.
      return new ItemProductBinding((LinearLayout) rootView, ivProduct, ivProductImage, tvStoreName, tvProductName, tvProductPrice, tvProductNum);
    }
    // id still holds the failed lookup: with tv_product_price absent, the message names that id
    // and tv_product_num is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
