/*
 * Binds the views of the activity_panda_sign layout to typed final fields, so callers reach them
 * without their own findViewById calls. Either inflate overload inflates the layout and hands the
 * new root to bind, and bind can also be called alone on a root inflated elsewhere. bind looks up
 * thirteen ids in a fixed order and wraps the title_bar view in its own include binding. It then
 * passes everything to the constructor, whose parameter order each argument must match. Fields
 * never change after construction, and nothing is kept between bind calls.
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
 * Holds the views of the panda sign screen. bind fills every field or throws.
 */
public final class ActivityPandaSignBinding implements ViewBinding {
  /**
   * Never looked up by id: it is the view passed to bind, cast to LinearLayout, and getRoot
   * returns this same view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the binding built over the title_bar view, not the view itself.
   */
  @NonNull
  public final IncludeTitleBackBinding titleBar;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivCardAvatar;

  @NonNull
  public final ImageView ivCardAvatarRemove;

  @NonNull
  public final ImageView ivCardNation;

  @NonNull
  public final ImageView ivCardNationRemove;

  @NonNull
  public final EditText etBankCardNo;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvIdCardNo;

  @NonNull
  public final TextView tvAgentPhone;

  @NonNull
  public final TextView tvIdCardType;

  public ActivityPandaSignBinding(@NonNull LinearLayout rootView, @NonNull IncludeTitleBackBinding titleBar, @NonNull TextView btnSubmit, @NonNull ImageView ivAgree, @NonNull ImageView ivCardAvatar, @NonNull ImageView ivCardAvatarRemove, @NonNull ImageView ivCardNation, @NonNull ImageView ivCardNationRemove, @NonNull EditText etBankCardNo, @NonNull TextView tvAgreement, @NonNull TextView tvRealName, @NonNull TextView tvIdCardNo, @NonNull TextView tvAgentPhone, @NonNull TextView tvIdCardType) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.btnSubmit = btnSubmit;
    this.ivAgree = ivAgree;
    this.ivCardAvatar = ivCardAvatar;
    this.ivCardAvatarRemove = ivCardAvatarRemove;
    this.ivCardNation = ivCardNation;
    this.ivCardNationRemove = ivCardNationRemove;
    this.etBankCardNo = etBankCardNo;
    this.tvAgreement = tvAgreement;
    this.tvRealName = tvRealName;
    this.tvIdCardNo = tvIdCardNo;
    this.tvAgentPhone = tvAgentPhone;
    this.tvIdCardType = tvIdCardType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPandaSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPandaSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. parent only lets the inflater build matching layout
    // params, and attaching is done by addView below, so the returned view is the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_panda_sign, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPandaSignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed. Success
    // returns from inside, so the lines after the block run only on failure.
    missingId: {
      // Lookups stop at the first missing id, so only that one is reported even when several are
      // absent.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built right after its view is found and before later lookups; anything it throws passes
      // straight out of this bind.
      IncludeTitleBackBinding binding_titleBar = IncludeTitleBackBinding.bind(titleBar);

      id = R.id.btn_submit;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // of another type under this id throws ClassCastException instead of reaching the
      // missing-view error.
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_card_avatar;
      ImageView ivCardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCardAvatar == null) {
        break missingId;
      }

      id = R.id.iv_card_avatar_remove;
      ImageView ivCardAvatarRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivCardAvatarRemove == null) {
        break missingId;
      }

      id = R.id.iv_card_nation;
      ImageView ivCardNation = ViewBindings.findChildViewById(rootView, id);
      if (ivCardNation == null) {
        break missingId;
      }

      id = R.id.iv_card_nation_remove;
      ImageView ivCardNationRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivCardNationRemove == null) {
        break missingId;
      }

      id = R.id.et_bank_card_no;
      EditText etBankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etBankCardNo == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_id_card_no;
      TextView tvIdCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardNo == null) {
        break missingId;
      }

      id = R.id.tv_agent_phone;
      TextView tvAgentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentPhone == null) {
        break missingId;
      }

      id = R.id.tv_id_card_type;
      TextView tvIdCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardType == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Many arguments share a type, so swapping two
      // TextViews here would still compile and bind the wrong views.
      return new ActivityPandaSignBinding((LinearLayout) rootView, binding_titleBar, btnSubmit, ivAgree, ivCardAvatar, ivCardAvatarRemove, ivCardNation, ivCardNationRemove, etBankCardNo, tvAgreement, tvRealName, tvIdCardNo, tvAgentPhone, tvIdCardType);
    }
    // id is definitely assigned, since every break follows an assignment. A missing tv_real_name
    // gives a message ending in id/tv_real_name. The label and this local may share a name because
    // Java keeps labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
