/*
 * Shows a full-screen dialog that pages through image and video banners and reports back to the
 * host which banner was last viewed. Callers chain create(), setBanners(), optionally
 * selectBanner() and setListener(), and finally show(). currentPosition and currentBanner follow
 * the page on screen, updated by selectBanner and by page changes, and they are what the listener
 * receives on a close or an info tap. Video playback goes through VideoPlayerManager: the current
 * player is released on each page change and whenever the dialog is dismissed.
 */
package com.android.solove.yuncang.ui.home.homeview.goodstopic.detail;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.BannerDataBean;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.image.MillClubImageUtil;
import com.android.solove.yuncang.view.MyStandardGSYVideoPlayer;
import com.android.solove.yuncang.view.NumIndicator;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import app.banner.BannerMediaAdapter;

import app.databinding.BannerHeaderBinding;

import video.VideoPlayerManager;

/**
 * @Description 商品话题详情
 */
public class GoodsTopicDetailDialog implements View.OnClickListener {

    public Context context;
    public Dialog dialog;

    public BannerHeaderBinding binding;

    public List banners;
    public int currentPosition;
    /**
     * The banner at currentPosition; the info tap reads it to choose between its image URL and its
     * video URL.
     */
    public BannerDataBean currentBanner;

    // 视频 UI
    public MyStandardGSYVideoPlayer videoPlayer;

    /**
     * Must be set before any close or info tap, because those call it without a null check.
     */
    public GoodsTopicListener listener;

    public interface GoodsTopicListener {
        void onBannerAction(int type, String url);

        void onCloseClicked(int curItem);
    }

    public GoodsTopicDetailDialog(Context context) {
        this.context = context;
    }

    /**
     * Must run first: setBanners, selectBanner and onClick all use binding, and show and
     * dismissAndPause do nothing while dialog is null.
     */
    public GoodsTopicDetailDialog create() {
        binding = BannerHeaderBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.dialog2);
        dialog.setContentView(binding.getRoot());

        if (ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(params);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            // A tap outside does not close the dialog; the avatar and a banner tap do.
            dialog.setCanceledOnTouchOutside(false);
        }

        binding.infoText.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);

        // 关闭弹窗回收视频
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                VideoPlayerManager.releaseCurrent();
            }
        });

        return this;
    }

    public void show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.show();
        }
    }

    public void dismissAndPause() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.dismiss();
        }
        // The pause does not depend on the dismiss check, so a cached player is paused even when
        // the activity is gone.
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
    }

    /**
     * Starts playback and then seeks to millionSecond as passed to seekTo; it does nothing if the
     * adapter has no current player.
     */
    public final void seekVideo(long millionSecond) {
        if (videoPlayer == null) {
            BannerMediaAdapter adapter = (BannerMediaAdapter) binding.bannerView.getAdapter();
            videoPlayer = adapter.getCurrentPlayer();
        }
        LogUtils.a("player = "+videoPlayer);
        if (videoPlayer != null) {

            LogUtils.a(" player.seekTo(millionSecond); millionSecond = "+millionSecond);
            videoPlayer.startPlayLogic();
            videoPlayer.getGSYVideoManager().seekTo(millionSecond);
        }
    }

    /**
     * Needs a non-empty list and a prior call to create(); the first banner's image size sets the
     * banner view height.
     */
    public GoodsTopicDetailDialog setBanners(final List banners) {
        this.banners = banners;
        currentBanner = (BannerDataBean) banners.get(0);
        MillClubImageUtil.Size size = MillClubImageUtil.getFullWidthHeight(currentBanner.getImageUrl());
        ViewGroup.LayoutParams params = binding.bannerView.getLayoutParams();
        // Example: an image 1080 wide and 1440 high passes 1080 >= 864 and gets height 1440. One
        // 1080 by 2000 fails 1080 >= 1200 and gets 600 dp, as does any image 100 wide or less.
        if (size.getWidth() <= 100) {
            params.height = BaseUtil.dp2px(600);
        } else if (size.getWidth() >= size.getHeight() * 0.6) {
            params.height = size.getHeight();
        } else {
            params.height = BaseUtil.dp2px(600);
        }

        binding.bannerView.isAutoLoop(false)
                .setAdapter(new BannerMediaAdapter(context, banners, new BannerMediaAdapter.OnBannerClickListener() {
                    @Override
                    public void onBannerClick(int position) {
                        // A tap on a banner closes the dialog and reports the page on screen to
                        // the host.
                        dismissAndPause();
                        LogUtils.a("onImageClicked = " + currentPosition);
                        // 回调关闭
                        listener.onCloseClicked(currentPosition);
                    }
                },null))
                .setIndicator(new NumIndicator(context))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Releasing on every page change means a video does not keep playing once
                        // its page has scrolled away.
                        VideoPlayerManager.releaseCurrent();
                        currentPosition = position;
                        currentBanner = (BannerDataBean) banners.get(position);
                        LogUtils.a("onPageSelected = " + position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        return this;
    }

    public GoodsTopicDetailDialog selectBanner(int position, long millionSecond) {
        currentPosition = position;
        // The banner view's item index is one ahead of the banners list, so list position 0 is
        // passed as item 1; the indicator is then updated by hand.
        binding.bannerView.setCurrentItem(position + 1, false);
        binding.bannerView.setIndicatorPageChange();
        currentBanner = (BannerDataBean) banners.get(position);
        LogUtils.a(currentBanner.toString());
        // Only video banners (view type 2) seek; the time is ignored for every other type.
        if (currentBanner.getViewType() == 2) {
            seekVideo(millionSecond);
        }
        return this;
    }

    public GoodsTopicDetailDialog setListener(GoodsTopicListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // The avatar works as the close control: it reports the current page first, then dismisses
        // the dialog and pauses playback.
        if (v == binding.avatarImage) {
            LogUtils.a("ivClose curPosition = " + currentPosition);
            listener.onCloseClicked(currentPosition);
            dismissAndPause();
        } else if (v == binding.infoText) {
            // View type 1 sends its image URL with type 1; every other type sends its video URL
            // with type 2.
            if (currentBanner.getViewType() == 1) {
                listener.onBannerAction(1,currentBanner.getImageUrl());
            } else {
                listener.onBannerAction(2,currentBanner.getVideoUrl());
            }
        }
    }

}
