/*
 * Shows a fixed-size, non-cancelable privacy dialog whose body text carries one clickable, blue
 * span that opens the privacy policy page in LoginProtocolWebViewActivity. Callers construct it
 * with a context, then call build() before setPrivacyText(), setListener() and show(), since
 * build() creates the binding and dialog the others use. Each of the three buttons dismisses the
 * dialog and then reports either onCancel or onConfirm to the listener.
 */
package com.android.solove.yuncang.ui.start;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.ui.webview.LoginProtocolWebViewActivity;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.blankj.utilcode.util.ActivityUtils;

import app.databinding.ButtonPanelBinding2;

public class PrivacyPolicyDialog implements View.OnClickListener {
    public ButtonPanelBinding2 binding;
    public PrivacyDialogListener listener;
    public Context context;
    public Dialog dialog;

    public PrivacyPolicyDialog(Context context) {
        this.context = context;
    }

    /**
     * Inflates the binding, creates the dialog and routes all three button clicks to this object's
     * onClick. Sizing and the non-cancelable flags apply only when the context's activity is alive
     * and the window exists, so otherwise the dialog keeps its theme's defaults.
     */
    public PrivacyPolicyDialog build() {
        binding = ButtonPanelBinding2.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context , R.style.Theme_AppCompat_Dialog_Custom);
        dialog.setContentView(binding.getRoot());

        if (ActivityUtils.isActivityAlive(context)&& dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = BaseUtil.dp2px(300);
            params.height = BaseUtil.dp2px(320);
            dialog.getWindow().setAttributes(params);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }

        binding.closeIcon.setOnClickListener(this);
        binding.primaryButton.setOnClickListener(this);
        binding.secondaryButton.setOnClickListener(this);
        return this;
    }
    
    /**
     * Does nothing before build(), because the dialog is still null then.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 设置隐私政策文本
     */
    public PrivacyPolicyDialog setPrivacyText() {
        SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder();
        spannableStringBuilder1.append(BaseUtil.getString(R.string.privacy_text));
        // The span covers the fixed character range 40 to 46 of privacy_text, so that string must
        // be at least 46 characters long or setSpan throws; a changed text needs new offsets.
        spannableStringBuilder1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 跳转到隐私政策页面
                String visitUrl = ShareUtil.getPrivacyAuthUrl();
                LoginProtocolWebViewActivity.launch(context, visitUrl, "隐私政策");
            }
        }, 40, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder1.setSpan(new ForegroundColorSpan(Color.BLUE), 40, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.titleText.setText(spannableStringBuilder1);
        return this;
    }

    /**
     * 设置监听器
     */
    public PrivacyPolicyDialog setListener(PrivacyDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 显示对话框
     */
    public void show() {
        if (dialog != null) {
            // Skips showing when the activity has gone, which avoids adding a window to a finished
            // activity.
            if (ActivityUtils.isActivityAlive(context)) {
                dialog.show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The close icon and the primary button both count as cancel; only the secondary button
        // confirms. In each case the dialog is dismissed before the listener runs.
        if (v == binding.closeIcon || v == binding.primaryButton) {
            dismissDialog();
            if (listener != null) {
                listener.onCancel();
            }
        } else if (v == binding.secondaryButton) {
            dismissDialog();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    /**
     * Callback for the two outcomes; it is optional, and with no listener set the dialog only
     * dismisses.
     */
    public interface PrivacyDialogListener {
        void onConfirm();
        void onCancel();
    }
}
