/*
 * Shows a full-width bottom sheet whose height comes from BaseUtil.getDialogHeightFromDp(470). It
 * has a title and close and confirm buttons, and a single confirm callback. Call builder before
 * setTitle or show: setTitle uses the binding that builder inflates, and show skips silently while
 * dialog is still null. Both buttons dismiss the sheet, and only confirm notifies the listener.
 * show and dismiss do nothing once the activity is no longer alive.
 */
package com.android.solove.yuncang.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import databinding.PasswordEmptyBinding;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ActivityUtils;

public class PasswordEmptyDialog implements View.OnClickListener {


    private Context context;
    private Dialog dialog;
    private PasswordEmptyBinding binding;

    /**
     * The only callback this dialog has. Close taps do not reach it.
     */
    private PasswordEmptyDialog.DialogClickListener listener;

    public PasswordEmptyDialog(Context context) {
        this.context = context;

    }

    public PasswordEmptyDialog builder() {
        binding = PasswordEmptyBinding.inflate(LayoutInflater.from(context));
        // 获取Dialog布局
        dialog = new Dialog(context, R.style.DialogStyle);
        // 设置Dialog布局
        dialog.setContentView(binding.getRoot());
        // Full width, height and bottom gravity take effect only with a live activity and a
        // window. Otherwise the DialogStyle defaults stay.
        if (ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null) {
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
            p.width = ViewGroup.LayoutParams.MATCH_PARENT;
            p.height = BaseUtil.getDialogHeightFromDp(470);

            dialog.getWindow().setAttributes(p);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
        }
        //监听事件
        binding.btnClose.setOnClickListener(this);
        // Both buttons are dispatched through onClick by view identity.
        binding.btnConfirm.setOnClickListener(this);

        return this;
    }

    public void dismiss() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnClose) {
            dismiss();
        } else if (v == binding.btnConfirm) {
            // Dismiss is requested before the listener runs, so the callback can open another
            // screen or dialog without this one still showing on top.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }


    /**
     * 设置监听事件
     */
    public PasswordEmptyDialog setOnItemClickListener(PasswordEmptyDialog.DialogClickListener listener) {
        // Replaces any earlier listener. Passing null means confirm only closes the sheet.
        this.listener = listener;
        return this;
    }

    /**
     * 设置标题
     */
    public PasswordEmptyDialog setTitle(String title) {
        // The title view is made visible only when a title is set. Otherwise it keeps the layout's
        // default visibility.
        binding.tvTitle.setText(title);
        binding.tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public void show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.show();
        }
    }


    /**
     * Called only from the confirm branch of onClick.
     */
    public interface DialogClickListener {
        /**
         * On confirm.
         */
        void onConfirm();
    }

}
