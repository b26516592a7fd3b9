/*
 * Wraps the views of the cart_item layout so callers reach them through typed fields instead of
 * repeated lookups. Both inflate overloads end in bind, which finds each child by id in a fixed
 * order and passes the results to the constructor, which only stores them. There are no static
 * fields and every instance field is final, so one binding describes the view tree it was built
 * from and nothing else. getRoot returns the top view so it can be added to a screen or a list
 * row.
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
 * Holds one cart row: product, spec, price, quantity, limit and change offers. bind fills every
 * field or throws.
 */
public final class CartItemBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to LinearLayout, and it is what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView specText;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView saleNumText;

  @NonNull
  public final LinearLayout limitLayout;

  @NonNull
  public final ImageView limitIcon;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final View limitMask;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView changeButton;

  @NonNull
  public final RecyclerView changeRecycler;

  /**
   * Stores the views as given without checking them. bind is the path that ensures none of them is
   * null, so code that calls this constructor directly takes on that duty.
   */
  public CartItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout, @NonNull ImageView productImage, @NonNull TextView nameText, @NonNull TextView specText, @NonNull RecyclerView tagRecycler, @NonNull TextView priceText, @NonNull TextView saleNumText, @NonNull LinearLayout limitLayout, @NonNull ImageView limitIcon, @NonNull TextView limitText, @NonNull View limitMask, @NonNull TextView actionText, @NonNull TextView changeButton, @NonNull RecyclerView changeRecycler) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.productImage = productImage;
    this.nameText = nameText;
    this.specText = specText;
    this.tagRecycler = tagRecycler;
    this.priceText = priceText;
    this.saleNumText = saleNumText;
    this.limitLayout = limitLayout;
    this.limitIcon = limitIcon;
    this.limitText = limitText;
    this.limitMask = limitMask;
    this.actionText = actionText;
    this.changeButton = changeButton;
    this.changeRecycler = changeRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not applied through a container
   * and the view is not attached. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build the root's layout params even though
   * false is passed. Attaching is then done by addView. If attachToParent is true and parent is
   * null, parent.addView throws NullPointerException.
   */
  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops inflate from attaching the view, so the addView below is the single
    // place the root joins the parent.
    View root = inflater.inflate(R.layout.cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fourteen child views in field order and stops at the first one that is absent.
   * Example: if spec_text is missing, id holds R.id.spec_text when the break fires, and the
   * message names that entry even if later ids are also missing.
   */
  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.item_layout;
      // findChildViewById searches beneath rootView and skips the root itself. If the view found
      // has another type, the assignment throws ClassCastException instead of breaking out.
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.spec_text;
      TextView specText = ViewBindings.findChildViewById(rootView, id);
      if (specText == null) {
        break missingId;
      }

      id = R.id.tag_recycler;
      RecyclerView tagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycler == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.sale_num_text;
      TextView saleNumText = ViewBindings.findChildViewById(rootView, id);
      if (saleNumText == null) {
        break missingId;
      }

      id = R.id.limit_layout;
      LinearLayout limitLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitLayout == null) {
        break missingId;
      }

      id = R.id.limit_icon;
      ImageView limitIcon = ViewBindings.findChildViewById(rootView, id);
      if (limitIcon == null) {
        break missingId;
      }

      id = R.id.limit_text;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.limit_mask;
      View limitMask = ViewBindings.findChildViewById(rootView, id);
      if (limitMask == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.change_button;
      TextView changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.change_recycler;
      RecyclerView changeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (changeRecycler == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new CartItemBinding((LinearLayout) rootView, itemLayout, productImage, nameText, specText, tagRecycler, priceText, saleNumText, limitLayout, limitIcon, limitText, limitMask, actionText, changeButton, changeRecycler);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
