/*
 * Shows the user's agent authorization page. It combines a certificate image, loaded from a URL
 * that carries the current year, with the name, agent code, certificate number and validity dates
 * read from the locally stored UserInfo. The page creates no presenter. Saving follows a fixed
 * order: the save button asks for storage permission, a grant opens a confirmation dialog, and
 * confirming renders the scroll view into a bitmap and writes it to the photo album. A toast then
 * reports success or failure.
 */
package com.android.solove.yuncang.ui.mine.service.authorization;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.DateUtil;
import com.android.solove.yuncang.utils.bitmap.SaveUtil;
import com.android.solove.yuncang.utils.bitmap.ViewUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper;
import com.android.solove.yuncang.utils.image.MillClubImage;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;

import app.databinding.ActivityAuthorizationBinding;

public class AuthorizationActivity extends BaseMVPActivity<ActivityAuthorizationBinding, MvpPresenter> implements MvpView, View.OnClickListener {

    /**
     * Created on the first save and reused after that. onDestroy dismisses it.
     */
    public TwoButtonBlackDialog confirmDialog;
    // The current year is appended as a query parameter
    public String certificateUrl = "https://images.example/cs/icon/agent-license.jpg?currentYear=";

    public static void start(Context context) {
        Intent intent = new Intent(context, AuthorizationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityAuthorizationBinding getViewBinding(LayoutInflater inflater) {
        return ActivityAuthorizationBinding.inflate(inflater);
    }

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // Built each time initData runs, so the image follows the device's current year.
        String url = certificateUrl + DateUtil.getThisYear();
        LogUtils.a("url = " + url);
        MillClubImage.loadWithPlaceHolder(binding.ivAuthorization, url, R.mipmap.img_authorization, R.mipmap.img_authorization);
    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.tvTitle.setText("我的授权");
        binding.toolbar.ivBack.setOnClickListener(this);

        binding.btnSave.setOnClickListener(this);
    }

    @Override
    public void initView() {
        UserInfo userInfo = ShareUtil.getUserInfo();
        // When no user is stored, every field keeps its layout default.
        if (userInfo != null) {
            // The certificate name is shown when present; otherwise the real name is used.
            if (!TextUtils.isEmpty(userInfo.getCertName())) {
                binding.tvName.setText(userInfo.getCertName());
            } else {
                binding.tvName.setText(userInfo.getRealName());
            }
            binding.tvAgentCode.setText(userInfo.getAgentCode());
            binding.tvCertNo.setText(userInfo.getCertNo());

            String certStartDate = userInfo.getCertStartDate();
            String certEndDate = userInfo.getCertEndDate();
            // Both dates are parsed with the yyyy-MM-dd pattern into separate ints. Each part is
            // then printed as a plain int, so a month of 5 shows as 5, not 05.
            int startYear = DateUtil.getYearFromString(certStartDate, "yyyy-MM-dd");
            int startMonth = DateUtil.getMonthFromString(certStartDate, "yyyy-MM-dd");
            int startDay = DateUtil.getDayFromString(certStartDate, "yyyy-MM-dd");

            int endYear = DateUtil.getYearFromString(certEndDate, "yyyy-MM-dd");
            int endMonth = DateUtil.getMonthFromString(certEndDate, "yyyy-MM-dd");
            int endDay = DateUtil.getDayFromString(certEndDate, "yyyy-MM-dd");

            binding.tvStartYear.setText("" + startYear);
            binding.tvStartMonth.setText("" + startMonth);
            binding.tvStartDay.setText("" + startDay);

            binding.tvEndYear.setText("" + endYear);
            binding.tvEndMonth.setText("" + endMonth);
            binding.tvEndDay.setText("" + endDay);

            // The signing date fields reuse the start date rather than a separate value.
            binding.tvSignYear.setText("" + startYear);
            binding.tvSignMonth.setText("" + startMonth);
            binding.tvSignDay.setText("" + startDay);
        }
    }


    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.ivBack) {
            finish();
        } else if (v == binding.btnSave) {
            // Saving always goes through the permission request first; saveImage is not called
            // directly from the click.
            requestStoragePermission();
        }
    }

    /**
     * Asks for the storage permission group through PermissionHelper with an explanatory string.
     * Only a grant reaches saveImage; a denial shows a toast and saves nothing.
     */
    public final void requestStoragePermission() {
        PermissionHelper.INSTANCE.request(this, BaseUtil.getString(R.string.storage_write_permission_description), new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                saveImage();
            }

            @Override
            public void onDenied() {
                showToastMsg("授权失败,无法保存图片");
            }
        }, "STORAGE");
    }

    public void saveImage() {
        // The confirmation dialog is built lazily and reused on later saves.
        if (confirmDialog == null) {
            confirmDialog = new TwoButtonBlackDialog(this).builder();
        }
        confirmDialog.setContent("确认保存图片?")
                .setCancelText("取消", null)
                .setConfirmText("确定", new TwoButtonBlackDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        // The bitmap is made only when the user confirms, so it captures the
                        // scroll view's contents at that moment.
                        Bitmap bitmap = ViewUtil.convertNestedScrollViewToBitmapOld(binding.scrollView);
                        // A null result from save2Album counts as failure, and any non-null result
                        // counts as saved.
                        if (SaveUtil.save2Album(bitmap) != null) {
                            showToastMsg(R.string.save_img_success);
                        } else {
                            showToastMsg(R.string.save_failed);
                        }
                    }
                }).show();
    }

    @Override
    public void onDestroy() {
        // Closes a dialog that may still be showing before the activity is torn down.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        super.onDestroy();
    }
}
