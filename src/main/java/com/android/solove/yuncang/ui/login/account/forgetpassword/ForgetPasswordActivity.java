package com.android.solove.yuncang.ui.login.account.forgetpassword;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.utils.StatusBarUtil;
import com.android.solove.yuncang.view.CountDownTextView;

import java.util.concurrent.TimeUnit;

import app.databinding.CountdownFormBinding;
import app.password.PasswordContract;
import app.password.PasswordModelImpl;
import app.password.PasswordPresenter;
import app.password.PasswordView;

/**
 * 密码重置
 */
public class ForgetPasswordActivity extends BaseMVPActivity<CountdownFormBinding, PasswordContract>
        implements PasswordView, View.OnClickListener{

    /**
     * The button is disabled when a countdown starts and re-enabled when it finishes, so a new
     * code can be requested only once every 60 seconds.
     */
    private void initCountDownButton() {
        binding.tvSendCode.setNormalText("获取验证码")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(new CountDownTextView.OnCountDownStartListener() {
                    @Override
                    public void onStart() {
                        binding.tvSendCode.setEnabled(false);
                    }
                })
                .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                    @Override
                    public void onTick(long countDownTime) {
                    }
                })
                .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                    @Override
                    public void onFinish() {
                        binding.tvSendCode.setEnabled(true);
                    }
                })
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String phone = binding.input4.getText().toString().trim();
                        // The phone number is checked only for being non-empty and exactly 11
                        // characters after trimming. Its characters are not checked, so
                        // "1234567890a" passes.
                        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                            showToastMsg("请输入 11 位手机号");
                            return;
                        }
                        // 倒计时文本: 前缀为空, 后缀为 s
                        binding.tvSendCode.setCountDownText("", "s");
                        showToastMsg("短信已发送");
                        binding.tvSendCode.startCountDown(60L);
                        // 发送短信接口
                        presenter.sendSmsCode(phone);
                    }
                });
    }

    /**
     * The "EXTRA_TITLE" key must match the one read in initToolBarTitle.
     */
    public static void launch(Context context, String title){
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        intent.putExtra("EXTRA_TITLE", title);
        context.startActivity(intent);
    }

    @Override
    public PasswordPresenter createPresenter() {
        return new PasswordPresenter(this, new PasswordModelImpl());
    }

    @Override
    public CountdownFormBinding getViewBinding(LayoutInflater inflater) {
        return CountdownFormBinding.inflate(inflater);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initToolBarTitle() {
        Intent intent = getIntent();
        // This is null when the activity is started without launch(). TextView then shows an empty
        // title.
        String title = intent.getStringExtra("EXTRA_TITLE");
        binding.toolbar.tvTitle.setText(title);
        binding.toolbar.ivBack.setOnClickListener(this);
        // The confirm button gets its listener here, not in initView.
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarModeFromRes(this, true, com.android.solove.yuncang.R.color.white);
        initCountDownButton();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.ivBack) {
            finish();
            return;
        }
        // The checks run in order, and the first failure shows its toast and stops. The password
        // must be 8–20 characters after trimming, so 7 is rejected and 20 is accepted.
        if (v == binding.btnConfirm) {
            // 更改密码请求
            String phone = binding.input4.getText().toString().trim();
            String code = binding.input1.getText().toString().trim();
            String pwd  = binding.input3.getText().toString().trim();
            String confirmPwd = binding.input2.getText().toString().trim();

            if(TextUtils.isEmpty(phone) || phone.length() != 11){
                showToastMsg("请输入 11 位手机号");
                return;
            }

            if(TextUtils.isEmpty(code)){
                showToastMsg("请输入验证码");
                return;
            }

            if(TextUtils.isEmpty(pwd)){
                showToastMsg("请输入登录密码");
                return;
            }

            if(pwd.length() < 8 || pwd.length() > 20){
                showToastMsg("密码长度为 8-20 位, 请重新输入");
                return;
            }

            if(TextUtils.isEmpty(confirmPwd)){
                showToastMsg("请再次输入登录密码");
                return;
            }

            if(!pwd.equals(confirmPwd)){
                showToastMsg("两次密码不一致, 请重新输入");
                return;
            }
            // The argument order is phone, password, then code.
            presenter.resetPassword(phone, pwd, code);
        }
    }
}
