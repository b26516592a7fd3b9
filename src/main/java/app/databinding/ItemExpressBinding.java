/*
 * Wraps one inflated item_express view with typed access to a product image, three texts and a
 * nested RecyclerView. The inflate overloads create the tree and pass it to bind. bind looks up
 * the five children in field order and builds the instance only when every one is found. getRoot
 * returns the root bind received.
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
 * Holds the views of the express row. bind fills every field or throws.
 */
public final class ItemExpressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSpec;

  /**
   * Only the view is held. Nothing here sets an adapter or layout manager on it, and it needs both
   * before it can show rows.
   */
  @NonNull
  public final RecyclerView rvProductTag;

  public ItemExpressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct, @NonNull TextView tvProductNum, @NonNull TextView tvProductName, @NonNull TextView tvProductSpec, @NonNull RecyclerView rvProductTag) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvProductNum = tvProductNum;
    this.tvProductName = tvProductName;
    this.tvProductSpec = tvProductSpec;
    this.rvProductTag = rvProductTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, and attaching is left to the addView below. This way bind always
    // receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // findChildViewById looks only below rootView. A rootView that is not a ViewGroup makes this
      // first lookup fail, so the error names iv_product.
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_spec;
      TextView tvProductSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpec == null) {
        break missingId;
      }

      // The lookup is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment rather than returning null.
      id = R.id.rv_product_tag;
      RecyclerView rvProductTag = ViewBindings.findChildViewById(rootView, id);
      if (rvProductTag == null) {
        break missingId;
      }

      return new ItemExpressBinding((LinearLayout) rootView, ivProduct, tvProductNum, tvProductName, tvProductSpec, rvProductTag);
    }
    // Only the first missing id is reported, because the lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
