/*
 * Binds six text views of the shipper confirm dialog layout to typed final fields: close, cancel,
 * confirm, title, shipper name and express number. The inflate overloads only create the view tree
 * and hand it to bind. bind checks the ids in that order and returns a binding only once all six
 * are found; otherwise it throws, naming the first missing id. closeButton is typed TextView here,
 * unlike the ImageView close buttons in some sibling bindings.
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
 * Holds the views of the shipper confirm dialog. bind fills every field or throws.
 */
public final class DialogShipperConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView shipperName;

  @NonNull
  public final TextView expressNo;

  /**
   * No null checks; an instance built directly here lacks the guarantee that bind gives.
   */
  public DialogShipperConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton, @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull TextView title, @NonNull TextView shipperName, @NonNull TextView expressNo) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.title = title;
    this.shipperName = shipperName;
    this.expressNo = expressNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShipperConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShipperConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root; passing attachToParent
    // through would return the parent and make bind search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_shipper_confirm, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShipperConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // The order of the lookups decides which id is reported: if shipper_name and express_no are
    // both absent, the message names shipper_name and express_no is never tried.
    missingId: {
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.shipper_name;
      TextView shipperName = ViewBindings.findChildViewById(rootView, id);
      if (shipperName == null) {
        break missingId;
      }

      id = R.id.express_no;
      TextView expressNo = ViewBindings.findChildViewById(rootView, id);
      if (expressNo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new DialogShipperConfirmBinding((LinearLayout) rootView, closeButton, cancelButton, confirmButton, title, shipperName, expressNo);
    }
    // Only reached after a break, so id holds the failing lookup's id; getResourceName gives
    // package:id/entry for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
