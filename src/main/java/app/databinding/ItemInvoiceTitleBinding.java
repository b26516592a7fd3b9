/*
 * Wraps one inflated item_invoice_title view with typed access to an inner ConstraintLayout and a
 * title text. inflate creates the tree and passes it to bind, which finds both children by id
 * before building the instance. getRoot returns the root bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the item_invoice_title layout that app/invoice/InvoiceTitleAdapter fills.
 * bind fills every field or throws.
 */
public final class ItemInvoiceTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found by id below rootView. findChildViewById never returns the
   * root, so this is always a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvTitle;

  public ItemInvoiceTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout
      clItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. addView attaches it only when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInvoiceTitleBinding((ConstraintLayout) rootView, clItem, tvTitle);
    }
    // If cl_item is missing, the message names it and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
