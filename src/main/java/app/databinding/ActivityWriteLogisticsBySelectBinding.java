/*
 * Binds the activity_write_logistics_by_select layout. inflate builds the tree, then bind finds
 * the included toolbar, which it wraps in IncludeTitleBackBinding, along with two TextViews and
 * one EditText by id. It passes them to the constructor in lookup order, and getRoot returns the
 * outer LinearLayout. The first missing id ends bind with a NullPointerException naming that
 * resource.
 */
package app.databinding;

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

import com.android.solove.yuncang.R;

/**
 * Holds the views of the write logistics by select screen. bind fills every field or throws.
 */
public final class ActivityWriteLogisticsBySelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBackBinding toolbar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etExpressNo;

  public ActivityWriteLogisticsBySelectBinding(@NonNull LinearLayout rootView, @NonNull IncludeTitleBackBinding toolbar, @NonNull TextView tvCompany, @NonNull TextView btnSubmit, @NonNull EditText etExpressNo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCompany = tvCompany;
    this.btnSubmit = btnSubmit;
    this.etExpressNo = etExpressNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteLogisticsBySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteLogisticsBySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Generates layout params from parent without attaching, so bind receives the inflated root
    // and not the parent. Any attaching happens through addView on the next lines, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_write_logistics_by_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order toolbar, tv_company, btn_submit, et_express_no. The error always
   * names the earliest missing view in that order.
   */
  @NonNull
  public static ActivityWriteLogisticsBySelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built right after the toolbar's null check, so IncludeTitleBackBinding.bind never gets
      // null. It still runs even if a later lookup fails.
      IncludeTitleBackBinding binding_toolbar = IncludeTitleBackBinding.bind(toolbar);

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_express_no;
      // The value returned by findChildViewById is cast to the declared EditText. If the view
      // under et_express_no has another type, the failure is a ClassCastException here, not the
      // missing-view error.
      EditText etExpressNo = ViewBindings.findChildViewById(rootView, id);
      if (etExpressNo == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A different root type fails here, after all lookups have
      // already passed.
      return new ActivityWriteLogisticsBySelectBinding((LinearLayout) rootView, binding_toolbar, tvCompany, btnSubmit, etExpressNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
