/*
 * Binds the forget_pay_password layout. bind finds the included toolbar and wraps it in a
 * LayoutBackTitleBinding. It then finds the phone label, the code input, the count-down view and
 * the confirm button, and keeps all of them with the LinearLayout root. The views are reached only
 * through these final fields once inflate or bind returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import databinding.LayoutBackTitleBinding;
import com.android.solove.yuncang.view.CountDownTextView;

/**
 * Holds the forgotten pay password form: the agent's phone, SMS code and its count-down. bind
 * fills every field or throws.
 */
public final class ForgetPayPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final EditText etCode;

  /**
   * Typed as CountDownTextView, so the view under tv_count_down must be that class or a subclass.
   * Otherwise the lookup assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountDownTextView tvCountDown;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LayoutBackTitleBinding toolbar;

  /**
   * tvPhone is a TextView and etCode an EditText, which is also a TextView, so trading the two in
   * a direct call still compiles.
   */
  public ForgetPayPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPhone, @NonNull EditText etCode, @NonNull CountDownTextView tvCountDown, @NonNull Button btnConfirm, @NonNull LayoutBackTitleBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvPhone = tvPhone;
    this.etCode = etCode;
    this.tvCountDown = tvCountDown;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are not turned into layout
    // parameters and are lost.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then attaches with addView on request. A true attachToParent therefore
   * needs a non-null parent.
   */
  @NonNull
  public static ForgetPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.forget_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPayPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // The toolbar is looked up first, so if it is missing nothing else is searched and the message
    // names toolbar.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutBackTitleBinding binding_toolbar = LayoutBackTitleBinding.bind(toolbar);

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      CountDownTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only now, after all five lookups succeed.
      return new ForgetPayPasswordBinding((LinearLayout) rootView, tvPhone, etCode, tvCountDown, btnConfirm, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
