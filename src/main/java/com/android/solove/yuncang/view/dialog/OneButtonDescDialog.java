/*
 * Builds a bottom sheet the full width of the screen. Its height comes from
 * BaseUtil.getDialogHeightFromDp(470), and it shows a title, content text and close and confirm
 * buttons. Call builder before any view setter or show, because those methods use the binding or
 * the dialog it creates. A click on either button dismisses the sheet. Confirm then calls the item
 * listener and then the confirm listener, while close has no callback. show and dismiss are
 * skipped once the activity is no longer alive.
 */
package com.android.solove.yuncang.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import databinding.OneButtonDescBinding;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ActivityUtils;

public class OneButtonDescDialog implements View.OnClickListener {


    private Context context;
    private Dialog dialog;
    private OneButtonDescBinding binding;

    private DialogClickListener listener;
    private OnConfirmClickListener onConfirmClickListener;


    public OneButtonDescDialog(Context context) {
        this.context = context;
    }

    public OneButtonDescDialog builder() {
        binding = OneButtonDescBinding.inflate(LayoutInflater.from(context));
        // 获取Dialog布局
        dialog = new Dialog(context, R.style.DialogStyle);
        // 设置Dialog布局
        dialog.setContentView(binding.getRoot());
        // Without a live activity and a window, the dialog keeps the DialogStyle size and position
        // instead of the full-width bottom placement.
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
        // Both buttons are handled in onClick, compared by view identity.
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
        // Close only dismisses. No listener is notified, unlike confirm.
        if (v == binding.btnClose) {
            dismiss();
        } else if (v == binding.btnConfirm) {
            // The dialog is dismissed before either callback runs. When both are set, listener
            // runs before onConfirmClickListener.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirm();
            }
        }
    }


    public OneButtonDescDialog setCancelable(boolean isCancelable) {
        // Changes only back-key cancelling. Outside-touch cancel stays as build set it.
        dialog.setCancelable(isCancelable);
        return this;
    }

    /**
     * 设置文本
     */
    public OneButtonDescDialog setConfirmText(String text) {
        binding.btnConfirm.setText(text);
        return this;
    }

    /**
     * 设置文本
     */
    public OneButtonDescDialog setContent(String content) {
        // Unlike setTitle, this leaves the content view's visibility untouched, so the layout must
        // show it by default.
        binding.tvContent.setText(content);
        return this;
    }

    /**
     * 设置监听事件
     */
    public OneButtonDescDialog setOnItemClickListener(DialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置标题
     */
    public OneButtonDescDialog setTitle(String title) {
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
     * 自动dismiss
     */
    public OneButtonDescDialog setConfirmText(String text, OneButtonDescDialog.OnConfirmClickListener listener) {
        binding.btnConfirm.setText(text);
        // Replaces any earlier confirm callback. It is called after the item listener in onClick.
        this.onConfirmClickListener = listener;
        return this;
    }


    /**
     * Has the same shape as OnConfirmClickListener. Both are invoked on confirm, and this one is
     * invoked first.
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
