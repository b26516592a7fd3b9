/*
 * Binds the activity_withdrawal_detail layout: inflate builds the tree and bind looks up sixteen
 * views by id before passing them and the root to the constructor. The toolbar id is an included
 * layout, so it is wrapped in its own binding class and kept as that binding. The remaining fields
 * are a loading state view, a status block of a background view, an icon and three texts, texts
 * for create time, order number, amount, bank card and store name, and a tax block of a
 * ConstraintLayout and three texts. Nothing in the class changes after construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.IncludeTitleIbtnBinding;
import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.LoadingStatusView;

/**
 * Holds the views of the withdrawal detail screen. bind fills every field or throws.
 */
public final class ActivityWithdrawalDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the project's LoadingStatusView, so bind only accepts a view of that class under
   * state_layout.
   */
  @NonNull
  public final LoadingStatusView stateLayout;

  /**
   * Binding of the included toolbar layout, not the raw view found under the toolbar id.
   */
  @NonNull
  public final IncludeTitleIbtnBinding toolbar;

  /**
   * A plain View, so any view class under view_status_bg is accepted.
   */
  @NonNull
  public final View viewStatusBg;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusMessage;

  @NonNull
  public final TextView tvStatusHint;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final ConstraintLayout clTax;

  @NonNull
  public final TextView tvPersonalTax;

  @NonNull
  public final TextView tvAddedTax;

  @NonNull
  public final TextView tvActualAmount;

  /**
   * Parameters follow the order in which bind looks the views up; the constructor only stores
   * them.
   */
  public ActivityWithdrawalDetailBinding(@NonNull LinearLayout rootView, @NonNull LoadingStatusView stateLayout, @NonNull IncludeTitleIbtnBinding toolbar, @NonNull View viewStatusBg, @NonNull ImageView ivStatus, @NonNull TextView tvStatus, @NonNull TextView tvStatusMessage, @NonNull TextView tvStatusHint, @NonNull TextView tvCreateTime, @NonNull TextView tvOrderNo, @NonNull TextView tvAmount, @NonNull TextView tvBankCard, @NonNull TextView tvStoreName, @NonNull ConstraintLayout clTax, @NonNull TextView tvPersonalTax, @NonNull TextView tvAddedTax, @NonNull TextView tvActualAmount) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.viewStatusBg = viewStatusBg;
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
    this.tvStatusMessage = tvStatusMessage;
    this.tvStatusHint = tvStatusHint;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderNo = tvOrderNo;
    this.tvAmount = tvAmount;
    this.tvBankCard = tvBankCard;
    this.tvStoreName = tvStoreName;
    this.clTax = clTax;
    this.tvPersonalTax = tvPersonalTax;
    this.tvAddedTax = tvAddedTax;
    this.tvActualAmount = tvActualAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so bind receives the layout root itself; it is added to parent by hand
    // only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdrawal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.state_layout;
      // Assigning the generic lookup to a LoadingStatusView casts it, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      LoadingStatusView stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped only after its null check, in line with the other lookups.
      IncludeTitleIbtnBinding binding_toolbar = IncludeTitleIbtnBinding.bind(toolbar);

      id = R.id.view_status_bg;
      View viewStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBg == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_message;
      TextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      id = R.id.tv_status_hint;
      TextView tvStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHint == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // cl_tax is the one ConstraintLayout looked up; a view of another class here throws
      // ClassCastException rather than the missing-view error.
      id = R.id.cl_tax;
      ConstraintLayout clTax = ViewBindings.findChildViewById(rootView, id);
      if (clTax == null) {
        break missingId;
      }

      id = R.id.tv_personal_tax;
      TextView tvPersonalTax = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalTax == null) {
        break missingId;
      }

      id = R.id.tv_added_tax;
      TextView tvAddedTax = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedTax == null) {
        break missingId;
      }

      id = R.id.tv_actual_amount;
      TextView tvActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmount == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found views; the root is cast to LinearLayout and
      // throws if it is another type.
      return new ActivityWithdrawalDetailBinding((LinearLayout) rootView, stateLayout, binding_toolbar, viewStatusBg, ivStatus, tvStatus, tvStatusMessage, tvStatusHint, tvCreateTime, tvOrderNo, tvAmount, tvBankCard, tvStoreName, clTax, tvPersonalTax, tvAddedTax, tvActualAmount);
    }
    // id still holds the lookup that failed: if every view up to tv_create_time was found and
    // tv_order_no was not, the message names tv_order_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
