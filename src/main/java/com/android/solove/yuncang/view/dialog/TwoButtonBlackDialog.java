/*
 * Builds a full-width dialog pinned to the bottom, with a title, content text, and cancel, confirm
 * and close buttons. Callers chain setters after builder() and then call show(); every setter
 * touches binding or dialog, which builder() creates. A cancel or confirm tap first closes the
 * dialog and then notifies. The shared DialogClickListener is called first, if set, and then the
 * matching per-button listener set together with the button text. Both kinds can be used at once.
 * The close button only closes the dialog.
 */
package com.android.solove.yuncang.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ActivityUtils;

import app.databinding.DialogTwoButtonBinding;

public class TwoButtonBlackDialog implements View.OnClickListener{

    private Context context;
    private Dialog dialog;
    private DialogTwoButtonBinding binding;

    /**
     * The three listener fields are independent; setting one neither replaces nor clears the
     * others.
     */
    private DialogClickListener listener;
    private OnConfirmClickListener onConfirmClickListener;
    private OnCancelClickListener onCancelClickListener;

    public TwoButtonBlackDialog(Context context) {
        this.context = context;
    }

    public TwoButtonBlackDialog builder() {
        binding = DialogTwoButtonBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.BottomMenuDialogTheme);
        dialog.setContentView(binding.getRoot());
        // 调整dialog背景大小
        if(ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = BaseUtil.dp2px(220 + 30);
            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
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
        // Close never calls a listener, so a caller gets no callback when the user taps it.
        if(v == binding.closeButton) {
            dismiss();
        } else if(v == binding.cancelButton) {
            // Each branch dismisses first. dismiss() skips its work if the activity is gone, but
            // the callbacks below still run.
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

    /**
     * Applies the same flag to back-press and outside-tap cancelling. A later
     * setCanceledOnTouchOutside call can then change only the outside-tap behaviour.
     */
    public TwoButtonBlackDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public TwoButtonBlackDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public TwoButtonBlackDialog setOnItemClickListener(DialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Besides setting the text, this forces the title view visible.
     */
    public TwoButtonBlackDialog setTitle(String title) {
        binding.titleText.setText(title);
        binding.titleText.setVisibility(View.VISIBLE);
        return this;
    }

    public TwoButtonBlackDialog setContent(String content) {
        binding.contentText.setText(content);
        return this;
    }

    public TwoButtonBlackDialog setConfirmText(String text) {
        binding.confirmButton.setText(text);
        return this;
    }

    public TwoButtonBlackDialog setCancelText(String text) {
        binding.cancelButton.setText(text);
        return this;
    }

    /**
     * Sets the label and the per-button cancel listener together. The one-argument overload above
     * leaves any existing listener in place.
     */
    public TwoButtonBlackDialog setCancelText(String text, OnCancelClickListener listener) {
        binding.cancelButton.setText(text);
        this.onCancelClickListener = listener;
        return this;
    }

    /**
     * Replaces any earlier per-button confirm listener. That listener runs after the shared
     * DialogClickListener's onConfirm.
     */
    public TwoButtonBlackDialog setConfirmText(String text, OnConfirmClickListener listener) {
        binding.confirmButton.setText(text);
        this.onConfirmClickListener = listener;
        return this;
    }

    public interface OnConfirmClickListener {
        void onConfirm();
    }

    public interface OnCancelClickListener {
        void onCancel();
    }

}
