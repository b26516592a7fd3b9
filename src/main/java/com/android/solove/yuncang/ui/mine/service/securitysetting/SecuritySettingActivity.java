/*
 * Shows the security settings: one panel opens the login password change screen, another opens
 * either the pay password check or the pay password setup, and an optional row leads to
 * fingerprint settings. The screen has no presenter, so it reads user and device state directly.
 * The fingerprint row is re-evaluated on every resume, so it reflects changes made on the screens
 * it opens.
 */
package com.android.solove.yuncang.ui.mine.service.securitysetting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.database.UserBio;
import com.android.solove.yuncang.ui.mine.service.securitysetting.loginpassword.UpdatePasswordActivity;
import com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.check.CheckPayPasswordActivity;
import com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.modify.SetPayPasswordActivity;
import com.android.solove.yuncang.utils.biometric.BiometricUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import app.databinding.ListPanelBinding2;
import app.db.UserBioRepository;

public class SecuritySettingActivity extends BaseMVPActivity<ListPanelBinding2, MvpPresenter> implements MvpView, View.OnClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, SecuritySettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ListPanelBinding2 getViewBinding(LayoutInflater inflater){
        return ListPanelBinding2.inflate(inflater);
    }

    @Override
    public MvpPresenter createPresenter() {
        // No presenter is used; all the logic here runs in the activity itself.
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initToolBarTitle() {
        binding.included.tvTitle.setText("安全设置");
        // The back button listener is set here rather than in initView.
        binding.included.btnBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.topPanel.setOnClickListener(this);
        binding.bottomPanel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.included.btnBack) {
            finish();
        } else if (v == binding.topPanel) {
            Intent intent2 = new Intent(this, UpdatePasswordActivity.class);
            startActivity(intent2);
        } else if (v == binding.bottomPanel) {
            // 支付密码
            Intent intent2 = null;
            // A flag of "1" means a pay password already exists, so the user goes to the check
            // screen with payType "1". Any other value goes straight to setting a new pay
            // password.
            if (ShareUtil.getUserInfo().getPayPsFlag().equals("1")) {    //已设置密码
                intent2 = new Intent(this, CheckPayPasswordActivity.class);
                intent2.putExtra("payType", "1");
            } else {
                //还未设置密码
                intent2 = new Intent(this, SetPayPasswordActivity.class);
            }
            startActivity(intent2);
        }
    }

    /**
     * 刷新指纹状态:
     * 1.手机是否支持指纹功能
     * 2.最新保存的用户是否保存了登录密码,没有则不显示指纹入口
     * 3.当前用户是否开启了指纹
     */
    public final void refreshFingerprintState() {
        // The row is hidden first, so any failed check leaves it hidden. Because this runs on
        // every resume, a row shown earlier is hidden again once its conditions no longer hold.
        binding.constraintLayout.setVisibility(View.GONE);
        if (BiometricUtil.INSTANCE.isDeviceSupportFingerprint()) {
            UserBioRepository userBioRepository = UserBioRepository.INSTANCE;
            UserBio userBio = userBioRepository.findLatestUserBio();
            // A null userBio means no saved user. Either stored password form is enough to show
            // the row.
            if (userBio != null && (!TextUtils.isEmpty(userBio.getMd5Password()) || !TextUtils.isEmpty(userBio.getMd5PasswordAndEncrypt()))) {
                binding.constraintLayout.setVisibility(View.VISIBLE);
                // The listener is replaced each time the row is shown; it opens fingerprint
                // settings from this activity.
                binding.constraintLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FingerprintSettingActivity.start(SecuritySettingActivity.this);
                    }
                });
                // The label shows whether fingerprint login is on for the current user. It is read
                // again on each resume, so it is current after returning from
                // FingerprintSettingActivity.
                if (BiometricUtil.INSTANCE.isCurUserOpenFingerprint()) {
                    binding.label.setText("已开启");
                } else {
                    binding.label.setText("未开启");
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing after super.onResume keeps the fingerprint row in step with changes made on
        // other screens.
        refreshFingerprintState();
    }
}
