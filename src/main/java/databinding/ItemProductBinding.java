/*
 * Wraps one item_product_goods row and keeps its goods image, name text, price text and delete
 * icon as final fields next to the LinearLayout root. Both inflate overloads end in bind. The
 * one-argument form inflates with no parent and no attachment. The three-argument form can add the
 * row to a parent itself. bind looks up the four ids in order and returns a binding only when all
 * of them are present.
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
 * Holds one goods row with its image, name, price and a delete icon. bind fills every field or
 * throws.
 */
public final class ItemProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final ImageView ivDelete;

  public ItemProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build layout params for the root, so the width and
    // height attributes on the layout's root are not kept. Use the three-argument form when a
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so inflate returns the row root itself. With true, it would
    // return the parent, and bind would wrap the wrong view. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_product_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Order matters for the message. If both tv_goods_price and iv_delete are missing, only
    // tv_goods_price is named, because the block is left at the first null.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Every field is non-null at this point. The cast requires the layout's root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ItemProductBinding((LinearLayout) rootView, ivGoods, tvGoodsName, tvGoodsPrice, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
