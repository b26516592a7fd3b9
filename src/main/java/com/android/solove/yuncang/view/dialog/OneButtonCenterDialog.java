/*
 * Wraps a plain Dialog around a one-button layout, centred at a fixed 330 by 200 dp, with a close
 * button and a confirm button. Call order matters: construct, call build to inflate the binding
 * and create the dialog, chain setters, then show. The view setters use binding or dialog, so
 * calling one before build throws. Both buttons are routed to this object's onClick, which
 * dismisses first and then notifies the listeners that are registered. show and dismiss do nothing
 * once the activity is gone.
 */
package com.android.solove.yuncang.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import databinding.OneButtonCenterBinding;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ActivityUtils;

public class OneButtonCenterDialog implements View.OnClickListener {


    private Context context;
    private Dialog dialog;
    private OneButtonCenterBinding binding;
    private OneButtonCenterDialog.OnCloseClickListener onCloseClickListener;

    /**
     * This confirm callback, set by setOnItemClickListener, can coexist with
     * onConfirmClickListener, set by the two-argument setConfirmText. On confirm, this one is
     * called first.
     */
    private DialogClickListener listener;
    private OneButtonCenterDialog.OnConfirmClickListener onConfirmClickListener;


    public OneButtonCenterDialog(Context context) {
        this.context = context;
    }

    public OneButtonCenterDialog build() {
        binding = OneButtonCenterBinding.inflate(LayoutInflater.from(context));
        // 获取Dialog布局
        dialog = new Dialog(context, R.style.DialogStyle);
        // 设置Dialog布局
        dialog.setContentView(binding.getRoot());
        // Size, gravity and outside-touch cancel are applied only when the activity is alive and a
        // window exists. Otherwise the dialog keeps the DialogStyle defaults.
        if (ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null) {
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
            p.width = BaseUtil.dp2px(330);
            p.height = BaseUtil.dp2px(200);

            dialog.getWindow().setAttributes(p);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setCanceledOnTouchOutside(true);
        }
        //监听事件
        binding.btnClose.setOnClickListener(this);
        // Both buttons share this object as their listener; onClick tells them apart by view
        // identity.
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
        // Each branch dismisses before calling listeners, so a callback that opens another dialog
        // runs after this one has started closing.
        if (v == binding.btnClose) {
            dismiss();
            if (onCloseClickListener != null) {
                onCloseClickListener.onClose();
            }
        } else if (v == binding.btnConfirm) {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirm();
            }
        }
    }

    public OneButtonCenterDialog setCancelable(boolean isCancelable) {
        // Sets back-key and outside-touch cancelling together, which overrides the outside-touch
        // true set in build.
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCancelable);
        return this;
    }

    public OneButtonCenterDialog setCloseBtnVisitable(boolean isVisitable) {
        // INVISIBLE keeps the close button's space, so the title and content do not shift when it
        // is hidden.
        binding.btnClose.setVisibility(isVisitable ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * 设置文本
     */
    public OneButtonCenterDialog setConfirmText(String text) {
        binding.btnConfirm.setText(text);
        return this;
    }

    /**
     * 设置文本
     */
    public OneButtonCenterDialog setContent(String content) {
        // Title and content are made visible only by their setters, so a view whose setter is
        // never called keeps the layout's default visibility.
        binding.tvContent.setVisibility(View.VISIBLE);
        binding.tvContent.setText(content);
        return this;
    }

    public OneButtonCenterDialog setOnCloseClickListener(OneButtonCenterDialog.OnCloseClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
        return this;
    }

    /**
     * 设置监听事件
     */
    public OneButtonCenterDialog setOnItemClickListener(DialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置标题
     */
    public OneButtonCenterDialog setTitle(String title) {
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(title);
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
    public OneButtonCenterDialog setConfirmText(String text,OnConfirmClickListener listener){
        binding.btnConfirm.setText(text);
        // Setting the text and the callback together replaces any earlier OnConfirmClickListener.
        this.onConfirmClickListener=listener;
        return this;
    }



    /**
     * Has the same shape as OnConfirmClickListener. Both fire on confirm, and this one fires
     * first.
     */
    public interface DialogClickListener {
        /**
         * On confirm.
         */
        void onConfirm();
    }

    public interface OnCloseClickListener {
        /**
         * On close.
         */
        void onClose();
    }

    public interface OnConfirmClickListener {
        /**
         * On confirm.
         */
        void onConfirm();
    }
}
