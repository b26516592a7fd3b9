/*
 * Shows a transparent dialog with no dimming behind it. It holds a loading animation, a status
 * line and a progress bar that appears only for downloads. The constructor inflates the layout and
 * caches the three views once. The fluent setters change the text and the progress bar's
 * visibility and return the same dialog for chaining. show and dismiss both run their work through
 * ThreadUtils.runOnUiThread and skip it when the owning activity is no longer alive, so worker
 * threads can call them too.
 */
package com.android.solove.yuncang.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.solove.yuncang.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class LoadingDialog extends Dialog {
    private Context context;
    private TextView tv;
    private ImageView ivGif;
    private ProgressBar pbDownload;

    /**
     * Passes a fixed layout resource id to the two-argument constructor. Any layout used must
     * contain tv_loading, iv_loading and pbProgress, because the setters below call methods on
     * those views without a null check.
     */
    public LoadingDialog(Context context) {
        // loading layout
        this(context, 2131558733);
    }

    public LoadingDialog(Context context, int layoutResId) {
        super(context);
        this.context = context;
        // A transparent background with the dim flag cleared means only the layout's own content
        // is drawn, and the screen behind keeps full brightness.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); //去背景
        setContentView(layoutResId);
        tv = (TextView) findViewById(R.id.tv_loading);
        ivGif = (ImageView) findViewById(R.id.iv_loading);
        pbDownload = (ProgressBar) findViewById(R.id.pbProgress);
    }


    @Override
    public void dismiss() {
        // LoadingDialog.super is needed inside the anonymous Runnable so that it reaches
        // Dialog.dismiss and not this override again. The isShowing check makes repeated calls do
        // nothing.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isShowing() && ActivityUtils.isActivityAlive(context)) {
                    LoadingDialog.super.dismiss();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public LoadingDialog setLoadingMsg() {
        tv.setText("加载中...");
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so the dialog does not
        // change size when moving between messages.
        pbDownload.setVisibility(View.INVISIBLE);
        return this;
    }

    public LoadingDialog setMessage(String info) {
        tv.setText(info);
        return this;
    }

    public LoadingDialog setSavingMsg() {
        tv.setText("保存中...");
        pbDownload.setVisibility(View.INVISIBLE);
        return this;
    }

    public LoadingDialog setVideoDownloadMsg() {
        tv.setText("视频下载中...");
        pbDownload.setVisibility(View.VISIBLE);
        // Resets the bar to 0 so a reused dialog does not start from the last download's value.
        // updateVideoDownloadProgress moves it from there.
        pbDownload.setProgress(0);
        return this;
    }

    @Override
    public void show() {
        // Activity liveness is checked here, on the calling thread, before the work is posted.
        if (!ActivityUtils.isActivityAlive(context)) return;
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialog.super.show();
                // The loop animation is loaded again on every show, which replaces the icon left
                // by showFail or showSuccess.
                Glide.with(context).load(R.drawable.loding_loop).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivGif);
                if (getWindow() != null) {
                    WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
                    p.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    p.height = WindowManager.LayoutParams.WRAP_CONTENT;

                    getWindow().setAttributes(p);
                    getWindow().setGravity(Gravity.CENTER);
                    setCanceledOnTouchOutside(false);
                    // The back key can cancel the dialog, but touches outside it cannot.
                    setCancelable(true);
                }
            }
        });
    }


    /**
     * Sets the failure icon and text, then goes through the UI-thread dismiss above. It returns
     * the same instance, so the dialog can be shown again later.
     */
    public LoadingDialog showFail() {
        ivGif.setImageResource(R.drawable.icon_loading_fail);
        ivGif.setVisibility(View.VISIBLE);
        tv.setText("加载失败");
        dismiss();
        return this;
    }

    public LoadingDialog showSuccess() {
        ivGif.setImageResource(R.drawable.icon_loading_success);
        ivGif.setVisibility(View.VISIBLE);
        tv.setText("加载成功");
        dismiss();
        return this;
    }

    public void updateVideoDownloadProgress(int progress) {
        // ProgressBar clamps the value to its own range. The bar is only visible after
        // setVideoDownloadMsg.
        pbDownload.setProgress(progress);
    }
}
