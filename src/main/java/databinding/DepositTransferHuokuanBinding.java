/*
 * Wraps one inflated deposit_transfer_huokuan view tree and exposes eleven child references: an
 * amount field with its clear icon, fee and error text, five sibling type labels, a submit label,
 * and the included toolbar as a nested binding. inflate builds the tree and hands the root to
 * bind. bind checks the ids one after another and returns a filled instance only when all are
 * present. The fields are final and set once, so the binding is a fixed snapshot of that tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.IncludeTitleBackBinding;
import com.android.solove.yuncang.R;

/**
 * Holds the views of the deposit transfer huokuan layout. bind fills every field or throws.
 */
public final class DepositTransferHuokuanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView tvFee;

  /**
   * Held as IncludeTitleBackBinding, so the toolbar's own views are reached through it, not
   * through this class.
   */
  @NonNull
  public final IncludeTitleBackBinding toolbar;

  /**
   * tvFirstType to tvFifthType are five separate TextViews, each looked up and checked on its own;
   * there is no list or array of them.
   */
  @NonNull
  public final TextView tvFirstType;

  @NonNull
  public final TextView tvSecondType;

  @NonNull
  public final TextView tvThirdType;

  @NonNull
  public final TextView tvFourthType;

  @NonNull
  public final TextView tvFifthType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvError;

  public DepositTransferHuokuanBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount, @NonNull TextView tvFee, @NonNull IncludeTitleBackBinding toolbar, @NonNull TextView tvFirstType, @NonNull TextView tvSecondType, @NonNull TextView tvThirdType, @NonNull TextView tvFourthType, @NonNull TextView tvFifthType, @NonNull TextView tvSubmit, @NonNull ImageView ivClear, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.tvFee = tvFee;
    this.toolbar = toolbar;
    this.tvFirstType = tvFirstType;
    this.tvSecondType = tvSecondType;
    this.tvThirdType = tvThirdType;
    this.tvFourthType = tvFourthType;
    this.tvFifthType = tvFifthType;
    this.tvSubmit = tvSubmit;
    this.ivClear = ivClear;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositTransferHuokuanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositTransferHuokuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so bind runs on a detached tree; attaching, when asked, is a
    // separate addView on parent.
    View root = inflater.inflate(R.layout.deposit_transfer_huokuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositTransferHuokuanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.et_amount;
      // findChildViewById is generic, so a view with this id but another class fails the
      // assignment with ClassCastException instead of taking the missing-view path.
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the type labels are looked up, so it exists only
      // inside this attempt and is dropped if a later id is missing.
      IncludeTitleBackBinding binding_toolbar = IncludeTitleBackBinding.bind(toolbar);

      id = R.id.tv_first_type;
      TextView tvFirstType = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstType == null) {
        break missingId;
      }

      id = R.id.tv_second_type;
      TextView tvSecondType = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondType == null) {
        break missingId;
      }

      id = R.id.tv_third_type;
      TextView tvThirdType = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdType == null) {
        break missingId;
      }

      id = R.id.tv_fourth_type;
      TextView tvFourthType = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthType == null) {
        break missingId;
      }

      id = R.id.tv_fifth_type;
      TextView tvFifthType = ViewBindings.findChildViewById(rootView, id);
      if (tvFifthType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a LinearLayout for the
      // cast to hold.
      return new DepositTransferHuokuanBinding((LinearLayout) rootView, etAmount, tvFee, binding_toolbar, tvFirstType, tvSecondType, tvThirdType, tvFourthType, tvFifthType, tvSubmit, ivClear, tvError);
    }
    // Example: if only tv_fifth_type is absent, id equals R.id.tv_fifth_type here and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
