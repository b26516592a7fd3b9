/*
 * Recovers the pay password through an SMS code sent to the agent phone stored with the user info.
 * initView loads that phone and sets up the countdown button. Tapping that button starts a
 * 60-second countdown and asks the presenter to send the SMS. The confirm button checks that a
 * code was typed and passes it to presenter.verifySms. On success the presenter calls
 * onVerifySuccess, which opens SetPayPasswordActivity in update mode with type 2 and closes this
 * screen.
 */
package com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.forget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding.ForgetPayPasswordBinding;
import sms.SmsModel;
import sms.SmsPresenter;
import sms.SmsPresenterContract;
import sms.SmsView;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.modify.SetPayPasswordActivity;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.android.solove.yuncang.view.CountDownTextView;

import java.util.concurrent.TimeUnit;

public class ForgetPayPasswordActivity extends BaseMVPActivity<ForgetPayPasswordBinding, SmsPresenterContract> implements SmsView, View.OnClickListener {

    /**
     * Stays null when no user info or no agent phone is stored, and is passed to sendSms as it is.
     */
    public String agentPhone;

    /**
     * Starts the screen with no extras or flags; the callers in CheckPayPasswordActivity finish
     * themselves afterwards.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, ForgetPayPasswordActivity.class));
    }

    @Override
    public void initView() {
        UserInfo userInfo = ShareUtil.getUserInfo();
        if (userInfo != null && userInfo.getAgentPhone() != null) {
            agentPhone = userInfo.getAgentPhone();
            binding.tvPhone.setText(userInfo.getAgentPhone());
        }
        setupCountDown();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.tvTitle.setText("忘记密码");
        binding.toolbar.ivBack.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.ivBack) {
            finish();
        } else if (v == binding.btnConfirm) {
            // Trimmed first, so a code of only spaces counts as empty and is rejected with a toast
            // before it reaches the presenter.
            String code = binding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showShort("请输入验证码");
                return;
            }

            presenter.verifySms(code);
        }
    }

    public final void setupCountDown() {
        binding.tvCountDown.setNormalText("获取验证码")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(new CountDownTextView.OnCountDownStartListener() {
                    @Override
                    public void onStart() {
                        // The view stays disabled for the whole countdown and is enabled again in
                        // onFinish, so it can trigger only one send per 60 seconds.
                        binding.tvCountDown.setEnabled(false);
                    }
                }).setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
            @Override
            public void onTick(long l) {

            }
        }).setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
            @Override
            public void onFinish() {
                binding.tvCountDown.setEnabled(true);
            }
        }).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCountDown.setCountDownText("", "s");
                // The toast and the countdown start before sendSms is called, so both appear
                // whatever the send request later returns.
                ToastUtil.showShort("短信已发送");
                binding.tvCountDown.startCountDown(60L);
                presenter.sendSms(agentPhone);
            }
        });
    }

    @Override
    public SmsPresenter createPresenter() {
        return new SmsPresenter(this, new SmsModel());
    }

    @Override
    public ForgetPayPasswordBinding getViewBinding(LayoutInflater inflater) {
        return ForgetPayPasswordBinding.inflate(inflater);
    }

    @Override
    public void onVerifySuccess(String password) {
        Intent intent = new Intent(this, SetPayPasswordActivity.class);
        intent.putExtra("update", true);
        intent.putExtra("type", 2);
        // The value comes from the presenter's verify callback and becomes the currentPassword
        // extra of the next screen.
        intent.putExtra("currentPassword", password);
        startActivity(intent);

        finish();
    }
}
