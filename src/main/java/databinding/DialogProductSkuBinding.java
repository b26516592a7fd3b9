/*
 * Turns the product spec dialog layout into a typed holder of its fifteen views: the LinearLayout
 * root and fourteen children, each kept as a final field so callers reach it without searching.
 * Both inflate methods build the tree from dialog_product_sku and pass it to bind. bind looks up
 * the fourteen ids one after another, in the order the fields are declared, and only then calls
 * the constructor. Instances share no state, and each call returns a new holder over the views it
 * was given.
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
import com.android.solove.yuncang.view.sku.SkuSelectScrollView;

/**
 * Holds the product spec dialog: close icon, product image, price, stock, the selected specs, the
 * spec picker, the quantity with its minus and plus buttons, and the add-to-cart, buy-now and
 * submit buttons. bind fills every field or throws.
 */
public final class DialogProductSkuBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView selectedText;

  /**
   * A custom view type, so the view found under sku_view must be a SkuSelectScrollView or a
   * subclass; anything else fails in bind with a ClassCastException, not the missing-view error.
   */
  @NonNull
  public final SkuSelectScrollView skuView;

  @NonNull
  public final LinearLayout numEditLayout;

  @NonNull
  public final TextView minusBtn;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final TextView plusBtn;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView addCartBtn;

  @NonNull
  public final TextView buyNowBtn;

  @NonNull
  public final TextView submitBtn;

  public DialogProductSkuBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn, @NonNull ImageView productImage, @NonNull TextView priceText, @NonNull TextView stockText, @NonNull TextView selectedText, @NonNull SkuSelectScrollView skuView, @NonNull LinearLayout numEditLayout, @NonNull TextView minusBtn, @NonNull TextView quantityView, @NonNull TextView plusBtn, @NonNull LinearLayout actionLayout, @NonNull TextView addCartBtn, @NonNull TextView buyNowBtn, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.productImage = productImage;
    this.priceText = priceText;
    this.stockText = stockText;
    this.selectedText = selectedText;
    this.skuView = skuView;
    this.numEditLayout = numEditLayout;
    this.minusBtn = minusBtn;
    this.quantityView = quantityView;
    this.plusBtn = plusBtn;
    this.actionLayout = actionLayout;
    this.addCartBtn = addCartBtn;
    this.buyNowBtn = buyNowBtn;
    this.submitBtn = submitBtn;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: nothing is attached, and the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached even when attaching is wanted. With attachToRoot true, inflate would
    // return parent instead of the layout's own root, and bind would then run on the wrong view. A
    // non-null parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.dialog_product_sku, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided rootView is a LinearLayout with all fourteen
   * ids somewhere below it.
   */
  @NonNull
  public static DialogProductSkuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break. If
    // both price_text and stock_text are absent, price_text is reported, because it is looked up
    // third and stock_text fourth.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.stock_text;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.selected_text;
      TextView selectedText = ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      id = R.id.sku_view;
      SkuSelectScrollView skuView = ViewBindings.findChildViewById(rootView, id);
      if (skuView == null) {
        break missingId;
      }

      id = R.id.num_edit_layout;
      LinearLayout numEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (numEditLayout == null) {
        break missingId;
      }

      id = R.id.minus_btn;
      TextView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.quantity_view;
      TextView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      TextView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.add_cart_btn;
      TextView addCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCartBtn == null) {
        break missingId;
      }

      id = R.id.buy_now_btn;
      TextView buyNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyNowBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogProductSkuBinding((LinearLayout) rootView, closeBtn, productImage, priceText, stockText, selectedText, skuView, numEditLayout, minusBtn, quantityView, plusBtn, actionLayout, addCartBtn, buyNowBtn, submitBtn);
    }
    // id still holds the value set just before the failed lookup, and getResourceName returns its
    // full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // With only submit_btn absent, the message ends in the resource name for id/submit_btn, the
    // last of the fourteen checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
