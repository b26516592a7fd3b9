/*
 * Binds the item_sku layout to a ConstraintLayout root holding an image, a product name, a spec, a
 * count text, and two image views either side of it. The one inflate method inflates that layout
 * and passes the root to bind. bind looks up six ids in a fixed order and returns the immutable
 * holder only when all are found. Callers read the public fields; the object holds nothing else.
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
 * Holds the views of the item_sku layout that SkuAdapter fills. bind fills every field or throws.
 */
public final class ItemSkuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView spec;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView buyNum;

  @NonNull
  public final ImageView plus;

  /**
   * Three of the parameters are ImageView and three TextView, passed by position from bind, so
   * swapping two of the same type would compile and bind the wrong views.
   */
  public ItemSkuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull
      TextView productName, @NonNull TextView spec, @NonNull ImageView minus, @NonNull TextView
      buyNum, @NonNull ImageView plus) {
    this.rootView = rootView;
    this.image = image;
    this.productName = productName;
    this.spec = spec;
    this.minus = minus;
    this.buyNum = buyNum;
    this.plus = plus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after a non-attaching inflate, so bind receives the inflated root rather
    // than the parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Lookups run in the order image, product_name, spec, minus, buy_num, plus. The first one
      // absent is the one reported.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.spec;
      TextView spec = ViewBindings.findChildViewById(rootView, id);
      if (spec == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.buy_num;
      TextView buyNum = ViewBindings.findChildViewById(rootView, id);
      if (buyNum == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout and runs only after all six
      // children resolve.
      return new ItemSkuBinding((ConstraintLayout) rootView, image, productName, spec, minus,
          buyNum, plus);
    }
    // Example: with minus and plus both absent, the first three lookups pass, minus fails first,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
