/*
 * Wraps the sku_dialog layout and exposes twelve child views as final fields, among them a
 * RecyclerView and a quantity text set between two image views. inflate builds the tree and passes
 * its root to bind, which finds each view by id in field order and constructs the binding only
 * when all twelve are present. The binding sets no adapter, listener or text itself; those come
 * from whoever holds the fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the SKU choice dialog: image, price, stock, specs, quantity and buy button. bind fills
 * every field or throws.
 */
public final class SkuDialogBinding implements ViewBinding {
  /**
   * Filled by casting the bound root to LinearLayout; a sku_dialog whose top view is another type
   * fails in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView ivSku;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView specValueText;

  /**
   * Typed as RecyclerView, so the spec_list view must be a RecyclerView or a subclass. A mismatch
   * shows up as a ClassCastException at the assignment in bind, not as the missing-view error.
   */
  @NonNull
  public final RecyclerView specList;

  @NonNull
  public final TextView quantityRangeText;

  @NonNull
  public final ImageView ivMinusNum;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final ImageView ivAddNum;

  @NonNull
  public final TextView tvBuy;

  /**
   * Stores the twelve views and the root without checking them; bind is what ensures each is
   * non-null.
   */
  public SkuDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull ImageView ivSku, @NonNull TextView priceText, @NonNull TextView tvTax, @NonNull TextView stockText, @NonNull TextView specValueText, @NonNull RecyclerView specList, @NonNull TextView quantityRangeText, @NonNull ImageView ivMinusNum, @NonNull TextView quantityText, @NonNull ImageView ivAddNum, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ivSku = ivSku;
    this.priceText = priceText;
    this.tvTax = tvTax;
    this.stockText = stockText;
    this.specValueText = specValueText;
    this.specList = specList;
    this.quantityRangeText = quantityRangeText;
    this.ivMinusNum = ivMinusNum;
    this.quantityText = quantityText;
    this.ivAddNum = ivAddNum;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout_ attributes have no
   * container to resolve against.
   */
  @NonNull
  public static SkuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true the root is added by hand, which
   * throws if parent is null.
   */
  @NonNull
  public static SkuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sku_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the views below rootView, in the order of the fields, stopping at the first id
   * that finds nothing.
   */
  @NonNull
  public static SkuDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Any failed lookup breaks out of this block to the error code below, skipping the return.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_sku;
      ImageView ivSku = ViewBindings.findChildViewById(rootView, id);
      if (ivSku == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.stock_text;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.spec_value_text;
      TextView specValueText = ViewBindings.findChildViewById(rootView, id);
      if (specValueText == null) {
        break missingId;
      }

      id = R.id.spec_list;
      RecyclerView specList = ViewBindings.findChildViewById(rootView, id);
      if (specList == null) {
        break missingId;
      }

      id = R.id.quantity_range_text;
      TextView quantityRangeText = ViewBindings.findChildViewById(rootView, id);
      if (quantityRangeText == null) {
        break missingId;
      }

      id = R.id.iv_minus_num;
      ImageView ivMinusNum = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusNum == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.iv_add_num;
      ImageView ivAddNum = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNum == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new SkuDialogBinding((LinearLayout) rootView, closeButton, ivSku, priceText, tvTax, stockText, specValueText, specList, quantityRangeText, ivMinusNum, quantityText, ivAddNum, tvBuy);
    }
    // If tv_tax is absent, id still holds tv_tax, so the message names it, and stock_text and the
    // views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
