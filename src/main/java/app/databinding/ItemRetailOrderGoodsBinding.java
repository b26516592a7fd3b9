/*
 * Binds the item_retail_order_goods layout to eight typed fields: the root, an image, four text
 * views, a RecyclerView and two more text views. Both inflate overloads inflate that layout and
 * hand its root to bind. bind looks up seven child ids in a fixed order and constructs the holder
 * only when all of them are found. The resulting object is immutable and keeps no state beyond
 * these view references.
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
 * Holds one goods row of a retail order, with its cover, name, spec, change rule tag, tags, price
 * and count. bind fills every field or throws.
 */
public final class ItemRetailOrderGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView changeRuleTag;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvNum;

  /**
   * Parameters follow the order of the lookups in bind, which passes them by position. Since five
   * of them are TextView, swapping two in the call would still compile but would bind the wrong
   * views.
   */
  public ItemRetailOrderGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvName, @NonNull TextView tvSpec, @NonNull TextView changeRuleTag, @NonNull RecyclerView rvTags, @NonNull TextView tvPrice, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvSpec = tvSpec;
    this.changeRuleTag = changeRuleTag;
    this.rvTags = rvTags;
    this.tvPrice = tvPrice;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRetailOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent null, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetailOrderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view as the layout root,
    // which bind expects, instead of the parent that inflating with attachment would return. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_retail_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetailOrderGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // Each lookup is typed by the variable it is assigned to; if the id belongs to a view of a
      // different class, the assignment fails with a ClassCastException rather than breaking out.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.change_rule_tag;
      TextView changeRuleTag = ViewBindings.findChildViewById(rootView, id);
      if (changeRuleTag == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root itself must be a LinearLayout for
      // the cast to pass.
      return new ItemRetailOrderGoodsBinding((LinearLayout) rootView, ivCover, tvName, tvSpec, changeRuleTag, rvTags, tvPrice, tvNum);
    }
    // Names only the first missing id in lookup order. For example, if rv_tags and tv_num are both
    // absent, the four earlier ids pass, rv_tags fails first, and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
