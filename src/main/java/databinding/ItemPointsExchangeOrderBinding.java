/*
 * Binds one item_points_exchange_order row under a LinearLayout root. It holds order number and
 * status texts, a cover image, and product name, spec, price and creation time texts. The
 * no-parent inflate delegates to the three-argument form, which inflates without attaching,
 * optionally adds the row to parent, and passes the row root to bind. bind resolves the seven
 * children in order and builds the binding only when every lookup succeeds.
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
 * Holds one points exchange order. bind fills every field or throws.
 */
public final class ItemPointsExchangeOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvCreateTime;

  public ItemPointsExchangeOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderNo, @NonNull TextView tvStatus, @NonNull ImageView ivCover, @NonNull TextView tvProductName, @NonNull TextView tvSpec, @NonNull TextView tvPrice, @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
    this.ivCover = ivCover;
    this.tvProductName = tvProductName;
    this.tvSpec = tvSpec;
    this.tvPrice = tvPrice;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsExchangeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row comes back detached, and its root
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsExchangeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is kept out of the inflater call so the method returns the row, not parent.
    // addView then attaches it with the layout params generated from parent.
    View root = inflater.inflate(R.layout.item_points_exchange_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsExchangeOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The order of lookups, not the layout's order, decides which id is reported. With both
      // tv_status and iv_cover missing, the message names tv_status.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout root element.
      return new ItemPointsExchangeOrderBinding((LinearLayout) rootView, tvOrderNo, tvStatus, ivCover, tvProductName, tvSpec, tvPrice, tvCreateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
