/*
 * Screen listing four system permissions (location, storage, camera and microphone), each with a
 * status label. onResume re-checks every permission and sets each label's text and color, so
 * returning from the system settings page shows the current state. Tapping any of the four rows
 * opens the same app details settings page; the screen itself never requests a permission. It has
 * no presenter, since createPresenter returns null.
 */
package com.android.solove.yuncang.ui.mine.usersetting;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;

import app.databinding.PermissionSettingBinding;

public class PermissionSettingActivity extends BaseMVPActivity<PermissionSettingBinding, MvpPresenter> implements MvpView, View.OnClickListener {
    @Override
    public void initData() {

    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.tvTitle.setText("系统权限管理");
        binding.toolbar.ivBack.setOnClickListener(this);
        binding.layoutLocation.setOnClickListener(this);
        binding.layoutStorage.setOnClickListener(this);
        binding.layoutCamera.setOnClickListener(this);
        binding.layoutMicrophone.setOnClickListener(this);
    }

    @Override
    public void initView() {

    }

    /**
     * No presenter is created; this screen works only through the binding and library calls.
     */
    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public PermissionSettingBinding getViewBinding(LayoutInflater inflater) {
        return PermissionSettingBinding.inflate(inflater);
    }

    @Override
    public void onClick(View v) {

        if (v == binding.toolbar.ivBack) {
            finish();
            return;
        }

        // All four rows lead to the same settings page, since Android grants permissions per app
        // through that page rather than per row.
        if (v == binding.layoutLocation) {
            openAppSettings();
            return;
        }

        if (v == binding.layoutStorage) {
            openAppSettings();
            return;
        }

        if (v == binding.layoutCamera) {
            openAppSettings();
            return;
        }

        if (v == binding.layoutMicrophone) {
            openAppSettings();
            return;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Each group is checked again on every resume. A granted group shows "已允许" in one color;
        // otherwise it shows "去开启" in the other.
        if (PermissionUtils.isGranted(PermissionConstants.LOCATION)) {
            binding.tvLocationStatus.setText("已允许");
            binding.tvLocationStatus.setTextColor(BaseUtil.getColor(2131100624));
        } else {
            binding.tvLocationStatus.setText("去开启");
            binding.tvLocationStatus.setTextColor(BaseUtil.getColor(2131100626));
        }

        if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
            binding.tvStorageStatus.setText("已允许");
            binding.tvStorageStatus.setTextColor(BaseUtil.getColor(2131100624));
        } else {
            binding.tvStorageStatus.setText("去开启");
            binding.tvStorageStatus.setTextColor(BaseUtil.getColor(2131100626));
        }

        if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
            binding.tvCameraStatus.setText("已允许");
            binding.tvCameraStatus.setTextColor(BaseUtil.getColor(2131100624));
        } else {
            binding.tvCameraStatus.setText("去开启");
            binding.tvCameraStatus.setTextColor(BaseUtil.getColor(2131100626));
        }

        if (PermissionUtils.isGranted(PermissionConstants.MICROPHONE)) {
            binding.tvMicrophoneStatus.setText("已允许");
            binding.tvMicrophoneStatus.setTextColor(BaseUtil.getColor(2131100624));
        } else {
            binding.tvMicrophoneStatus.setText("去开启");
            binding.tvMicrophoneStatus.setTextColor(BaseUtil.getColor(2131100626));
        }

    }


    /**
     * 跳转到应用详情设置页面
     */
    public final void openAppSettings() {
        // Any exception while launching the settings intent is caught and replaced by a long toast
        // giving manual steps, and its message is logged.
        try {
            startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(getPackageName()));
        } catch (Exception e) {
            showToastMsgLong("跳转失败, 请尝试以下方式: 打开手机系统设置, 在应用列表中找到本应用打开, 查找\"权限设置\"等关键词");
            LogUtils.a(e.getLocalizedMessage());
        }
    }

    /**
     * Starts with no extras because the screen needs no input.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PermissionSettingActivity.class));
    }
}
