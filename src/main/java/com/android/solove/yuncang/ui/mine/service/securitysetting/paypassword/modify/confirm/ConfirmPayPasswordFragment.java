/*
 * Second step of setting or changing the pay password: the user re-enters the new password, and
 * the entry is checked against the one stored on the host SetPayPasswordActivity in the first
 * step. On a match the password goes to PasswordPresenter.submitPasswordChange. The old password
 * is sent when the activity's update flag is set, and null is sent otherwise. On a mismatch the
 * input is cleared and the host pager goes back to the first page. The old password and pay type
 * arrive through newInstance and are restored from the arguments in onCreate.
 */
package com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.modify.confirm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment;
import com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.modify.SetPayPasswordActivity;
import com.android.solove.yuncang.view.PassView;

import databinding.FragmentPayPasswordBinding;

import app.mvp.password.PasswordView;
import app.mvp.password.PasswordModelImpl;
import app.mvp.password.PasswordPresenter;

/**
 * @desc: 确认支付密码
 */

@SuppressLint("ValidFragment")
public class ConfirmPayPasswordFragment extends BaseMVPFragment<FragmentPayPasswordBinding, PasswordPresenter>
    implements PasswordView {

  /**
   * Old password sent to the presenter when modifying; it is only filled by newInstance or the
   * arguments.
   */
  public String originPassword;

  public boolean passwordSet = false;

  /**
   * Stays -1 until newInstance or the arguments set it, and is sent with every submit.
   */
  public int payType = -1;

  private static final String ARG_ORIGIN_PASSWORD = "originPassword";

  private static final String ARG_PAY_TYPE = "payType";

  /**
   * Both values go into fields and into the arguments bundle, so they survive recreation.
   */
  public static ConfirmPayPasswordFragment newInstance(String originPassword, int payType) {
    Bundle args = new Bundle();
    args.putString(ARG_ORIGIN_PASSWORD, originPassword);
    args.putInt(ARG_PAY_TYPE, payType);
    ConfirmPayPasswordFragment fragment = new ConfirmPayPasswordFragment();
    fragment.originPassword = originPassword;
    fragment.payType = payType;
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      // The current field values serve as defaults, so a missing key leaves the field unchanged
      // rather than resetting it.
      originPassword = args.getString(ARG_ORIGIN_PASSWORD, originPassword);
      payType = args.getInt(ARG_PAY_TYPE, payType);
    }
  }

  @Override
  public void onFragmentResume() {

  }

  @Override
  public FragmentPayPasswordBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentPayPasswordBinding.inflate(inflater, container, false);
  }

  @Override
  public void initViews() {
    binding.tvTitle.setText("请再次输入新的支付密码");
  }

  @Override
  public void initData() {

  }

  @Override
  public void initListeners() {
    binding.passView.setOnFinishInput(new PassView.OnPasswordInputFinish() {
      @Override
      public void inputFinish(String password) {

        // The first entry lives on the host activity, where SetPayPasswordFragment stored it
        // before moving the pager here, so this fragment must be hosted by SetPayPasswordActivity
        // for the casts to hold.
        if (((SetPayPasswordActivity) getActivity()).getPassword().equals(password)) {
          if (((SetPayPasswordActivity) getActivity()).update) {
            submitModifiedPassword(password);
          } else {
            submitNewPassword(password);
          }
        } else {
          binding.passView.setErrorHint("两次输入不一致，请重新设置");
          resetInput();
        }
      }

      @Override
      public void inputFirst() {
        binding.passView.setErrorHint("");
      }
    });
  }

  /**
   * Clears the typed digits and the hint. When the host pager exists, it flags the confirm page
   * and returns to page 0, so the user starts again from the first entry.
   */
  public void resetInput() {
    binding.passView.clearText();
    binding.passView.setErrorHint("");
    if (((SetPayPasswordActivity) getActivity()).viewPager != null) {
      ((SetPayPasswordActivity) getActivity()).isConfirmPage = true;
      ((SetPayPasswordActivity) getActivity()).viewPager.setCurrentItem(0);
    }
  }

  @Override
  public Context getContext() {
    return super.getContext();
  }

  @Override
  public PasswordPresenter createPresenter() {
    return new PasswordPresenter(this, new PasswordModelImpl());
  }

  @Override
  public Activity getActivity2() {
    return getActivity();
  }

  public void submitNewPassword(String newPassword) {
    // A null old password marks first-time setting; submitModifiedPassword sends originPassword
    // instead.
    presenter.submitPasswordChange(null, newPassword, payType);
  }

  public void submitModifiedPassword(String newPassword) {
    presenter.submitPasswordChange(originPassword, newPassword, payType);
  }

}
