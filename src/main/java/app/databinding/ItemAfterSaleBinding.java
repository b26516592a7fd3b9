/*
 * Binds one row of the item_after_sale layout, exposing fourteen views that cover the order
 * number, the product, a tag list, the status and a refund section. Both inflate overloads end in
 * bind. bind finds the fourteen children in a fixed order, the row container first and the refund
 * amount text last. The object is built only when every lookup succeeds; otherwise the first
 * absent id is named in the thrown error and later ids are never searched.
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
 * Holds the views of the after sale row. bind fills every field or throws.
 */
public final class ItemAfterSaleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Row container found below the root, so it is a different view from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView orderNoView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productNameView;

  @NonNull
  public final TextView specView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView numView;

  @NonNull
  public final TextView countView;

  /**
   * Only found here. No adapter is set in this class, so the list shows no items until a caller
   * attaches one.
   */
  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final LinearLayout refundSectionView;

  @NonNull
  public final TextView refundStockView;

  @NonNull
  public final LinearLayout refundAmountLayout;

  @NonNull
  public final TextView refundAmountView;

  public ItemAfterSaleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout, @NonNull TextView orderNoView, @NonNull ImageView productImage, @NonNull TextView productNameView, @NonNull TextView specView, @NonNull TextView priceView, @NonNull TextView numView, @NonNull TextView countView, @NonNull RecyclerView tagRecyclerView, @NonNull TextView statusView, @NonNull LinearLayout refundSectionView, @NonNull TextView refundStockView, @NonNull LinearLayout refundAmountLayout, @NonNull TextView refundAmountView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.orderNoView = orderNoView;
    this.productImage = productImage;
    this.productNameView = productNameView;
    this.specView = specView;
    this.priceView = priceView;
    this.numView = numView;
    this.countView = countView;
    this.tagRecyclerView = tagRecyclerView;
    this.statusView = statusView;
    this.refundSectionView = refundSectionView;
    this.refundStockView = refundStockView;
    this.refundAmountLayout = refundAmountLayout;
    this.refundAmountView = refundAmountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False lets parent shape only the layout params. addView attaches afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Each lookup overwrites id before searching, so on any break id names exactly the view that
    // failed, and the views found earlier are dropped.
    missingId: {
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.order_no_view;
      TextView orderNoView = ViewBindings.findChildViewById(rootView, id);
      if (orderNoView == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name_view;
      TextView productNameView = ViewBindings.findChildViewById(rootView, id);
      if (productNameView == null) {
        break missingId;
      }

      id = R.id.spec_view;
      TextView specView = ViewBindings.findChildViewById(rootView, id);
      if (specView == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.num_view;
      TextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.count_view;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.tag_recycler_view;
      // The lookup is generic, so if the view with this id is not a RecyclerView, the assignment
      // throws ClassCastException here.
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.refund_section_view;
      LinearLayout refundSectionView = ViewBindings.findChildViewById(rootView, id);
      if (refundSectionView == null) {
        break missingId;
      }

      id = R.id.refund_stock_view;
      TextView refundStockView = ViewBindings.findChildViewById(rootView, id);
      if (refundStockView == null) {
        break missingId;
      }

      id = R.id.refund_amount_layout;
      LinearLayout refundAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountLayout == null) {
        break missingId;
      }

      id = R.id.refund_amount_view;
      // Last of the fourteen lookups: reaching the return below means every id was found.
      TextView refundAmountView = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAfterSaleBinding((LinearLayout) rootView, itemLayout, orderNoView, productImage, productNameView, specView, priceView, numView, countView, tagRecyclerView, statusView, refundSectionView, refundStockView, refundAmountLayout, refundAmountView);
    }
    // If the first thirteen views are present and refund_amount_view is absent, all thirteen
    // earlier searches run. id then holds R.id.refund_amount_view, and getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
