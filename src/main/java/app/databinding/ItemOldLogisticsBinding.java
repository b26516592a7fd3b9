/*
 * Wraps a row of the item_old_logistics layout as a holder of its root ConstraintLayout, one
 * ImageView and two TextViews. inflate builds the tree unattached, adds it to parent on request
 * and passes the root to bind. bind looks the children up by id in a fixed order, then builds the
 * holder or throws at the first id it cannot find.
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
 * Holds the views of the item_old_logistics layout that OldLogisticsAdapter fills. bind fills
 * every field or throws.
 */
public final class ItemOldLogisticsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView subOrderNo;

  public ItemOldLogisticsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemImage,
      @NonNull TextView itemName, @NonNull TextView subOrderNo) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.subOrderNo = subOrderNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater give the root the parent's layout
    // params without attaching it, so the addView below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.item_old_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldLogisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // id tracks the lookup in progress: if item_name is absent, the break leaves id at
    // R.id.item_name, the error names that id, and sub_order_no is never searched.
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.sub_order_no;
      TextView subOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (subOrderNo == null) {
        break missingId;
      }

      return new ItemOldLogisticsBinding((ConstraintLayout) rootView, itemImage, itemName,
          subOrderNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
