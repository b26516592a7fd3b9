/*
 * Inflates or wraps the item_transaction row layout and keeps its root plus ten child views as
 * final fields for the code that fills the row. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and builds the binding only when every one is found. The
 * one-argument inflate passes a null parent and no attachment, so the row is created detached.
 */
package databinding;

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
 * Holds the views of the transaction row. bind fills every field or throws.
 */
public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Typed as plain View, so bind accepts any view class for refund_tag, and the same holds for
   * in_out_tag below.
   */
  @NonNull
  public final View refundTag;

  @NonNull
  public final View inOutTag;

  @NonNull
  public final TextView storeNameText;

  @NonNull
  public final TextView typeNoteText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeLabelText;

  /**
   * Stores the given views as they are and checks nothing, so callers other than bind must pass
   * matching, non-null views.
   */
  public ItemTransactionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout, @NonNull View refundTag, @NonNull View inOutTag, @NonNull TextView storeNameText, @NonNull TextView typeNoteText, @NonNull TextView moneyText, @NonNull TextView timeText, @NonNull TextView orderNoText, @NonNull TextView statusText, @NonNull TextView timeLabelText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.refundTag = refundTag;
    this.inOutTag = inOutTag;
    this.storeNameText = storeNameText;
    this.typeNoteText = typeNoteText;
    this.moneyText = moneyText;
    this.timeText = timeText;
    this.orderNoText = orderNoText;
    this.statusText = statusText;
    this.timeLabelText = timeLabelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are dropped until the row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row's own root. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Lookups run top to bottom and stop at the first missing view, so the error names the
    // earliest missing id in this order. Example: if money_text and status_text are both absent,
    // id still holds money_text when the break fires.
    missingId: {
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.refund_tag;
      View refundTag = ViewBindings.findChildViewById(rootView, id);
      if (refundTag == null) {
        break missingId;
      }

      id = R.id.in_out_tag;
      View inOutTag = ViewBindings.findChildViewById(rootView, id);
      if (inOutTag == null) {
        break missingId;
      }

      id = R.id.store_name_text;
      TextView storeNameText = ViewBindings.findChildViewById(rootView, id);
      if (storeNameText == null) {
        break missingId;
      }

      id = R.id.type_note_text;
      TextView typeNoteText = ViewBindings.findChildViewById(rootView, id);
      if (typeNoteText == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.order_no_text;
      TextView orderNoText = ViewBindings.findChildViewById(rootView, id);
      if (orderNoText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.time_label_text;
      TextView timeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when bind is given a view of
      // another type, even if every child is found.
      return new ItemTransactionBinding((LinearLayout) rootView, itemLayout, refundTag, inOutTag, storeNameText, typeNoteText, moneyText, timeText, orderNoText, statusText, timeLabelText);
    }
    // getResourceName gives the full package:type/entry name, so the message ends with id/ and the
    // missing entry, such as id/money_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
