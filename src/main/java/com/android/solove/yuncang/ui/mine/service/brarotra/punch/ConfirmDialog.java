/*
 * Wraps an Android Dialog that shows the confirm layout with its cancel button hidden. Callers
 * construct it, call build() to inflate and size the window, attach a listener, and then call
 * show(). The confirm button and the close button both dismiss the dialog and then fire the same
 * onConfirm callback. show() and dismiss() do nothing until build() has created the dialog, and
 * they also do nothing when ActivityUtils reports that the context is not an alive activity.
 */
package com.android.solove.yuncang.ui.mine.service.brarotra.punch;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ActivityUtils;

import databinding.DialogConfirmBinding;

public class ConfirmDialog implements View.OnClickListener {

    public Dialog dialog;
    public DialogConfirmBinding binding;

    public Context context;

    public OnConfirmListener listener;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    /**
     * build() must run before show(), because show() skips when dialog is still null. It sizes the
     * window to 290 by 360 dp, converted to pixels. It also makes the dialog not cancelable, so
     * back presses and outside touches cannot close it, and only the two buttons do.
     */
    public ConfirmDialog build() {
        binding = DialogConfirmBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(binding.getRoot());

        // The size, gravity and non-cancelable flags are applied only for an alive activity
        // context. Otherwise the dialog keeps its theme's default size and stays cancelable.
        if (ActivityUtils.isActivityAlive(context)) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = BaseUtil.dp2px(290);
                lp.height = BaseUtil.dp2px(360);
                window.setAttributes(lp);
                window.setGravity(Gravity.CENTER);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);

            }
        }

        binding.confirmButton.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
        // Confirm and close both end the punch: this dialog has no cancel (dialog_confirm's other user has)
        binding.cancelButton.setVisibility(View.GONE);

        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            if (ActivityUtils.isActivityAlive(context)) {
                dialog.dismiss();
            }
        }
    }

    public ConfirmDialog setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        if (dialog != null) {
            if (ActivityUtils.isActivityAlive(context)) {
                dialog.show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs, so the callback sees it already
        // closed. The close button takes the identical path.
        if (v == binding.confirmButton) {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        } else if (v == binding.btnClose) {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}
