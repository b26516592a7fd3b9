/*
 * Binds the login_form layout, a ConstraintLayout root holding a countdown text view, text fields
 * of three types, five ConstraintLayout Group helpers, image views and many text views. inflate
 * creates the root and hands it to bind. bind looks up all thirty-four child views in a fixed
 * order, stops at the first absent id and throws with its resource name, and otherwise passes the
 * views to the constructor. The binding keeps only references, so the views remain part of the
 * root's hierarchy.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.CircleImageView;
import com.android.solove.yuncang.view.CountDownTextView;
import com.android.solove.yuncang.view.EditTextWithLoginDelete;
import com.android.solove.yuncang.view.EditTextWithShowPassword;

public final class LoginFormBinding implements ViewBinding {
  /**
   * The root, which bind requires to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared first, but passed between ivLogo and ivQq in both the constructor and bind.
   */
  @NonNull
  public final CircleImageView avatar;

  /**
   * Typed as CountDownTextView, so bind fails with ClassCastException if the view under
   * btn_code_get is of another class.
   */
  @NonNull
  public final CountDownTextView btnCodeGet;

  @NonNull
  public final TextView btnTitle;

  @NonNull
  public final Button btnToLogin;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final ConstraintLayout conLogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditTextWithShowPassword etPwd;

  @NonNull
  public final EditTextWithLoginDelete etUser;

  /**
   * A ConstraintLayout Group: visibility or elevation set on it is applied to the views it
   * references.
   */
  @NonNull
  public final Group groupPwd;

  @NonNull
  public final Group groupSign;

  @NonNull
  public final Group groupUsername;

  @NonNull
  public final Group group_const;

  @NonNull
  public final Group group_think;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout linThird;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final View viewLine2;

  /**
   * Parameter order differs from field order: btnCodeGet comes first and avatar sits after ivLogo.
   * There are thirteen TextView, six ImageView and five Group parameters, so a shifted argument
   * still compiles and silently binds the wrong view.
   */
  public LoginFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownTextView btnCodeGet, @NonNull TextView btnTitle,
      @NonNull Button btnToLogin, @NonNull ConstraintLayout codeLayout,
      @NonNull ConstraintLayout conLogin, @NonNull EditText etPhone,
      @NonNull EditTextWithShowPassword etPwd, @NonNull EditTextWithLoginDelete etUser,
      @NonNull Group groupPwd, @NonNull Group groupSign, @NonNull Group groupUsername,
      @NonNull Group group_const, @NonNull Group group_think, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEye, @NonNull ImageView ivLogo,
      @NonNull CircleImageView avatar,
      @NonNull ImageView ivQq, @NonNull ImageView ivWechat, @NonNull LinearLayout linThird,
      @NonNull TextView textView4, @NonNull TextView textView42, @NonNull TextView textView43,
      @NonNull TextView textView45, @NonNull TextView textView5, @NonNull TextView textView53,
      @NonNull TextView textView54, @NonNull TextView textView55, @NonNull TextView textView56,
      @NonNull TextView textView57, @NonNull TextView textView58, @NonNull TextView textView59,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnCodeGet = btnCodeGet;
    this.btnTitle = btnTitle;
    this.btnToLogin = btnToLogin;
    this.codeLayout = codeLayout;
    this.conLogin = conLogin;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etUser = etUser;
    this.groupPwd = groupPwd;
    this.groupSign = groupSign;
    this.groupUsername = groupUsername;
    this.group_const = group_const;
    this.group_think = group_think;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivEye = ivEye;
    this.ivLogo = ivLogo;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.linThird = linThird;
    this.textView4 = textView4;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView45 = textView45;
    this.textView5 = textView5;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no parent layout params until a caller adds it somewhere.
   */
  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the login_form root, which bind needs; the parent
    // still supplies layout params. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.login_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // Lookups follow the constructor's order; id is reassigned before each one, so on a break it
    // holds the id that failed.
    missingId: {
      id = R.id.btn_code_get;
      // findChildViewById searches the root's children, so a null result means no descendant
      // carries this id.
      CountDownTextView btnCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeGet == null) {
        break missingId;
      }

      id = R.id.btn_title;
      TextView btnTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnTitle == null) {
        break missingId;
      }

      id = R.id.btn_to_login;
      Button btnToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnToLogin == null) {
        break missingId;
      }

      id = R.id.code_layout;
      ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.con_login;
      ConstraintLayout conLogin = ViewBindings.findChildViewById(rootView, id);
      if (conLogin == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      // The stored type is the custom EditTextWithShowPassword, so the view with this id must be
      // of that class.
      EditTextWithShowPassword etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_user;
      EditTextWithLoginDelete etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.group_pwd;
      // Group helpers are views in the hierarchy, so they are found by id like any other child.
      Group groupPwd = ViewBindings.findChildViewById(rootView, id);
      if (groupPwd == null) {
        break missingId;
      }

      id = R.id.group_sign;
      Group groupSign = ViewBindings.findChildViewById(rootView, id);
      if (groupSign == null) {
        break missingId;
      }

      id = R.id.group_username;
      Group groupUsername = ViewBindings.findChildViewById(rootView, id);
      if (groupUsername == null) {
        break missingId;
      }

      id = R.id.group_const;
      Group group_const = ViewBindings.findChildViewById(rootView, id);
      if (group_const == null) {
        break missingId;
      }

      id = R.id.group_think;
      Group group_think = ViewBindings.findChildViewById(rootView, id);
      if (group_think == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The view with id iv_delete is bound as ivDelete.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.avatar;
      // Looked up after ivLogo, matching the slot avatar takes in the constructor.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.lin_third;
      LinearLayout linThird = ViewBindings.findChildViewById(rootView, id);
      if (linThird == null) {
        break missingId;
      }

      // Each of the twelve textView ids is required; if one is removed from the layout, bind
      // throws on it even if no code reads that field.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all thirty-four views were found.
      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so a root of the wrong
      // type still reports a missing child first if one is absent.
      return new LoginFormBinding((ConstraintLayout) rootView, btnCodeGet, btnTitle,
          btnToLogin, codeLayout, conLogin, etPhone, etPwd, etUser, groupPwd, groupSign,
          groupUsername, group_const, group_think, ivBack, ivDelete, ivEye, ivLogo, avatar, ivQq,
          ivWechat, linThird, textView4, textView42, textView43, textView45, textView5, textView53,
          textView54, textView55, textView56, textView57, textView58, textView59, viewLine2);
    }
    // For example, if only textView55 is absent, id is R.id.textView55 and the message ends with
    // its full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
