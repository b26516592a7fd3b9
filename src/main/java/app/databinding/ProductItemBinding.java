/*
 * Wraps the views of the product_item layout in typed final fields. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up twenty-four descendants by id in
 * a fixed order and throws a NullPointerException naming the first one it cannot find. When all
 * are present it casts the root to LinearLayout and builds the binding. Several fields come in
 * pairs with different ids, such as imageView and ivGoods, and each member of a pair is a separate
 * required lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds one product of a list: image, name, prices, tags, sale countdown and cart button. bind
 * fills every field or throws.
 */
public final class ProductItemBinding implements ViewBinding {
  /**
   * The inflated root cast to LinearLayout. It is a different view from itemContainer, because
   * bind searches only the root's descendants for item_container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView productNameView;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView originalPriceView;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView soldOutView;

  @NonNull
  public final RelativeLayout rlSaleError;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final TextView hourView;

  @NonNull
  public final TextView minuteView;

  @NonNull
  public final TextView secondView;

  @NonNull
  public final LinearLayout llComingSoon;

  @NonNull
  public final TextView tvComingHour;

  @NonNull
  public final TextView tvComingMinute;

  @NonNull
  public final TextView tvComingSecond;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final ImageView ivSpec;

  /**
   * Takes the root and then the twenty-four child views in the order bind finds them. Many
   * parameters share a type, such as the TextViews, so swapping two of them compiles and puts
   * views in the wrong fields.
   */
  public ProductItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemContainer, @NonNull LinearLayout llGoods, @NonNull ImageView imageView, @NonNull ImageView ivGoods, @NonNull TextView productNameView, @NonNull TextView tvProductName, @NonNull TextView priceView, @NonNull TextView tvPrice, @NonNull TextView originalPriceView, @NonNull TextView tvOriginPrice, @NonNull TextView soldOutView, @NonNull RelativeLayout rlSaleError, @NonNull RecyclerView tagRecycler, @NonNull RecyclerView rvTags, @NonNull LinearLayout countdownLayout, @NonNull TextView hourView, @NonNull TextView minuteView, @NonNull TextView secondView, @NonNull LinearLayout llComingSoon, @NonNull TextView tvComingHour, @NonNull TextView tvComingMinute, @NonNull TextView tvComingSecond, @NonNull ImageView actionButton, @NonNull ImageView ivSpec) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.llGoods = llGoods;
    this.imageView = imageView;
    this.ivGoods = ivGoods;
    this.productNameView = productNameView;
    this.tvProductName = tvProductName;
    this.priceView = priceView;
    this.tvPrice = tvPrice;
    this.originalPriceView = originalPriceView;
    this.tvOriginPrice = tvOriginPrice;
    this.soldOutView = soldOutView;
    this.rlSaleError = rlSaleError;
    this.tagRecycler = tagRecycler;
    this.rvTags = rvTags;
    this.countdownLayout = countdownLayout;
    this.hourView = hourView;
    this.minuteView = minuteView;
    this.secondView = secondView;
    this.llComingSoon = llComingSoon;
    this.tvComingHour = tvComingHour;
    this.tvComingMinute = tvComingMinute;
    this.tvComingSecond = tvComingSecond;
    this.actionButton = actionButton;
    this.ivSpec = ivSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built from a container until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout's root for bind. Attaching
    // happens afterwards only on request.
    View root = inflater.inflate(R.layout.product_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Each lookup runs only if all earlier ones succeeded. For example, a layout lacking both
    // iv_goods and iv_spec is reported as iv_goods, and iv_spec is never searched.
    missingId: {
      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      // image_view and iv_goods are two separate ids, and the layout must contain both for bind to
      // succeed.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.product_name_view;
      TextView productNameView = ViewBindings.findChildViewById(rootView, id);
      if (productNameView == null) {
        break missingId;
      }

      // product_name_view and tv_product_name are checked independently, as are the price and
      // original-price pairs that follow. A layout that has only one id of a pair fails on the
      // other.
      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.original_price_view;
      TextView originalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceView == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.sold_out_view;
      TextView soldOutView = ViewBindings.findChildViewById(rootView, id);
      if (soldOutView == null) {
        break missingId;
      }

      id = R.id.rl_sale_error;
      RelativeLayout rlSaleError = ViewBindings.findChildViewById(rootView, id);
      if (rlSaleError == null) {
        break missingId;
      }

      // tag_recycler and rv_tags are two separate RecyclerViews, and both are needed for bind to
      // succeed.
      id = R.id.tag_recycler;
      RecyclerView tagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycler == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      // The container is checked before its three time texts. A layout holding countdown_layout
      // but not hour_view fails naming hour_view.
      id = R.id.countdown_layout;
      LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.hour_view;
      TextView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.minute_view;
      TextView minuteView = ViewBindings.findChildViewById(rootView, id);
      if (minuteView == null) {
        break missingId;
      }

      id = R.id.second_view;
      TextView secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // The second group of time texts, under ll_coming_soon, uses its own ids, so it is bound to
      // views distinct from hour_view, minute_view and second_view.
      id = R.id.ll_coming_soon;
      LinearLayout llComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (llComingSoon == null) {
        break missingId;
      }

      id = R.id.tv_coming_hour;
      TextView tvComingHour = ViewBindings.findChildViewById(rootView, id);
      if (tvComingHour == null) {
        break missingId;
      }

      id = R.id.tv_coming_minute;
      TextView tvComingMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvComingMinute == null) {
        break missingId;
      }

      id = R.id.tv_coming_second;
      TextView tvComingSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSecond == null) {
        break missingId;
      }

      // The assignment casts the found view to ImageView. A layout that gives action_button to
      // another widget type throws ClassCastException here instead of reaching the missing-id
      // error.
      id = R.id.action_button;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.iv_spec;
      ImageView ivSpec = ViewBindings.findChildViewById(rootView, id);
      if (ivSpec == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-four lookups succeed, and the cast
      // throws ClassCastException for any other root type.
      return new ProductItemBinding((LinearLayout) rootView, itemContainer, llGoods, imageView, ivGoods, productNameView, tvProductName, priceView, tvPrice, originalPriceView, tvOriginPrice, soldOutView, rlSaleError, tagRecycler, rvTags, countdownLayout, hourView, minuteView, secondView, llComingSoon, tvComingHour, tvComingMinute, tvComingSecond, actionButton, ivSpec);
    }
    // Converts the id of the first failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
