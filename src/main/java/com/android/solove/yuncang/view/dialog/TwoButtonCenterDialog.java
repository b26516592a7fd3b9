/*
 * Uses the same two-button layout and click flow as the bottom variant, but shown as a centered
 * card: a plain Dialog sized 320 by 220 dp with a rounded white background drawable. builder()
 * creates binding and dialog, so every setter must come after it, and show() comes last. Cancel
 * and confirm close the dialog, then call the shared DialogClickListener and after it the
 * per-button listener. Close only dismisses.
 */
package com.android.solove.yuncang.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ActivityUtils;

import app.databinding.DialogTwoButtonBinding;

public class TwoButtonCenterDialog implements View.OnClickListener{

    private Context context;
    private Dialog dialog;
    private DialogTwoButtonBinding binding;

    private DialogClickListener listener;
    private OnConfirmClickListener onConfirmClickListener;
    private OnCancelClickListener onCancelClickListener;

    public TwoButtonCenterDialog(Context context) {
        this.context = context;
    }

    public TwoButtonCenterDialog builder() {
        binding = DialogTwoButtonBinding.inflate(LayoutInflater.from(context));
        // No custom theme is passed here, unlike the bottom dialogs; the window background is
        // replaced below instead.
        dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        // 调整dialog背景大小
        if(ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            // Width and height are fixed pixel counts from dp2px(320) and dp2px(220), independent
            // of the content size.
            layoutParams.width = BaseUtil.dp2px(320);
            layoutParams.height = BaseUtil.dp2px(220);
            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.round8_white);
        }
        binding.closeButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        return this;
    }

    public void dismiss() {
        if(dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Close only dismisses, so neither listener kind hears about it.
        if(v == binding.closeButton) {
            dismiss();
        } else if(v == binding.cancelButton) {
            // The dialog is asked to close before the callbacks, so a listener that opens another
            // dialog does so after this one has been dismissed.
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
            if (onCancelClickListener != null) {
                onCancelClickListener.onCancel();
            }
        } else if(v == binding.confirmButton) {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirm();
            }
        }
    }


    public void show() {
        if(dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.show();
        }
    }

    public interface DialogClickListener {
        void onConfirm();

        void onCancel();
    }

    public interface OnConfirmClickListener {
        void onConfirm();
    }

    public interface OnCancelClickListener {
        void onCancel();
    }

    /**
     * Only back-press cancelling changes here; outside-tap cancelling stays as builder() set it.
     */
    public TwoButtonCenterDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public TwoButtonCenterDialog setOnItemClickListener(DialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    public TwoButtonCenterDialog setTitle(String title) {
        binding.titleText.setText(title);
        binding.titleText.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Takes a color value, not a resource id, because it goes straight to setTextColor.
     */
    public TwoButtonCenterDialog setContentColor(int color) {
        binding.contentText.setTextColor(color);
        return this;
    }

    public TwoButtonCenterDialog setContent(String content) {
        binding.contentText.setText(content);
        return this;
    }

    public TwoButtonCenterDialog setConfirmText(String text) {
        binding.confirmButton.setText(text);
        return this;
    }

    public TwoButtonCenterDialog setCancelText(String text) {
        binding.cancelButton.setText(text);
        return this;
    }

    /**
     * Replaces the per-button cancel listener along with the label. The one-argument overload
     * changes only the label.
     */
    public TwoButtonCenterDialog setCancelText(String text, OnCancelClickListener listener) {
        binding.cancelButton.setText(text);
        this.onCancelClickListener = listener;

        return this;
    }

    /**
     * Replaces any earlier per-button confirm listener. It runs after the shared listener's
     * onConfirm on a confirm tap.
     */
    public TwoButtonCenterDialog setConfirmText(String text, OnConfirmClickListener listener) {
        binding.confirmButton.setText(text);
        this.onConfirmClickListener = listener;
        return this;
    }
}
