/*
 * Turns an inflated item_old_pickup_order row into a holder of two ImageViews and four TextViews
 * under a ConstraintLayout root. inflate creates the tree, optionally attaches it and defers to
 * bind. bind searches the tree for six ids and returns a holder only when all six are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the item_old_pickup_order layout that app/pickup/PickupOrderAdapter fills.
 * bind fills every field or throws.
 */
public final class ItemOldPickupOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView spec;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  public ItemOldPickupOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView badge, @NonNull TextView name, @NonNull TextView spec, @NonNull TextView
      price, @NonNull TextView quantity) {
    this.rootView = rootView;
    this.image = image;
    this.badge = badge;
    this.name = name;
    this.spec = spec;
    this.price = price;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldPickupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached, so bind sees the same tree whether or not it is then added to
    // parent; with attachToParent true the caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.item_old_pickup_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldPickupOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Lookups run image, badge, name, spec, price, quantity; a missing spec, for example, leaves
    // id at R.id.spec, so the error names spec and price and quantity are never searched.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.spec;
      TextView spec = ViewBindings.findChildViewById(rootView, id);
      if (spec == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // The root is cast, not searched: a ConstraintLayout root is assumed, and a root of another
      // class throws ClassCastException here instead of the missing-view error.
      return new ItemOldPickupOrderBinding((ConstraintLayout) rootView, image, badge, name, spec,
          price, quantity);
    }
    // getResourceName turns the int id into its package:type/entry name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
