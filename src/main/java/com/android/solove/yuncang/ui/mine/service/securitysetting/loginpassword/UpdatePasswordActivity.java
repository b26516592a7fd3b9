/*
 * Changes the login password. It reads the old, new and confirmation fields, checks them locally,
 * and passes only the old and new values to the presenter. getActivity exposes this activity to
 * the presenter through the view interface.
 */
package com.android.solove.yuncang.ui.mine.service.securitysetting.loginpassword;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;

import app.databinding.UpdatePasswordBinding;
import password.UpdatePasswordModel;
import password.UpdatePasswordPresenter;
import password.UpdatePasswordPresenterImpl;
import password.UpdatePasswordView;

public class UpdatePasswordActivity extends BaseMVPActivity<UpdatePasswordBinding, UpdatePasswordPresenter> implements UpdatePasswordView, View.OnClickListener {

    @Override
    public UpdatePasswordBinding getViewBinding(LayoutInflater inflater){
        return UpdatePasswordBinding.inflate(inflater);
    }

    @Override
    public UpdatePasswordPresenterImpl createPresenter() {
        return new UpdatePasswordPresenterImpl(this, new UpdatePasswordModel());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.title.setText("修改密码");
        // The whole title bar acts as the back control; the submit listener is also set here.
        binding.toolbar.titleBar.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public Activity getActivity() {
        // Gives the presenter the Activity through the UpdatePasswordView interface.
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.titleBar) {
            finish();
        } else if (v == binding.submitButton) {
            submitPasswordChange();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one toast. Inputs are
     * trimmed, so whitespace-only input counts as empty and surrounding spaces never become part
     * of a password.
     */
    private void submitPasswordChange() {
        String oldPass = binding.oldPasswordEdit.getText().toString().trim();
        String newPass = binding.newPasswordEdit.getText().toString().trim();
        String newPass2 = binding.confirmPasswordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(oldPass)) {
            showToastMsg("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPass)) {
            showToastMsg("请输入新密码");
            return;
        }
        // The new password is compared with the old one before the confirmation is checked, so
        // this message takes priority over an empty confirmation.
        if (newPass.equals(oldPass)) {
            showToastMsg("新密码不能和原密码一样");
            return;
        }
        if (TextUtils.isEmpty(newPass2)) {
            showToastMsg("请再次输入新密码");
            return;
        }
        // Both length bounds are inclusive: 7 characters fails, 8 and 20 pass, and 21 fails. The
        // confirmation gets the same check before the two values are compared.
        if (newPass.length() < 8 || newPass.length() > 20) {
            showToastMsg("密码长度为8-20位,请重新输入");
            return;
        }
        if (newPass2.length() < 8 || newPass2.length() > 20) {
            showToastMsg("密码长度为8-20位,请重新输入");
            return;
        }
        if (!newPass.equals(newPass2)) {
            showToastMsg("两次新密码不一致,请重新输入");
            return;
        }
        // The confirmation is not sent; it is used only for the local match above.
        presenter.changePassword(oldPass, newPass);
    }
}
