/*
 * Full-screen dialog that pages through product images and videos and reports close and play taps
 * to a BannerActionListener. Callers must call build, then setBanners, then selectBanner, because
 * each step uses what the one before set: first the binding, then the banner list. currentPosition
 * and currentBanner follow page changes, so a close reports the visible page and play knows which
 * URL to pass. VideoPlayerManager.releaseAll runs on every page change and on every dismissal.
 */
package com.android.solove.yuncang.ui.home.productdetail;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.BannerDataBean;
import com.android.solove.yuncang.view.MyStandardGSYVideoPlayer;
import com.android.solove.yuncang.view.NumIndicator;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import app.banner.BannerMediaAdapter;
import databinding.ProductBannerBinding;

import video.VideoPlayerManager;

public class ProductBannerDialog implements View.OnClickListener {

    public Dialog dialog;
    public List banners;

    public interface BannerActionListener {
        void onClose(int curPage);

        void onPlay(int viewType, String url);
    }

    /**
     * Must be set before the user can tap close, play or a banner page, because those handlers
     * call it without a null check.
     */
    public BannerActionListener listener;

    public int currentPosition;//当前位置
    public BannerDataBean currentBanner;

    public Context mContext;
    public ProductBannerBinding binding;
    /**
     * Cached by the first seekVideo call that finds a player and reused afterwards, including for
     * pausing in dismiss.
     */
    public MyStandardGSYVideoPlayer player;

    public ProductBannerDialog(Context mContext) {
        this.mContext = mContext;
    }

    public ProductBannerDialog build() {
        binding = ProductBannerBinding.inflate(LayoutInflater.from(mContext));
        dialog = new Dialog(mContext, R.style.FullDialog);
        //设置布局
        dialog.setContentView(binding.getRoot());
        // Window sizing runs only for a live activity with a window; otherwise the dialog keeps
        // its style's default size.
        if (ActivityUtils.isActivityAlive(mContext) && dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(false);//触摸对话框以外的地方不取消对话框
        }

        binding.playButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);

        //销毁对话框，停止播放视频
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Every dismissal, whichever path triggers it, calls
                // VideoPlayerManager.releaseAll.
                VideoPlayerManager.releaseAll();
            }
        });
        return this;
    }

    public void dismiss() {
        if (dialog != null && ActivityUtils.isActivityAlive(mContext)) {
            dialog.dismiss();
        }
        // Pausing runs even when the activity is gone and the dialog itself was not dismissed.
        if (player != null) {
            player.onVideoPause();
        }
    }

    public final void seekVideo(long millionSecond) {
        if (player == null) {
            // Requires setBanners to have installed a BannerMediaAdapter, since the cast fails
            // with any other adapter.
            player = ((BannerMediaAdapter) binding.banner.getAdapter()).getCurrentPlayer();
        }

        LogUtils.a("player = " + player);
        if (player != null) {
            LogUtils.a(" player.seekTo(millionSecond); millionSecond = " + millionSecond);
            //此处开启播放视频并进行定位
            player.startPlayLogic();
            player.getGSYVideoManager().seekTo(millionSecond);
        }
    }

    public void show() {
        if (dialog != null && ActivityUtils.isActivityAlive(mContext)) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.closeButton) {
            LogUtils.a("ivClose curPosition = " + currentPosition);
            listener.onClose(currentPosition);
            dismiss();
        } else if (v == binding.playButton) {
            // viewType 1 sends type 1 with the image URL. Any other view type sends type 2 with
            // the video URL.
            if (currentBanner.getViewType() == 1) {
                listener.onPlay(1, currentBanner.getImageUrl());
            } else {
                listener.onPlay(2, currentBanner.getVideoUrl());
            }

        }
    }


    public ProductBannerDialog setBanners(List list) {
        this.banners = list;
        // The list must be non-empty. Its first entry stays the current banner until a page is
        // selected or selectBanner runs.
        this.currentBanner = (BannerDataBean) list.get(0);
        //对Banner进行基本配置,(如果对Banner的各个属性不熟悉,一定要小心,不要导致各属性冲突)
        //设置图片集合
        binding.banner
                .isAutoLoop(false)
                .setAdapter(new BannerMediaAdapter(mContext, list, new BannerMediaAdapter.OnBannerClickListener() {
                    @Override
                    public void onBannerClick(int position) {
                        dismiss();
                        LogUtils.a("onImageClicked = " + currentPosition);
                        listener.onClose(currentPosition);
                    }
                }, null))
                //设置指示器
                .setIndicator(new NumIndicator(mContext))
                //设置指示器位置（当banner模式中有指示器时）
                .setIndicatorGravity(2)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Releases the players of the page being left before the new page becomes
                        // current.
                        VideoPlayerManager.releaseAll();
                        currentPosition = position;
                        currentBanner = (BannerDataBean) list.get(position);
                        LogUtils.a("onPageSelected = " + currentPosition);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });


        return this;


    }

    public ProductBannerDialog selectBanner(int currentPos, long millionSecond) {
        this.currentPosition = currentPos;
        // The banner item index is the list index plus one, so list index 2 selects item 3. The
        // plain list index stays in currentPosition and is used for banners.get.
        binding.banner.setCurrentItem(currentPos + 1, false);//设置当前位置
        binding.banner.setIndicatorPageChange();
        currentBanner = (BannerDataBean) banners.get(currentPos);
        LogUtils.a(banners.get(currentPos).toString());
        // Only a video entry (view type 2) is started, at millionSecond, so playback continues
        // from the given position.
        if (((BannerDataBean) banners.get(currentPos)).getViewType() == 2)
            seekVideo(millionSecond);
        return this;
    }

    public ProductBannerDialog setListener(BannerActionListener listener) {
        this.listener = listener;
        return this;
    }

}
