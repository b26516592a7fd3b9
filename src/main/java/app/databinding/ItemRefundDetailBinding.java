/*
 * Binds the item_refund_detail layout to typed fields. Both inflate overloads build the view tree
 * from that layout and pass its root to bind. bind looks up label_text and amount_text beneath
 * that root and builds the holder only once both are found, so every instance returned by the
 * factories has both views. The holder keeps no other state; callers read the public final fields
 * or getRoot.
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
 * Holds one row of the refund detail dialog: label and amount. bind fills every field or throws.
 */
public final class ItemRefundDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView amountText;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one is
   * non-null.
   */
  public ItemRefundDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView labelText, @NonNull TextView amountText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false even when attaching and then adds the root itself. That
    // way the returned view is the layout's own root rather than the parent, which bind must
    // search and cast. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and it runs only after both
      // children are found.
      return new ItemRefundDetailBinding((LinearLayout) rootView, labelText, amountText);
    }
    // id holds the first lookup that failed, in the order label_text then amount_text, so when
    // both are absent label_text is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
