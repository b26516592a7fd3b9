/*
 * Wraps a platform Dialog as a bottom sheet with a message and close, cancel and confirm controls,
 * and reports the choice to a ConfirmActionListener. Callers chain create(), then setMessage and
 * setListener, then show(). create() must run first because it builds the binding and the dialog
 * that the other methods use. Each button dismisses the sheet before any callback runs, and the
 * close icon triggers no callback.
 */
package com.android.solove.yuncang.ui.mine.service.address.detail;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ActivityUtils;

import app.databinding.BottomConfirmDialogBinding;

public class BottomConfirmDialog implements View.OnClickListener {
    /**
     * Optional. When it is null, cancel and confirm still dismiss the sheet but notify no one.
     */
    public ConfirmActionListener listener;
    public Context context;
    public Dialog dialog;
    public BottomConfirmDialogBinding binding;

    public interface ConfirmActionListener {
        void onCancel();

        void onConfirm();
    }

    public BottomConfirmDialog(Context context) {
        this.context = context;
    }

    /**
     * Inflates the layout and wires the three click targets. The bottom-sheet window sizing is
     * applied only while the host activity is alive. Returns this so calls can be chained.
     */
    public BottomConfirmDialog create() {
        binding = BottomConfirmDialogBinding.inflate(LayoutInflater.from(context));

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(binding.getRoot());

        // Full-width sheet anchored to the bottom of the screen
        if (ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null) {
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height is a fixed 470 dp converted by BaseUtil and does not follow the content
            // size.
            attributes.height = (int) BaseUtil.getDialogHeightFromDp(470f);
            dialog.getWindow().setAttributes(attributes);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
        }

        binding.ivClose.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);

        return this;
    }

    public void dismiss() {
        // Skips dismissal when create() has not run or the activity is no longer alive.
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.dismiss();
        }
    }

    /**
     * Requires create() first, because binding is null until then.
     */
    public BottomConfirmDialog setMessage(String msg) {
        binding.tvContent.setText(msg);
        return this;
    }

    public BottomConfirmDialog setListener(ConfirmActionListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        // Showing is skipped before create() or after the host activity has gone.
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by view identity. Close only dismisses, while cancel and confirm
        // dismiss first and then call the matching listener method.
        if (v == binding.ivClose) {
            dismiss();
        } else if (v == binding.tvCancel) {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        } else if (v == binding.tvConfirm) {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }
}
