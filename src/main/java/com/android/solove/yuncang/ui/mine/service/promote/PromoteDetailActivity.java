/*
 * Displays one invite link as a poster, with a QR code, the user's avatar and actions to copy,
 * share or save it. The URL and level name arrive as the intent extras set in launchWithShare.
 * initView fills the poster from those extras and from the stored user. onClick then copies the
 * URL, opens a reused PosterShareDialog, or rewrites and trims the poster and saves it as a bitmap
 * to the photo album. Copying and saving both close the page afterwards.
 */
package com.android.solove.yuncang.ui.mine.service.promote;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.StatusBarUtil;
import com.android.solove.yuncang.utils.bitmap.SaveUtil;
import com.android.solove.yuncang.utils.bitmap.ViewUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;

import qrcode.QrCodeUtil;

import app.databinding.ActivityPromoteDetailBinding;
import app.share.dialog.PosterShareDialog;

/**
 * 二维码详情页面
 * 文字 + 图标 + 二维码图片
 * 保存到相册
 */
public class PromoteDetailActivity extends BaseMVPActivity<ActivityPromoteDetailBinding, MvpPresenter> implements View.OnClickListener {

    /**
     * Comes from the EXTRA_SHARE_URL extra. It feeds the QR code, the copy action and the share
     * dialog.
     */
    public String shareUrl;
    /**
     * Comes from the EXTRA_SHARE_LEVEL_NAME extra. It is used in both tip texts and in the share
     * dialog.
     */
    public String levelName;
    /**
     * Built on the first share tap, then reused, and dismissed in onDestroy.
     */
    public PosterShareDialog shareDialog;

    @Override
    public ActivityPromoteDetailBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityPromoteDetailBinding.inflate(layoutInflater);
    }

    @Override
    public MvpPresenter createPresenter() {
        // This page does all its work in onClick, so no presenter is created.
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initToolBarTitle() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatusAndNavBarAndLightMode(this);

        // The keys here must match those written in launchWithShare.
        levelName = getIntent().getStringExtra("EXTRA_SHARE_LEVEL_NAME");
        binding.tvInviteTip.setText("分享二维码或者邀请链接 邀请好友注册成为" + levelName);

        shareUrl = getIntent().getStringExtra("EXTRA_SHARE_URL");
        binding.tvShareUrl.setText(shareUrl);    // set share url

        int dp180 = BaseUtil.dp2px(180);
        // The QR bitmap is square, 180dp converted to pixels on each side.
        Bitmap qrBitmap = QrCodeUtil.createQrCode(shareUrl, dp180, dp180, null);
        binding.ivQrCode.setImageBitmap(qrBitmap);

        UserInfo userInfo = ShareUtil.getUserInfo();
        // With no stored user, an empty URL is loaded. The default drawable is set as the error
        // image for failed loads.
        String photoUrl = userInfo != null ? userInfo.getHeadImgUrl() : "";

        // load photo url
        Glide.with(binding.ivAvatar1).load(photoUrl).error(R.drawable.biz_icon_default_boy).into(binding.ivAvatar1);
        Glide.with(binding.ivAvatar2).load(photoUrl).error(R.drawable.biz_icon_default_boy).into(binding.ivAvatar2);
        Glide.with(binding.ivAvatar3).load(photoUrl).error(R.drawable.biz_icon_default_boy).into(binding.ivAvatar3);
        Glide.with(binding.ivAvatar4).load(photoUrl).error(R.drawable.biz_icon_default_boy).into(binding.ivAvatar4);

        String header = String.format("扫描%s上面的二维码就可以加入啦 \n快来一起成为示例社区会员吧～",
                new String(Character.toChars(Integer.parseInt("1f446", 16))));
        binding.tvScanTip.setText(header);

        String copyInfo = String.format("复制下面%s的链接也可以哦",
                new String(Character.toChars(Integer.parseInt("1f447", 16))));
        binding.tvCopyTip.setText(copyInfo);

        binding.btnSave.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);

        binding.btnCopyLink.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.ivBack) {
            // go back
            finish();
        } else if (view == binding.btnCopyLink) {
            // Copies the URL shown on the page and then closes it.
            ClipboardUtils.copyText(shareUrl);
            showToastMsg("复制成功");
            finish();
        } else if (view == binding.btnSave) {
            showLoadingView();

            UserInfo userInfo = ShareUtil.getUserInfo();
            String realName = userInfo != null ? userInfo.getRealName() : "";

            // set bottom view
            binding.tvInviteTip.setText(realName + " " + "邀请您注册成为示例社区" + levelName);

            // save to file
            binding.ivBack.setVisibility(View.INVISIBLE);// 不截图, 用view 占位
            binding.viewTitleBar.setVisibility(View.INVISIBLE);// 不截图, 用view 占位
            binding.layoutBottom.setVisibility(View.GONE);     // 不截图
            binding.tvCopyTip.setVisibility(View.GONE);     // 不截图
            binding.ivAvatar3.setVisibility(View.GONE);
            binding.ivAvatar4.setVisibility(View.GONE);

            // The capture runs 2000 ms later, after the text and visibility changes above have
            // been laid out. The loading view covers the wait.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Captures only layoutPoster, passing 600dp converted to pixels as the size
                    // argument.
                    Bitmap bitmap = ViewUtil.convertViewToBitmap(binding.layoutPoster, BaseUtil.dp2px(600));
                    Uri uri = SaveUtil.save2Album(bitmap);
                    // A null Uri from save2Album means the save failed, so the failure message is
                    // shown instead.
                    if (uri != null) {
                        showToastMsg(R.string.save_to_album_success);
                    } else {
                        showToastMsg(R.string.save_to_album_failure);
                    }
                    LogUtils.a(" new Handler().postDelayed");

                    hideLoadingView();
                    // The page closes after saving, so the hidden views are never restored.
                    finish();
                }
            }, 2000);

        } else if (view == binding.btnShare) {

            if (shareDialog == null) {
                shareDialog = new PosterShareDialog(this).setupDialog();
            }

            // Shares the same URL and level name this page was opened with.
            shareDialog.fillPoster(shareUrl, levelName).showDialog();
        }

    }

    /**
     * Builds an intent with the two extras that initView reads back.
     */
    public static void launchWithShare(Context context, String url, String levelName) {
        Intent intent = new Intent(context, PromoteDetailActivity.class);
        intent.putExtra("EXTRA_SHARE_URL", url);
        intent.putExtra("EXTRA_SHARE_LEVEL_NAME", levelName);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {

        if (null != shareDialog) {
            // Closes the share dialog before the activity is destroyed.
            shareDialog.dismissDialog();
        }

        super.onDestroy();
    }
}
