/*
 * Wraps the dialog_invoice layout in one object with final fields for its image, close and confirm
 * views. inflate builds the tree and hands the root to bind, which checks three ids before calling
 * the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the dialog_invoice layout that InvoiceDialog fills. bind fills every field or
 * throws.
 */
public final class DialogInvoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInvoice;

  /**
   * Here close_button is bound as an ImageView, not a TextView as in the buy again dialog. bind
   * searches only under its own root, so each layout keeps its own type for the shared id.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  public DialogInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInvoice,
      @NonNull ImageView closeButton, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.ivInvoice = ivInvoice;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's type shape the root's layout params
    // without adding the root yet.
    View root = inflater.inflate(R.layout.dialog_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // id is set before each lookup so the break carries the one that failed. With iv_invoice
    // absent, the later two are never searched.
    missingId: {
      id = R.id.iv_invoice;
      ImageView ivInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new DialogInvoiceBinding((ConstraintLayout) rootView, ivInvoice, closeButton,
          confirmButton);
    }
    // Reached only through a break; getResourceName turns the id back into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
