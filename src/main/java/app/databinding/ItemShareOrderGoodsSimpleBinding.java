/*
 * Binds the item_share_order_goods_simple layout to a ConstraintLayout root with an image, a
 * product name and a count text. The single inflate method inflates the layout and passes its root
 * to bind. bind resolves the three ids in order and either returns a complete holder or throws
 * naming the first absent id.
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
 * Holds the views of the item_share_order_goods_simple layout that ShareOrderGoodsSimpleAdapter
 * fills. bind fills every field or throws.
 */
public final class ItemShareOrderGoodsSimpleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvNum;

  /**
   * Stores references as given; only bind guarantees they are non-null and match the layout.
   */
  public ItemShareOrderGoodsSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView
      ivGoods, @NonNull TextView tvProductName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvProductName = tvProductName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareOrderGoodsSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand, so bind gets the layout root and not the
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_share_order_goods_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareOrderGoodsSimpleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // The lookups run in the order iv_goods, tv_product_name, tv_num. If both iv_goods and
      // tv_num are absent, iv_goods is reported.
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to pass.
      return new ItemShareOrderGoodsSimpleBinding((ConstraintLayout) rootView, ivGoods,
          tvProductName, tvNum);
    }
    // Reached only by a break, when id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
