/*
 * Wraps the views of the product_list_item layout in typed final fields. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up eleven views by id in a fixed
 * order and throws a NullPointerException naming the first one absent. Otherwise it builds the
 * binding from the root cast to LinearLayout. itemContainer is the one field bind does not look
 * up: it receives the root, so itemContainer and rootView refer to the same view.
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
 * Holds one product of a product list: image, sold-out mark, name, tags, price and original price,
 * the on-sale count-down and the action button. bind fills every field or throws.
 */
public final class ProductListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * When built by bind this is the same object as rootView, so any change made through one shows
   * through the other, such as padding set on itemContainer.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView soldOutView;

  @NonNull
  public final TextView productNameView;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView originalPriceView;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final TextView hourView;

  @NonNull
  public final TextView minuteView;

  @NonNull
  public final TextView secondView;

  /**
   * Typed as TextView here, while ProductItemBinding types action_button as an ImageView, so code
   * written against one binding's actionButton does not carry over to the other.
   */
  @NonNull
  public final TextView actionButton;

  /**
   * A direct caller may pass different views for rootView and itemContainer. Only bind ties them
   * together.
   */
  public ProductListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemContainer, @NonNull ImageView imageView, @NonNull TextView soldOutView, @NonNull TextView productNameView, @NonNull RecyclerView tagRecycler, @NonNull TextView priceView, @NonNull TextView originalPriceView, @NonNull LinearLayout countdownLayout, @NonNull TextView hourView, @NonNull TextView minuteView, @NonNull TextView secondView, @NonNull TextView actionButton) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.imageView = imageView;
    this.soldOutView = soldOutView;
    this.productNameView = productNameView;
    this.tagRecycler = tagRecycler;
    this.priceView = priceView;
    this.originalPriceView = originalPriceView;
    this.countdownLayout = countdownLayout;
    this.hourView = hourView;
    this.minuteView = minuteView;
    this.secondView = secondView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built from a container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the layout's root for bind, and attaching follows only on
    // request.
    View root = inflater.inflate(R.layout.product_list_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Lookups stop at the first miss. For example, a layout lacking both sold_out_view and
    // price_view reports sold_out_view only.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sold_out_view;
      TextView soldOutView = ViewBindings.findChildViewById(rootView, id);
      if (soldOutView == null) {
        break missingId;
      }

      id = R.id.product_name_view;
      TextView productNameView = ViewBindings.findChildViewById(rootView, id);
      if (productNameView == null) {
        break missingId;
      }

      id = R.id.tag_recycler;
      RecyclerView tagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycler == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.original_price_view;
      TextView originalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceView == null) {
        break missingId;
      }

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

      id = R.id.action_button;
      // The assignment casts to TextView. If action_button sits on a view of another type, this
      // throws ClassCastException instead of reaching the missing-id error.
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // rootView is cast twice, once as the root and once as itemContainer. No item_container
      // lookup takes place, so this layout needs no such id.
      return new ProductListItemBinding((LinearLayout) rootView, (LinearLayout) rootView, imageView, soldOutView, productNameView, tagRecycler, priceView, originalPriceView, countdownLayout, hourView, minuteView, secondView, actionButton);
    }
    // Converts the id of the first failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
