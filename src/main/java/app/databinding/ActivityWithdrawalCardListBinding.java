/*
 * Binds the activity_withdrawal_card_list layout. inflate builds the view tree, and bind finds an
 * included toolbar, which it wraps in LayoutBackTitleBinding, plus four child views by id, then
 * hands them to the constructor. The object holds only final references, and getRoot returns the
 * outer LinearLayout. The first missing id stops bind and raises a NullPointerException naming
 * that resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import databinding.LayoutBackTitleBinding;

/**
 * Holds the bound withdrawal card: bank logo, name and card number, and the unbind button. bind
 * fills every field or throws.
 */
public final class ActivityWithdrawalCardListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView btnUnbind;

  @NonNull
  public final LayoutBackTitleBinding toolbar;

  /**
   * Takes the toolbar last even though bind finds it first. The constructor only assigns fields,
   * so the order of its assignments carries no meaning.
   */
  public ActivityWithdrawalCardListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBankLogo, @NonNull TextView tvBankName, @NonNull TextView tvCardNo, @NonNull TextView btnUnbind, @NonNull LayoutBackTitleBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivBankLogo = ivBankLogo;
    this.tvBankName = tvBankName;
    this.tvCardNo = tvCardNo;
    this.btnUnbind = btnUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent so layout params are generated for it, but never attaches here.
    // Attaching through the inflater would return the parent, not the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_withdrawal_card_list, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for the toolbar before any other view, so a missing toolbar is the one reported even
   * when later views are missing too.
   */
  @NonNull
  public static ActivityWithdrawalCardListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs as soon as the toolbar is found, before the other lookups.
      // LayoutBackTitleBinding.bind is called even if a later lookup fails and its result is then
      // dropped.
      LayoutBackTitleBinding binding_toolbar = LayoutBackTitleBinding.bind(toolbar);

      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.btn_unbind;
      TextView btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed. binding_toolbar moves to the last argument to
      // match the constructor.
      return new ActivityWithdrawalCardListBinding((LinearLayout) rootView, ivBankLogo, tvBankName, tvCardNo, btnUnbind, binding_toolbar);
    }
    // id still holds the missing view's id, because each lookup set it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
