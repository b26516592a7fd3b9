/*
 * Binds the sign_contract layout: a LinearLayout root, an included toolbar wrapped in its own
 * TitleBarBackBinding, a tip text and a start button. bind resolves the toolbar first and then the
 * other two views by id, throwing on the first one that is missing.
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
 * Holds the sign contract page: its tip and start button. bind fills every field or throws.
 */
public final class SignContractBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a view but a nested binding over the included toolbar layout, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final TitleBarBackBinding toolbar;

  @NonNull
  public final TextView tvSignTip;

  @NonNull
  public final Button btnStartSign;

  /**
   * Assigns without checks; only bind guarantees the four references are non-null.
   */
  public SignContractBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBackBinding toolbar, @NonNull TextView tvSignTip, @NonNull Button btnStartSign) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvSignTip = tvSignTip;
    this.btnStartSign = btnStartSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, with parent used only for layout params, then adds the root by hand.
   * attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static SignContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The toolbar id finds the root of the included layout, and that view is handed to
   * TitleBarBackBinding.bind before tv_sign_tip is looked up. Anything that call throws escapes
   * here without the missing-id message below.
   */
  @NonNull
  public static SignContractBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TitleBarBackBinding binding_toolbar = TitleBarBackBinding.bind(toolbar);

      id = R.id.tv_sign_tip;
      TextView tvSignTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTip == null) {
        break missingId;
      }

      id = R.id.btn_start_sign;
      Button btnStartSign = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSign == null) {
        break missingId;
      }

      return new SignContractBinding((LinearLayout) rootView, binding_toolbar, tvSignTip, btnStartSign);
    }
    // If btn_start_sign is absent, id still holds it and the message names btn_start_sign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
