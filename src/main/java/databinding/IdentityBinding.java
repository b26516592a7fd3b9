/*
 * Wraps the identity view tree: a nested toolbar binding, a type row with its text, two text
 * inputs and a submit button. Both inflate overloads end in bind. bind hands the toolbar view to
 * TitleBarBackBinding.bind, then finds the other five children in order and stops at the first
 * missing one.
 */
package databinding;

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
import app.databinding.TitleBarBackBinding;

/**
 * Holds the identity form: document type, name, number and submit. bind fills every field or
 * throws.
 */
public final class IdentityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding from another package; the toolbar's inner views are reached through it.
   */
  @NonNull
  public final TitleBarBackBinding toolbar;

  @NonNull
  public final LinearLayout layoutIdType;

  @NonNull
  public final TextView tvIdType;

  /**
   * etRealName and etIdCardNo are EditTexts; this binding only holds them and reads no input.
   */
  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etIdCardNo;

  @NonNull
  public final Button btnSubmit;

  public IdentityBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBackBinding toolbar, @NonNull LinearLayout layoutIdType, @NonNull TextView tvIdType, @NonNull EditText etRealName, @NonNull EditText etIdCardNo, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutIdType = layoutIdType;
    this.tvIdType = tvIdType;
    this.etRealName = etRealName;
    this.etIdCardNo = etIdCardNo;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, so the root gets layout params for parent without being
    // added. addView below does the adding, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Found as a plain View; typing it is left to TitleBarBackBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before layout_id_type is tried, so anything that bind throws ends this one and leaves
      // the later ids unchecked.
      TitleBarBackBinding binding_toolbar = TitleBarBackBinding.bind(toolbar);

      id = R.id.layout_id_type;
      LinearLayout layoutIdType = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdType == null) {
        break missingId;
      }

      // If tv_id_type is missing after layout_id_type was found, id is R.id.tv_id_type and the
      // message names it.
      id = R.id.tv_id_type;
      TextView tvIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.et_id_card_no;
      EditText etIdCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdCardNo == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new IdentityBinding((LinearLayout) rootView, binding_toolbar, layoutIdType, tvIdType, etRealName, etIdCardNo, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
