/*
 * First step of setting the pay password: the user types a new password. If it equals the host
 * activity's current password, it is rejected with a toast. Otherwise the host pager moves to page
 * 1, the confirm step, and the entry is stored on the host with setPassword.
 * ConfirmPayPasswordFragment later compares its own entry against that stored value. No presenter
 * is created; this page talks only to SetPayPasswordActivity.
 */
package com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.modify.set;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.modify.SetPayPasswordActivity;
import com.android.solove.yuncang.utils.VibrateUtil;
import com.android.solove.yuncang.view.PassView;

import databinding.FragmentPayPasswordBinding;

/**
 * @desc: 设置支付密码
 */

@SuppressLint("ValidFragment")
public class SetPayPasswordFragment extends BaseMVPFragment<FragmentPayPasswordBinding, MvpPresenter>
    implements MvpView {

  public static SetPayPasswordFragment newInstance() {
    Bundle args = new Bundle();
    SetPayPasswordFragment fragment = new SetPayPasswordFragment();
    fragment.setArguments(args);
    return fragment;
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
    binding.tvTitle.setText("请输入新的支付密码");
  }


  @Override
  public void initData() {

  }

  @Override
  public void initListeners() {
    binding.passView.setOnFinishInput(new PassView.OnPasswordInputFinish() {
      @Override
      public void inputFinish(String password) {
        // Both branches clear the field, so the digits are gone when the user comes back to this
        // page after a rejection or a mismatch.
        if (password.equals(((SetPayPasswordActivity) getActivity()).getCurrentPassword())) {
          clearInput();
          showToastMsgLong("新密码和原密码不能一样，请重新设置");
        } else {
          clearInput();
          ((SetPayPasswordActivity) getActivity()).viewPager.setCurrentItem(1);
          ((SetPayPasswordActivity) getActivity()).setPassword(password);
        }
      }

      @Override
      public void inputFirst() {
        binding.passView.setErrorHint("");
      }
    });
  }

  /**
   * Clears the input, shows the mismatch hint and attaches a shake animation from VibrateUtil to
   * the tips view.
   */
  public void showMismatchError() {
    clearInput();
    binding.passView.setErrorHint("两次输入不一致，请重新设置");
    Animation animi = VibrateUtil.getShakeAnimation(5, 2000L);
    binding.passView.getTvTips().setAnimation(animi);
  }

  public void clearInput() {
    binding.passView.clearText();
  }

  @Override
  public MvpPresenter createPresenter() {
    // No presenter: this page makes no presenter calls and only hands the entry to the host
    // activity.
    return null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
