/*
 * Wraps one inflated deposit_transfer view tree and gives typed access to two edit fields, two
 * text views and the included toolbar, which is kept as its own binding rather than as a View.
 * Both inflate overloads build the tree and pass its root to bind. bind looks up each child id in
 * a fixed order and either builds the instance or throws at the first id it cannot find. The
 * fields never change once set, so callers read them directly instead of searching the tree again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.IncludeTitleBackBinding;
import com.android.solove.yuncang.R;

/**
 * Holds the views of the deposit transfer layout. bind fills every field or throws.
 */
public final class DepositTransferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAgentName;

  /**
   * A nested binding, not a View; bind builds it from the view found under R.id.toolbar.
   */
  @NonNull
  public final IncludeTitleBackBinding toolbar;

  @NonNull
  public final EditText etTransferPhone;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final EditText etTransferAmount;

  public DepositTransferBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgentName, @NonNull IncludeTitleBackBinding toolbar, @NonNull EditText etTransferPhone, @NonNull TextView tvTransfer, @NonNull EditText etTransferAmount) {
    this.rootView = rootView;
    this.tvAgentName = tvAgentName;
    this.toolbar = toolbar;
    this.etTransferPhone = etTransferPhone;
    this.tvTransfer = tvTransfer;
    this.etTransferAmount = etTransferAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets false even when attaching, so parent only supplies layout params and the
    // addView below does the attaching; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.deposit_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeTitleBackBinding binding_toolbar = IncludeTitleBackBinding.bind(toolbar);

      id = R.id.et_transfer_phone;
      EditText etTransferPhone = ViewBindings.findChildViewById(rootView, id);
      if (etTransferPhone == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.et_transfer_amount;
      EditText etTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTransferAmount == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root throws ClassCastException
      // here.
      return new DepositTransferBinding((LinearLayout) rootView, tvAgentName, binding_toolbar, etTransferPhone, tvTransfer, etTransferAmount);
    }
    // id holds the lookup that failed: with tv_agent_name found but toolbar absent, the message
    // names the toolbar id and the three later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
