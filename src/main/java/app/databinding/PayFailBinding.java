/*
 * Binds the pay_fail layout: an included title bar, two linear layouts, a phone text view and a
 * call button. inflate produces the tree, and bind resolves the five children in order, wrapping
 * the title bar in its own binding. bind then builds the instance with the root cast to
 * LinearLayout. Callers reach the views only through the final fields, which never change after
 * construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the pay failure page: the two failure notes and the support phone. bind fills every field
 * or throws.
 */
public final class PayFailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested TitleBarBackBinding, built by bind from the view under R.id.toolbar, unlike the
   * IncludeToolbar bindings used by the list layouts.
   */
  @NonNull
  public final TitleBarBackBinding toolbar;

  @NonNull
  public final LinearLayout openAccountFailView;

  @NonNull
  public final LinearLayout transferFailView;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final Button btnCallPhone;

  public PayFailBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBackBinding toolbar, @NonNull LinearLayout openAccountFailView, @NonNull LinearLayout transferFailView, @NonNull TextView tvCallPhone, @NonNull Button btnCallPhone) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.openAccountFailView = openAccountFailView;
    this.transferFailView = transferFailView;
    this.tvCallPhone = tvCallPhone;
    this.btnCallPhone = btnCallPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and no attaching, so the root is returned detached
   * and callers must add it to a hierarchy themselves.
   */
  @NonNull
  public static PayFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The title bar's binding is created before the two layouts are looked up, so an exception
      // from TitleBarBackBinding.bind stops this method before those checks run.
      TitleBarBackBinding binding_toolbar = TitleBarBackBinding.bind(toolbar);

      id = R.id.open_account_fail_view;
      LinearLayout openAccountFailView = ViewBindings.findChildViewById(rootView, id);
      if (openAccountFailView == null) {
        break missingId;
      }

      id = R.id.transfer_fail_view;
      LinearLayout transferFailView = ViewBindings.findChildViewById(rootView, id);
      if (transferFailView == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.btn_call_phone;
      Button btnCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnCallPhone == null) {
        break missingId;
      }

      return new PayFailBinding((LinearLayout) rootView, binding_toolbar, openAccountFailView, transferFailView, tvCallPhone, btnCallPhone);
    }
    // Example: if btn_call_phone is the only missing view, four lookups pass and the message ends
    // with the resource name of btn_call_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
