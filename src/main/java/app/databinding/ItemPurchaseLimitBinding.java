/*
 * Binds the item_purchase_limit row: a LinearLayout root with a product name, two LinearLayout
 * groups named limited and unlimited, and eight TextViews in quantity and unit pairs for remain,
 * max, can and unlimited can. Both inflate overloads end in bind, which resolves eleven ids in a
 * fixed order and throws at the first one missing. bind sets no visibility or text, so choosing
 * between the limited and unlimited groups is left to the code that fills the row.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the purchase limit row. bind fills every field or throws.
 */
public final class ItemPurchaseLimitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final LinearLayout layoutLimited;

  @NonNull
  public final LinearLayout layoutUnlimited;

  @NonNull
  public final TextView tvRemainQuantity;

  @NonNull
  public final TextView tvRemainUnit;

  @NonNull
  public final TextView tvMaxQuantity;

  @NonNull
  public final TextView tvMaxUnit;

  @NonNull
  public final TextView tvCanQuantity;

  @NonNull
  public final TextView tvCanUnit;

  @NonNull
  public final TextView tvUnlimitedCanQuantity;

  @NonNull
  public final TextView tvUnlimitedCanUnit;

  /**
   * Twelve positional parameters, nine of them TextViews, so a swapped pair compiles silently; the
   * order here must match the call in bind.
   */
  public ItemPurchaseLimitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProductName, @NonNull LinearLayout layoutLimited, @NonNull LinearLayout layoutUnlimited, @NonNull TextView tvRemainQuantity, @NonNull TextView tvRemainUnit, @NonNull TextView tvMaxQuantity, @NonNull TextView tvMaxUnit, @NonNull TextView tvCanQuantity, @NonNull TextView tvCanUnit, @NonNull TextView tvUnlimitedCanQuantity, @NonNull TextView tvUnlimitedCanUnit) {
    this.rootView = rootView;
    this.tvProductName = tvProductName;
    this.layoutLimited = layoutLimited;
    this.layoutUnlimited = layoutUnlimited;
    this.tvRemainQuantity = tvRemainQuantity;
    this.tvRemainUnit = tvRemainUnit;
    this.tvMaxQuantity = tvMaxQuantity;
    this.tvMaxUnit = tvMaxUnit;
    this.tvCanQuantity = tvCanQuantity;
    this.tvCanUnit = tvCanUnit;
    this.tvUnlimitedCanQuantity = tvUnlimitedCanQuantity;
    this.tvUnlimitedCanUnit = tvUnlimitedCanUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater drops the root's layout_ attributes; the caller's container
    // must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purchase_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseLimitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.layout_limited;
      // Both group layouts are required at bind time; a layout lacking either fails with that
      // group's id.
      LinearLayout layoutLimited = ViewBindings.findChildViewById(rootView, id);
      if (layoutLimited == null) {
        break missingId;
      }

      id = R.id.layout_unlimited;
      LinearLayout layoutUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnlimited == null) {
        break missingId;
      }

      // From here the four quantity and unit pairs are looked up pair by pair; if tv_max_unit is
      // absent, id is R.id.tv_max_unit at the break and the last four lookups never run.
      id = R.id.tv_remain_quantity;
      TextView tvRemainQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainQuantity == null) {
        break missingId;
      }

      id = R.id.tv_remain_unit;
      TextView tvRemainUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainUnit == null) {
        break missingId;
      }

      id = R.id.tv_max_quantity;
      TextView tvMaxQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxQuantity == null) {
        break missingId;
      }

      id = R.id.tv_max_unit;
      TextView tvMaxUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxUnit == null) {
        break missingId;
      }

      id = R.id.tv_can_quantity;
      TextView tvCanQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvCanQuantity == null) {
        break missingId;
      }

      id = R.id.tv_can_unit;
      TextView tvCanUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUnit == null) {
        break missingId;
      }

      id = R.id.tv_unlimited_can_quantity;
      TextView tvUnlimitedCanQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimitedCanQuantity == null) {
        break missingId;
      }

      // Last of the eleven lookups; a holder is created only past it, so a built holder has no
      // null field.
      id = R.id.tv_unlimited_can_unit;
      TextView tvUnlimitedCanUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimitedCanUnit == null) {
        break missingId;
      }

      // rootView is cast, not searched: a top element other than LinearLayout throws
      // ClassCastException here.
      return new ItemPurchaseLimitBinding((LinearLayout) rootView, tvProductName, layoutLimited, layoutUnlimited, tvRemainQuantity, tvRemainUnit, tvMaxQuantity, tvMaxUnit, tvCanQuantity, tvCanUnit, tvUnlimitedCanQuantity, tvUnlimitedCanUnit);
    }
    // getResourceName turns id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
