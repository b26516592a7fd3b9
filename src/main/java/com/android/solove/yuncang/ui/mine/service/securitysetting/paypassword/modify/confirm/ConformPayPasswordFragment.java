/*
 * Second step of setting or changing a pay password. The user types the password again in a
 * PassView, and when input finishes it is compared with the first entry held by the hosting
 * SetPayPasswordActivity. On a mismatch the fragment shows an error hint, clears the field and
 * sends the activity's pager back to page 0. On a match it submits through PayPasswordPresenter.
 * The listener and reset path cast getActivity() to SetPayPasswordActivity, so any other host
 * throws ClassCastException.
 */
package com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.modify.confirm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import b5.PayPasswordBinding;

import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment;
import com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.modify.SetPayPasswordActivity;
import com.android.solove.yuncang.view.PassView;

import fc.PayPasswordModel;
import fc.PayPasswordPresenter;
import fc.PayPasswordView;

@SuppressLint("ValidFragment")
public class ConformPayPasswordFragment extends BaseMVPFragment<PayPasswordBinding, PayPasswordPresenter>
        implements PayPasswordView {

    /**
     * Stays -1 unless newInstance sets it, and is passed unchanged to every presenter.submit call.
     */
    public int passwordType = -1;
    public String firstPassword;
    public boolean verified = false;

    public ConformPayPasswordFragment() {

    }

    /**
     * Stores the earlier password and the type directly on the instance; the argument Bundle is
     * attached empty.
     */
    public static ConformPayPasswordFragment newInstance(String first, int type) {
        Bundle args = new Bundle();
        ConformPayPasswordFragment fragment = new ConformPayPasswordFragment();
        fragment.firstPassword = first;
        fragment.passwordType = type;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public PayPasswordBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return PayPasswordBinding.inflate(inflater, parent, false);
    }

    @Override
    public void setupPassInputListener() {
        binding.passView.setOnFinishInput(new PassView.OnPasswordInputFinish() {
            @Override
            public void inputFinish(String str) {
                // The comparison uses the activity's first password, not this fragment's
                // firstPassword field. In modify mode the field is passed to submit as the first
                // argument; otherwise that argument is null.
                if (!((SetPayPasswordActivity) getActivity()).getFirstPassword().equals(str)) {
                    binding.passView.setErrorHint("\u4e24\u6b21\u8f93\u5165\u4e0d\u4e00\u81f4\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e");
                    resetPasswordInput();
                } else {
                    if (((SetPayPasswordActivity) getActivity()).isModify)
                        submitModifiedPassword(str);
                    else
                        submitPayPassword(str);
                }
            }

            @Override
            public void inputFirst() {
                // Clears any mismatch hint left by an earlier attempt.
                binding.passView.setErrorHint("");
            }
        });
    }

    public void resetPasswordInput() {
        binding.passView.clearText();
        binding.passView.setErrorHint("");
        // When the activity has a pager, this flags that re-entry is required and moves back to
        // the first page, so the whole password is typed again. Without a pager, only this field
        // is cleared.
        if (((SetPayPasswordActivity) getActivity()).pager != null) {
            ((SetPayPasswordActivity) getActivity()).reenterRequired = true;
            ((SetPayPasswordActivity) getActivity()).pager.setCurrentItem(0);
        }
    }

    public void submitPayPassword(String firstPassword) {
        presenter.submit(null, firstPassword, passwordType);
    }

    public void submitModifiedPassword(String firstPassword) {
        presenter.submit(this.firstPassword, firstPassword, passwordType);
    }

    @Override
    public PayPasswordPresenter createPresenter() {
        return new PayPasswordPresenter(this, new PayPasswordModel());
    }

    @Override
    public void showReenterHint() {
        binding.hintText.setText("\u8bf7\u518d\u6b21\u8f93\u5165\u65b0\u7684\u652f\u4ed8\u5bc6\u7801");
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public void onFragmentResume() {
    }

    @Override
    public void onFragmentPause() {
    }
}
