/*
 * Shows the one-button-centre layout as a full-width bottom sheet, dp2px(250) tall, with close and
 * confirm buttons. Call order matters: construct, call build, configure with the chained setters,
 * then show. The view setters use binding or dialog, so calling them before build throws. onClick
 * dismisses first, then calls the close listener, or the item listener followed by the confirm
 * listener. show and dismiss do nothing if the activity is no longer alive.
 */
package com.android.solove.yuncang.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import databinding.OneButtonCenterBinding;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ActivityUtils;

public class OneButtonDialog implements View.OnClickListener {


    private Context context;
    private Dialog dialog;
    private OneButtonCenterBinding binding;
    private OneButtonDialog.OnCloseClickListener onCloseClickListener;

    private DialogClickListener listener;
    /**
     * Set by the two-argument setConfirmText. It can coexist with listener, and both run on
     * confirm, listener first.
     */
    private OneButtonDialog.OnConfirmClickListener onConfirmClickListener;


    public OneButtonDialog(Context context) {
        this.context = context;
    }

    public OneButtonDialog build() {
        binding = OneButtonCenterBinding.inflate(LayoutInflater.from(context));
        // 获取Dialog布局
        dialog = new Dialog(context, R.style.DialogStyle);
        // 设置Dialog布局
        dialog.setContentView(binding.getRoot());
        // Size, bottom gravity and outside-touch cancel are applied only with a live activity and
        // an existing window. Otherwise the style defaults remain.
        if (ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null) {
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
            p.width = ViewGroup.LayoutParams.MATCH_PARENT;
            p.height = BaseUtil.dp2px(250);

            dialog.getWindow().setAttributes(p);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
        }
        //监听事件
        binding.btnClose.setOnClickListener(this);
        // Both buttons share onClick, which tells them apart by view reference.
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
        // The close callback fires only after the dismiss request, so it cannot stop the dialog
        // from closing.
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

    public OneButtonDialog setCancelable(boolean isCancelable) {
        // Back-key and outside-touch cancelling are set together, replacing the outside-touch true
        // from build.
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCancelable);
        return this;
    }

    public OneButtonDialog setCloseBtnVisitable(boolean isVisitable) {
        // INVISIBLE rather than GONE, so hiding the close button leaves the rest of the layout
        // where it was.
        binding.btnClose.setVisibility(isVisitable ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * 设置文本
     */
    public OneButtonDialog setConfirmText(String text) {
        binding.btnConfirm.setText(text);
        return this;
    }

    /**
     * 设置文本
     */
    public OneButtonDialog setContent(String content) {
        // The content view becomes visible only once this is called. Without it, the layout's own
        // default visibility applies.
        binding.tvContent.setVisibility(View.VISIBLE);
        binding.tvContent.setText(content);
        return this;
    }

    public OneButtonDialog setOnCloseClickListener(OneButtonDialog.OnCloseClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
        return this;
    }

    /**
     * 设置监听事件
     */
    public OneButtonDialog setOnItemClickListener(DialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置标题
     */
    public OneButtonDialog setTitle(String title) {
        // Likewise, the title is shown only after it has been set.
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
    public OneButtonDialog setConfirmText(String text, OneButtonDialog.OnConfirmClickListener listener) {
        binding.btnConfirm.setText(text);
        // Replaces any confirm callback set earlier.
        this.onConfirmClickListener = listener;
        return this;
    }


    public interface DialogClickListener {
        /**
         * On confirm.
         */
        void onConfirm();
    }

    /**
     * Called from onClick after a close-button tap, once dismiss has been requested.
     */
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
