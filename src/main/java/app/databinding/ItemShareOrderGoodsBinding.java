/*
 * Binds the item_share_order_goods layout to a LinearLayout root, a product name, an image, and
 * spec, count and price text views. Both inflate overloads inflate that layout and hand its root
 * to bind. bind checks five ids in order and builds the immutable holder only when every one is
 * present, so the public fields are non-null for every instance returned by the factories.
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
 * Holds the views of the share order goods row. bind fills every field or throws.
 */
public final class ItemShareOrderGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * The arguments mirror the order of the lookups in bind; four are TextView, so a swap in this
   * order would compile silently.
   */
  public ItemShareOrderGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProductName, @NonNull ImageView ivGoods, @NonNull TextView tvSpec, @NonNull TextView tvNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvProductName = tvProductName;
    this.ivGoods = ivGoods;
    this.tvSpec = tvSpec;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareOrderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Adding the root by hand after a non-attaching inflate keeps the inflated root as the value
    // bind receives; attaching during inflate would return the parent instead. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_share_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareOrderGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // The lookup order sets which id the error names: with tv_spec and tv_price both absent,
      // tv_spec comes first and is reported.
      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and runs only after all five
      // children are found.
      return new ItemShareOrderGoodsBinding((LinearLayout) rootView, tvProductName, ivGoods, tvSpec, tvNum, tvPrice);
    }
    // Turns the numeric id into its full resource name, so the message reads as a layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
