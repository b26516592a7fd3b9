/*
 * Binds the share_order_card layout, a LinearLayout root with twenty children found by id. The
 * children are a head image, a title, a goods image, name and price, a ConstraintLayout
 * clGoodsOne, a LinearLayout llGoodsList, three numbered slots One, Two and Three with a
 * LinearLayout, image, name and price each, and a ConstraintLayout clShareCard. inflate produces
 * the root and hands it to bind, which checks the children in a fixed order and builds the binding
 * only if all are there. The first absent id stops bind and is raised as a NullPointerException
 * naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the share order card layout. bind fills every field or throws.
 */
public final class ShareOrderCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * bind requires both clGoodsOne and llGoodsList, so removing either from the layout makes bind
   * throw.
   */
  @NonNull
  public final ConstraintLayout clGoodsOne;

  @NonNull
  public final LinearLayout llGoodsList;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Slots One, Two and Three each hold four views in the same order: container, image, name,
   * price. Adding a fourth slot needs new fields, constructor parameters and lookups in bind.
   */
  @NonNull
  public final LinearLayout llGoodsListOne;

  @NonNull
  public final ImageView ivGoodsListOne;

  @NonNull
  public final TextView tvGoodsNameOne;

  @NonNull
  public final TextView tvGoodsPriceOne;

  @NonNull
  public final LinearLayout llGoodsListTwo;

  @NonNull
  public final ImageView ivGoodsListTwo;

  @NonNull
  public final TextView tvGoodsNameTwo;

  @NonNull
  public final TextView tvGoodsPriceTwo;

  @NonNull
  public final LinearLayout llGoodsListThree;

  @NonNull
  public final ImageView ivGoodsListThree;

  @NonNull
  public final TextView tvGoodsNameThree;

  @NonNull
  public final TextView tvGoodsPriceThree;

  /**
   * This is the last field and the last lookup; the assignment in bind enforces its
   * ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout clShareCard;

  /**
   * Parameters follow bind's lookup order, twenty children after the root. Many share the TextView
   * type, so arguments passed in the wrong order would still compile and silently swap fields.
   */
  public ShareOrderCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead, @NonNull ConstraintLayout clGoodsOne, @NonNull LinearLayout llGoodsList, @NonNull ImageView ivGoods, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvTitle, @NonNull LinearLayout llGoodsListOne, @NonNull ImageView ivGoodsListOne, @NonNull TextView tvGoodsNameOne, @NonNull TextView tvGoodsPriceOne, @NonNull LinearLayout llGoodsListTwo, @NonNull ImageView ivGoodsListTwo, @NonNull TextView tvGoodsNameTwo, @NonNull TextView tvGoodsPriceTwo, @NonNull LinearLayout llGoodsListThree, @NonNull ImageView ivGoodsListThree, @NonNull TextView tvGoodsNameThree, @NonNull TextView tvGoodsPriceThree, @NonNull ConstraintLayout clShareCard) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.clGoodsOne = clGoodsOne;
    this.llGoodsList = llGoodsList;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvTitle = tvTitle;
    this.llGoodsListOne = llGoodsListOne;
    this.ivGoodsListOne = ivGoodsListOne;
    this.tvGoodsNameOne = tvGoodsNameOne;
    this.tvGoodsPriceOne = tvGoodsPriceOne;
    this.llGoodsListTwo = llGoodsListTwo;
    this.ivGoodsListTwo = ivGoodsListTwo;
    this.tvGoodsNameTwo = tvGoodsNameTwo;
    this.tvGoodsPriceTwo = tvGoodsPriceTwo;
    this.llGoodsListThree = llGoodsListThree;
    this.ivGoodsListThree = ivGoodsListThree;
    this.tvGoodsNameThree = tvGoodsNameThree;
    this.tvGoodsPriceThree = tvGoodsPriceThree;
    this.clShareCard = clShareCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root bind was given, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ShareOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareOrderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the result is the card's own root; with true, the inflater would
    // return parent instead.
    View root = inflater.inflate(R.layout.share_order_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareOrderCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Lookups run in field order. If cl_goods_one is missing, bind stops there with id still
      // R.id.cl_goods_one, never tries the remaining eighteen ids, and names cl_goods_one.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.cl_goods_one;
      // A view with this id that is not a ConstraintLayout throws ClassCastException here instead
      // of reaching the missing-view error.
      ConstraintLayout clGoodsOne = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsOne == null) {
        break missingId;
      }

      id = R.id.ll_goods_list;
      LinearLayout llGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsList == null) {
        break missingId;
      }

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

      // tv_title is checked between the goods price and the first numbered slot, so it is the
      // seventh child that must be present.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Slot One starts here; slots Two and Three repeat the same four lookups with their own ids.
      id = R.id.ll_goods_list_one;
      LinearLayout llGoodsListOne = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsListOne == null) {
        break missingId;
      }

      id = R.id.iv_goods_list_one;
      ImageView ivGoodsListOne = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsListOne == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_one;
      TextView tvGoodsNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNameOne == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_one;
      TextView tvGoodsPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceOne == null) {
        break missingId;
      }

      id = R.id.ll_goods_list_two;
      LinearLayout llGoodsListTwo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsListTwo == null) {
        break missingId;
      }

      id = R.id.iv_goods_list_two;
      ImageView ivGoodsListTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsListTwo == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_two;
      TextView tvGoodsNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNameTwo == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_two;
      TextView tvGoodsPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceTwo == null) {
        break missingId;
      }

      id = R.id.ll_goods_list_three;
      LinearLayout llGoodsListThree = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsListThree == null) {
        break missingId;
      }

      id = R.id.iv_goods_list_three;
      ImageView ivGoodsListThree = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsListThree == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_three;
      TextView tvGoodsNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNameThree == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_three;
      TextView tvGoodsPriceThree = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceThree == null) {
        break missingId;
      }

      // Even with all nineteen earlier views present, a layout without cl_share_card still gets no
      // binding.
      id = R.id.cl_share_card;
      ConstraintLayout clShareCard = ViewBindings.findChildViewById(rootView, id);
      if (clShareCard == null) {
        break missingId;
      }

      // The root cast waits until all twenty children are found; a root that is not a LinearLayout
      // then fails with ClassCastException.
      return new ShareOrderCardBinding((LinearLayout) rootView, ivHead, clGoodsOne, llGoodsList, ivGoods, tvGoodsName, tvGoodsPrice, tvTitle, llGoodsListOne, ivGoodsListOne, tvGoodsNameOne, tvGoodsPriceOne, llGoodsListTwo, ivGoodsListTwo, tvGoodsNameTwo, tvGoodsPriceTwo, llGoodsListThree, ivGoodsListThree, tvGoodsNameThree, tvGoodsPriceThree, clShareCard);
    }
    // Only a break gets here, and id then holds the id that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that resource name; for the case above it ends in
    // id/cl_goods_one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
