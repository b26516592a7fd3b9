/*
 * Inflates or wraps the cross_product_item layout, one product cell with a ConstraintLayout root,
 * and exposes its six named children as final fields. The inflate overloads create the view tree
 * and hand it to bind, which finds each child by id in declaration order; the first miss stops the
 * search and is reported by resource name, so later children are never looked up.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds one cross-border product: image, name, tags, price, the coming-soon mark and the spec
 * icon. bind fills every field or throws.
 */
public final class CrossProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView goodsNameText;

  /**
   * A nested list inside the cell; this binding only finds it and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final ImageView ivSpec;

  public CrossProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoods, @NonNull TextView goodsNameText, @NonNull RecyclerView tagList, @NonNull TextView priceText, @NonNull TextView tvComingSoon, @NonNull ImageView ivSpec) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.goodsNameText = goodsNameText;
    this.tagList = tagList;
    this.priceText = priceText;
    this.tvComingSoon = tvComingSoon;
    this.ivSpec = ivSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the root from a parent, and the
    // view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrossProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cross_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossProductItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.goods_name_text;
      TextView goodsNameText = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameText == null) {
        break missingId;
      }

      id = R.id.tag_list;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_coming_soon;
      TextView tvComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoon == null) {
        break missingId;
      }

      id = R.id.iv_spec;
      ImageView ivSpec = ViewBindings.findChildViewById(rootView, id);
      if (ivSpec == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast needs the layout's root to
      // be a ConstraintLayout.
      return new CrossProductItemBinding((ConstraintLayout) rootView, ivGoods, goodsNameText, tagList, priceText, tvComingSoon, ivSpec);
    }
    // id holds the last id tried, e.g. R.id.price_text when the first three views exist but
    // price_text does not; getResourceName turns it into a string of the form
    // package:id/price_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
