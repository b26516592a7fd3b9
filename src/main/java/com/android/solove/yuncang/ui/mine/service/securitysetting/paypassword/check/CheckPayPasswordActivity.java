/*
 * Asks the user to re-enter the current pay password and routes the result by the payType extra.
 * When entry is complete, PassView calls submitPassword, which clears the error hint and passes
 * the password to the presenter; the presenter then calls back showCheckError or onCheckSuccess.
 * For payType "1", a failure shakes the tips and clears the input, and a success opens
 * SetPayPasswordActivity. For "2", a failure opens the forgot-password screen, and a success
 * returns the password to the caller. The forgot link replaces this screen with
 * ForgetPayPasswordActivity.
 */
package com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.check;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import app.databinding.CheckPayPasswordBinding;
import checkpassword.CheckPayPasswordModel;
import checkpassword.CheckPayPasswordPresenter;
import checkpassword.CheckPayPasswordPresenterImpl;
import checkpassword.CheckPayPasswordView;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.forget.ForgetPayPasswordActivity;
import com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.modify.SetPayPasswordActivity;
import com.android.solove.yuncang.utils.VibrateUtil;
import com.android.solove.yuncang.view.PassView;

public class CheckPayPasswordActivity extends BaseMVPActivity<CheckPayPasswordBinding, CheckPayPasswordPresenter> implements CheckPayPasswordView, View.OnClickListener {

    /**
     * Read from the intent in initView. Only "1" and "2" are handled, so any other value makes
     * both callbacks do nothing.
     */
    public String payType;
    public boolean inputCleared = false;

    @Override
    public void initView() {
        payType = getIntent().getStringExtra("payType");
        setupPassView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.tvTitle.setText("支付密码设置");
        binding.toolbar.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.ivBack) {
            finish();
        }
    }

    public void setupPassView() {
        binding.passView.setOnFinishInput(new PassView.OnPasswordInputFinish() {
            @Override
            public void inputFirst() {
            }

            @Override
            public void inputFinish(String password) {
                submitPassword(password);
            }
        });

        binding.passView.showForgetPwd(true);
        binding.passView.setOnForgetClickListener(new PassView.OnForgetClickListener() {
            @Override
            public void onForgetClicked() {
                // The finish call follows the launch, so pressing back on the forgot screen does
                // not return here.
                ForgetPayPasswordActivity.launch(CheckPayPasswordActivity.this);
                finish();
            }
        });
    }

    public void submitPassword(String password) {
        // The old error is cleared before each check so a stale message is not shown while the
        // result is pending.
        binding.passView.setErrorHint("");
        presenter.checkPayPassword(password);
    }

    @Override
    public void showCheckError(String error) {
        switch (payType) {
            case "1":
                binding.passView.clearText();
                binding.passView.setErrorHint(error);
                shakeTipsAndClear();
                break;
            case "2":
                ForgetPayPasswordActivity.launch(this);
                finish();
                break;
        }
    }

    @Override
    public void onCheckSuccess(String password) {
        switch (payType) {
            case "1":
                Intent intent = new Intent(this, SetPayPasswordActivity.class);
                intent.putExtra("update", true);
                intent.putExtra("type", 1);
                // The verified password is forwarded as the current one, and type 1 marks this
                // entry path; the forgot flow sends 2 instead.
                intent.putExtra("currentPassword", password);
                startActivity(intent);
                finish();
                break;
            case "2":
                Intent intent1 = new Intent();
                intent1.putExtra("password", password);
                // Result code 30004 and the password extra go back to the activity that started
                // this one.
                setResult(30004, intent1);
                finish();
                break;
        }
    }

    @Override
    public CheckPayPasswordPresenterImpl createPresenter() {
        return new CheckPayPasswordPresenterImpl(this, new CheckPayPasswordModel());
    }

    @Override
    public CheckPayPasswordBinding getViewBinding(LayoutInflater inflater) {
        return CheckPayPasswordBinding.inflate(inflater);
    }

    /**
     * Resets inputCleared, attaches a shake animation from VibrateUtil (argument 5) to the tips
     * view, and clears the entry. The flag is reset just before it is checked, so the clear runs
     * on every call.
     */
    public void shakeTipsAndClear() {
        inputCleared = false;
        Animation shakeAnimation = VibrateUtil.getShakeAnimation(5);
        binding.passView.getTvTips().setAnimation(shakeAnimation);
        if (!inputCleared) {
            binding.passView.clearText();
            inputCleared = true;
        }
    }
}
