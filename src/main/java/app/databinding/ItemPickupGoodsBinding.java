/*
 * Binds the item_pickup_goods row: a LinearLayout root holding a goods image, TextViews for name,
 * price, count and spec, and a nested RecyclerView for tags. Either inflate overload ends in bind,
 * which resolves six ids in order and throws on the first absent one. bind only finds views; the
 * tag list's adapter and layout manager are left to the caller.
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
 * Holds the views of the pickup goods row. bind fills every field or throws.
 */
public final class ItemPickupGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsSpec;

  @NonNull
  public final RecyclerView tagRecyclerView;

  public ItemPickupGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView goodsImage, @NonNull TextView goodsName, @NonNull TextView goodsPrice, @NonNull TextView goodsNum, @NonNull TextView goodsSpec, @NonNull RecyclerView tagRecyclerView) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsNum = goodsNum;
    this.goodsSpec = goodsSpec;
    this.tagRecyclerView = tagRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are dropped until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pickup_goods, parent, false);
    // Attaching happens after inflation finishes, so this method adds the root at most once, and
    // bind works on the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.goods_image;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goods_spec;
      TextView goodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpec == null) {
        break missingId;
      }

      id = R.id.tag_recycler_view;
      // The RecyclerView is found like any plain view; if tag_recycler_view named a view of
      // another class, the cast implied by this assignment would throw ClassCastException instead
      // of the missing-view error.
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      // Constructor arguments are positional and four of them are TextViews, so swapping two of
      // them still compiles but shows data in the wrong view.
      return new ItemPickupGoodsBinding((LinearLayout) rootView, goodsImage, goodsName, goodsPrice, goodsNum, goodsSpec, tagRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
