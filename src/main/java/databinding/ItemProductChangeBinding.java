/*
 * Wraps one item_product_change_redeem row, holding the product image and four text views for
 * name, spec, agent price and retail price. inflate creates the row tree and passes its root to
 * bind, which resolves the five child ids one after another. The first id that resolves to nothing
 * stops the search and is reported in the thrown exception, and the ids after it are not checked.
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

/**
 * Holds one goods row of the goods change sheet: image, name, spec and prices. bind fills every
 * field or throws.
 */
public final class ItemProductChangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSpec;

  @NonNull
  public final TextView agentPrice;

  @NonNull
  public final TextView retailPrice;

  public ItemProductChangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView productImage, @NonNull TextView productName, @NonNull TextView productSpec, @NonNull TextView agentPrice, @NonNull TextView retailPrice) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productName = productName;
    this.productSpec = productSpec;
    this.agentPrice = agentPrice;
    this.retailPrice = retailPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout width and height attributes are not turned into
    // params. attachToParent is false, so addView is never reached with the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout resource name differs from the class name. Inflating with attach false returns
    // the row root, which bind needs, and attaching happens through addView only on request.
    View root = inflater.inflate(R.layout.item_product_change_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Lookups run in field order. For example, with both product_spec and retail_price absent, id
    // equals R.id.product_spec when the block is left, so only product_spec is named in the
    // message.
    missingId: {
      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_spec;
      TextView productSpec = ViewBindings.findChildViewById(rootView, id);
      if (productSpec == null) {
        break missingId;
      }

      id = R.id.agent_price;
      TextView agentPrice = ViewBindings.findChildViewById(rootView, id);
      if (agentPrice == null) {
        break missingId;
      }

      id = R.id.retail_price;
      TextView retailPrice = ViewBindings.findChildViewById(rootView, id);
      if (retailPrice == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed. The cast requires the layout's root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ItemProductChangeBinding((LinearLayout) rootView, productImage, productName, productSpec, agentPrice, retailPrice);
    }
    // Resolved only on failure, in package:type/entry form, for example ending in id/product_spec
    // for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
