/*
 * Binds the item_shipper layout to a ConstraintLayout root, two text views for the shipper's name
 * and code, and a Button. The one inflate method inflates that layout and hands the root to bind.
 * bind looks up the three children in order and returns a filled, immutable holder, or throws
 * naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the item_shipper layout that WriteLogisticsAdapter fills. bind fills every
 * field or throws.
 */
public final class ItemShipperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView shipperName;

  @NonNull
  public final TextView shipperCode;

  @NonNull
  public final Button selectButton;

  public ItemShipperBinding(@NonNull ConstraintLayout rootView, @NonNull TextView shipperName,
      @NonNull TextView shipperCode, @NonNull Button selectButton) {
    this.rootView = rootView;
    this.shipperName = shipperName;
    this.shipperCode = shipperCode;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The non-attaching inflate followed by addView keeps the layout's own root as the value
    // passed to bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipperBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.shipper_name;
      TextView shipperName = ViewBindings.findChildViewById(rootView, id);
      if (shipperName == null) {
        break missingId;
      }

      id = R.id.shipper_code;
      TextView shipperCode = ViewBindings.findChildViewById(rootView, id);
      if (shipperCode == null) {
        break missingId;
      }

      id = R.id.select_button;
      // The assignment to Button means a view with this id of another class fails with a
      // ClassCastException instead of breaking out with the id.
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root must be a ConstraintLayout.
      return new ItemShipperBinding((ConstraintLayout) rootView, shipperName, shipperCode,
          selectButton);
    }
    // Example: if shipper_code is absent but shipper_name is found, id was last set to
    // shipper_code, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
