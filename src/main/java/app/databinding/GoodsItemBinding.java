/*
 * Binds one goods_item row: inflate creates the row unattached and passes its root to bind, which
 * finds the image, the four text views, the minus button, the quantity text and the plus button in
 * that order. If all eight exist it builds the binding, otherwise it throws naming the first
 * missing id.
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
 * Holds one goods row of the purchase list: image, name, price, unit, hint and the quantity with
 * its minus and plus buttons. bind fills every field or throws.
 */
public final class GoodsItemBinding implements ViewBinding {
  /**
   * Root of the row, cast from the view given to bind and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final ImageView minusButton;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final ImageView plusButton;

  /**
   * Arguments must follow the field order; bind passes them in exactly this order, so adding a
   * view means changing both.
   */
  public GoodsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView nameView, @NonNull TextView priceView, @NonNull TextView unitView, @NonNull TextView hintView, @NonNull ImageView minusButton, @NonNull TextView quantityView, @NonNull ImageView plusButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.unitView = unitView;
    this.hintView = hintView;
    this.minusButton = minusButton;
    this.quantityView = quantityView;
    this.plusButton = plusButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the row root comes back for bind; a true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Each step sets id before its lookup, so on failure id names that view: with price_view
    // missing, unit_view, hint_view and the buttons are never checked and the message names
    // price_view.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.unit_view;
      TextView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = R.id.hint_view;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.minus_button;
      ImageView minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.quantity_view;
      TextView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = R.id.plus_button;
      ImageView plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      // Reached only with all eight views found; the cast throws ClassCastException if the row
      // root is not a LinearLayout.
      return new GoodsItemBinding((LinearLayout) rootView, imageView, nameView, priceView, unitView, hintView, minusButton, quantityView, plusButton);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
