/*
 * Binds one row of the invoice_title_item layout, exposing an inner item container, the subject
 * and tax number texts, and a delete text. inflate builds the row and passes its root to bind.
 * bind finds the four children in a fixed order and either builds the object or throws naming the
 * first id it could not find.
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
 * Holds the views of the invoice_title_item layout that app/order6/InvoiceTitleAdapter fills. bind
 * fills every field or throws.
 */
public final class InvoiceTitleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found below the root by id cl_item, so it is a separate view from rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTaxNo;

  @NonNull
  public final TextView tvDelete;

  public InvoiceTitleItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout
      clItem, @NonNull TextView tvSubject, @NonNull TextView tvTaxNo, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvSubject = tvSubject;
    this.tvTaxNo = tvTaxNo;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, so every caller passes a parent, which may be null, and an
   * attach flag.
   */
  @NonNull
  public static InvoiceTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False lets parent shape only the layout params. addView attaches afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.invoice_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceTitleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_tax_no;
      TextView tvTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxNo == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though all
      // four children were found.
      return new InvoiceTitleItemBinding((ConstraintLayout) rootView, clItem, tvSubject, tvTaxNo,
          tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
