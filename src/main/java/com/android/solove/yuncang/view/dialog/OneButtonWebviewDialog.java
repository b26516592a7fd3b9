/*
 * Shows a web page in a full-width bottom sheet whose height comes from
 * BaseUtil.getDialogHeightFromDp(450). coverImage acts as the close control and titleText as the
 * confirm control. Call builder first. setContent then loads a URL and drives the progress bar
 * from the page's load progress. dismiss always clears the web view's cache and history, and
 * releases the web view when the activity is no longer alive. Every method that touches binding or
 * dialog needs builder to have run.
 */
package com.android.solove.yuncang.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.databinding.WebPageBinding;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import me.jessyan.autosize.AutoSizeCompat;

public class OneButtonWebviewDialog implements View.OnClickListener {


    private Context context;
    private Dialog dialog;
    private WebPageBinding binding;

    private DialogClickListener listener;
    private OnConfirmClickListener onConfirmClickListener;


    public OneButtonWebviewDialog(Context context) {
        this.context = context;
    }

    public OneButtonWebviewDialog builder() {
        binding = WebPageBinding.inflate(LayoutInflater.from(context));
        // 获取Dialog布局
        dialog = new Dialog(context, R.style.DialogStyle);
        // 设置Dialog布局
        dialog.setContentView(binding.getRoot());
        // Density conversion, size and gravity are applied only with a live activity and a window.
        if (ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null) {
            try {
                // Any exception from the AutoSize density conversion is caught and ignored, so the
                // sizing steps below still run.
                AutoSizeCompat.autoConvertDensityOfGlobal((context.getResources()));
            } catch (Exception e) {

            }
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
            p.width = ViewGroup.LayoutParams.MATCH_PARENT;
            p.height = BaseUtil.getDialogHeightFromDp(450);
            dialog.getWindow().setAttributes(p);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
        }
        //监听事件
        binding.coverImage.setOnClickListener(this);
        // Both clickable views go to onClick, which compares view references.
        binding.titleText.setOnClickListener(this);

        return this;
    }

    public void dismiss() {
        // Runs before the liveness check, so cache and history are cleared on every call.
        // clearCache(true) also removes disk cache files.
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.dismiss();
        } else {
            // The activity is going away (its onDestroy calls this), so the dialog is not shown
            // again: the web view is released here.
            binding.webView.stopLoading();
            binding.webView.destroy();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.coverImage) {
            // Tapping the cover image closes the dialog without any callback.
            dismiss();
        } else if (v == binding.titleText) {
            // The title text acts as the confirm control. It dismisses, then calls listener, then
            // onConfirmClickListener.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirm();
            }
        }
    }

    public OneButtonWebviewDialog setCancelable(boolean isCancelable) {
        // Only back-key cancelling is changed. Outside-touch cancel remains true from builder.
        dialog.setCancelable(isCancelable);
        return this;
    }

    /**
     * 设置文本
     */
    public OneButtonWebviewDialog setConfirmText(String text) {
        // Both setConfirmText overloads write to titleText, the view that triggers confirm.
        binding.titleText.setText(text);
        return this;
    }

    /**
     * 设置文本
     */
    public OneButtonWebviewDialog setContent(String content) {
        // The string is treated as a URL, logged and loaded straight away. Calling this again sets
        // a new WebChromeClient for the new load.
        LogUtils.a("url = " + content);
        binding.webView.loadUrl(content);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress runs from 0 to 100. At 45 the bar shows 45; at 100 it is hidden with
                // GONE, so it no longer takes up space.
                if (progress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setProgress(progress);
                }
                super.onProgressChanged(view, progress);
            }
        });
        return this;
    }

    /**
     * 设置监听事件
     */
    public OneButtonWebviewDialog setOnItemClickListener(DialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置标题
     */
    public OneButtonWebviewDialog setTitle(String title) {
        // The title goes to messageText, which is made visible only here.
        binding.messageText.setText(title);
        binding.messageText.setVisibility(View.VISIBLE);
        return this;
    }

    public void show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.show();
        }
    }


    /**
     * 自动dismiss
     */
    public OneButtonWebviewDialog setConfirmText(String text, OneButtonWebviewDialog.OnConfirmClickListener listener) {
        binding.titleText.setText(text);
        // Replaces any earlier confirm callback.
        this.onConfirmClickListener = listener;
        return this;
    }


    /**
     * Has the same shape as OnConfirmClickListener, and is invoked first on confirm.
     */
    public interface DialogClickListener {
        /**
         * On confirm.
         */
        void onConfirm();
    }

    public interface OnConfirmClickListener {
        /**
         * On confirm.
         */
        void onConfirm();
    }
}
