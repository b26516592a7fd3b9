/*
 * Binds the telme_lix_goods_item layout for one goods row: a LinearLayout root and, under it, an
 * item layout, a goods image, name and price texts and a RelativeLayout for a sale error. The
 * inflate overloads inflate the row and defer to bind. bind resolves the five children by id in
 * order and returns them in final fields, or throws naming the first id it did not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds one goods row of a pickup card. bind fills every field or throws.
 */
public final class TelmeLixGoodsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * ViewBindings.findChildViewById skips the root itself, so this is always a view below rootView,
   * even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * This holds the RelativeLayout found under rl_sale_error; it is bound whether or not it is
   * visible.
   */
  @NonNull
  public final RelativeLayout rlSaleError;

  public TelmeLixGoodsItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout, @NonNull ImageView ivGoods, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull RelativeLayout rlSaleError) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivGoods = ivGoods;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.rlSaleError = rlSaleError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelmeLixGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent, so it gets no parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelmeLixGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // For a row inflated into a list, pass the list as parent with attachToParent false; the
    // parent then shapes the layout params without the row being added.
    View root = inflater.inflate(R.layout.telme_lix_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelmeLixGoodsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Every later lookup also searches the whole tree below rootView, not only below
      // item_layout.
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.rl_sale_error;
      RelativeLayout rlSaleError = ViewBindings.findChildViewById(rootView, id);
      if (rlSaleError == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout, or it throws ClassCastException.
      return new TelmeLixGoodsItemBinding((LinearLayout) rootView, itemLayout, ivGoods, tvName, tvPrice, rlSaleError);
    }
    // For example, a row lacking tv_price reaches here with id set to R.id.tv_price, and the
    // message ends with the package:id/tv_price form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
