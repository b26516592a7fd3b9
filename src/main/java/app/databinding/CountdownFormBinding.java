/*
 * Wraps the countdown_form layout. It holds a back title bar as a nested binding, four EditText
 * inputs, a CountDownTextView next to the code entry, and a confirm Button. inflate ends in bind,
 * which resolves them in order and passes them to the constructor. Nothing here starts the
 * countdown or reads the inputs; the binding only exposes the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.CountDownTextView;

/**
 * Holds the forgotten password form: phone, code with its countdown, two passwords. bind fills
 * every field or throws.
 */
public final class CountdownFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBarBackBinding toolbar;

  /**
   * input1 to input4 are numbered, not named, so which input is which is set only by the layout.
   * tv_send_code is looked up between input2 and input3.
   */
  @NonNull
  public final EditText input1;

  @NonNull
  public final EditText input2;

  @NonNull
  public final CountDownTextView tvSendCode;

  @NonNull
  public final EditText input3;

  @NonNull
  public final EditText input4;

  @NonNull
  public final Button btnConfirm;

  /**
   * The four EditTexts share a type, so swapping two of those arguments still compiles. Keep the
   * input1 to input4 order shown here.
   */
  public CountdownFormBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBackBinding toolbar, @NonNull EditText input1, @NonNull EditText input2, @NonNull CountDownTextView tvSendCode, @NonNull EditText input3, @NonNull EditText input4, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.input1 = input1;
    this.input2 = input2;
    this.tvSendCode = tvSendCode;
    this.input3 = input3;
    this.input4 = input4;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params. With attachToParent true it must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static CountdownFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.countdown_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped right after it is found, before input1 is searched.
      TitleBarBackBinding binding_toolbar = TitleBarBackBinding.bind(toolbar);

      id = R.id.input1;
      EditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.input2;
      EditText input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      CountDownTextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.input3;
      EditText input3 = ViewBindings.findChildViewById(rootView, id);
      if (input3 == null) {
        break missingId;
      }

      id = R.id.input4;
      EditText input4 = ViewBindings.findChildViewById(rootView, id);
      if (input4 == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The arguments follow the constructor order.
      return new CountdownFormBinding((LinearLayout) rootView, binding_toolbar, input1, input2, tvSendCode, input3, input4, btnConfirm);
    }
    // id names the first lookup that failed, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
