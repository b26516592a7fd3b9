/*
 * Shows a QR code image loaded from a URL passed in the launch intent, and lets the user save it
 * to the photo album. start() writes the URL under the extra key that initData() reads back. The
 * back and save buttons share one click handler. Saving first asks for storage permission through
 * PermissionHelper, and only after permission is granted is the displayed image turned into a
 * bitmap and written out.
 */
package com.android.solove.yuncang.ui.login.applyagent.kingpay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.StatusBarUtil;
import com.android.solove.yuncang.utils.bitmap.SaveUtil;
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;

import app.databinding.KingPayAliCodeBinding;

public class KingPayAliCodeActivity extends BaseMVPActivity<KingPayAliCodeBinding,MvpPresenter> implements View.OnClickListener{

    /**
     * Launches the screen. The URL goes under EXTRA_QRCODE_URL, the same key initData() reads, so
     * renaming one requires renaming the other.
     */
    public static void start(Context context, String qrCodeUrl) {
        Intent intent = new Intent(context, KingPayAliCodeActivity.class);
        intent.putExtra("EXTRA_QRCODE_URL", qrCodeUrl);
        context.startActivity(intent);
    }

    @Override
    public KingPayAliCodeBinding getViewBinding(LayoutInflater layoutInflater) {
        return KingPayAliCodeBinding.inflate(layoutInflater);
    }

    @Override
    public MvpPresenter createPresenter() {
        // Returns null, so this screen creates no presenter of its own.
        return null;
    }

    @Override
    public void initData() {
        String qrCodeUrl = getIntent().getStringExtra("EXTRA_QRCODE_URL");
        // If the URL is null or fails to load, the qr_logo drawable is shown instead, and that
        // fallback is what a later save would capture.
        Glide.with(binding.qrImage).load(qrCodeUrl).placeholder(R.drawable.qr_logo).error(R.drawable.qr_logo).into(binding.qrImage);

    }

    @Override
    public void initToolBarTitle() {
        binding.backButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.saveButton.setOnClickListener(this);

        StatusBarUtil.setTranslucentStatusAndNavBarAndLightMode(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.backButton) {
            finish();
        } else if (view == binding.saveButton) {
            saveQrCodeToAlbum();
        }
    }

    public final void saveQrCodeToAlbum() {
        PermissionHelper.INSTANCE.request(this, BaseUtil.getString(R.string.openPic), new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // Snapshots the view as it is drawn, so the saved picture is whatever the
                // ImageView shows at that moment, including the placeholder if loading has not
                // finished.
                Bitmap bitmap = ImageUtils.view2Bitmap(binding.qrImage);

                // A null result from save2Album counts as failure, and any other value counts as
                // saved.
                if (SaveUtil.save2Album(bitmap) == null) {
                    showToastMsg(R.string.moment_poster_failure);
                } else {
                    showToastMsg(R.string.moment_poster_success);
                }
            }

            @Override
            public void onDenied() {
                showToastMsg("授权失败,无法保存图片");
            }
        }, "STORAGE");

    }

}
