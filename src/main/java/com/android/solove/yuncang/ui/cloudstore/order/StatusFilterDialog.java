/*
 * Bottom-sheet dialog offering the order status filters all, inbound, outbound, downline shipment
 * and after-sale. create inflates the layout, sizes and positions the window and wires the clicks,
 * so it must run before show, dismiss or any tap; the activity chains it with setListener. Tapping
 * an option dismisses the sheet and then calls the matching listener method, while close and
 * cancel only dismiss.
 */
package com.android.solove.yuncang.ui.cloudstore.order;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ActivityUtils;

import app.databinding.DialogStatusFilterBinding;

public class StatusFilterDialog implements View.OnClickListener {
    public Context context;
    public Dialog dialog;
    public DialogStatusFilterBinding binding;

    public StatusSelectListener listener;

    public StatusFilterDialog(Context context) {
        this.context = context;
    }

    /**
     * Returns this so construction, create and setListener can be chained. Window sizing is
     * skipped when the context is not a live activity or the dialog has no window.
     */
    public StatusFilterDialog create() {
        // 创建Dialog并配置ViewBinding
        binding = DialogStatusFilterBinding.inflate(LayoutInflater.from(context));
        // Dialog主题样式资源
        dialog = new Dialog(context, 2132017448);
        dialog.setContentView(binding.getRoot());

        if (ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度占满
            layoutParams.height = BaseUtil.getDialogHeightFromDp(500); // 固定高度500dp
            dialog.getWindow().setAttributes(layoutParams);

            // 设置对话框位置为底部
            dialog.getWindow().setGravity(Gravity.BOTTOM);

            // 设置点击外部可取消
            dialog.setCanceledOnTouchOutside(true);
        }
        // 绑定点击事件
        setupClickListeners();
        return this;
    }

    private void setupClickListeners() {
        // 设置各选项点击事件监听器
        binding.close.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.all.setOnClickListener(this);
        binding.inbound.setOnClickListener(this);
        binding.outbound.setOnClickListener(this);
        binding.downline.setOnClickListener(this);
        binding.afterSale.setOnClickListener(this);
    }

    /**
     * Both dismiss and show act only while the context is a live activity, so neither touches the
     * window of a finishing or destroyed activity.
     */
    public void dismiss() {
        if (dialog != null && ActivityUtils.isActivityAlive(this.context)) {
            this.dialog.dismiss();
        }
    }

    public StatusFilterDialog setListener(StatusSelectListener listener) {
        this.listener = listener;
        return this;

    }

    public void show() {
        if (dialog != null && ActivityUtils.isActivityAlive(this.context)) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {

        // Options call the listener without a null check, so setListener must run before the sheet
        // is shown. Dismissing first closes the sheet before the activity starts its reload.
        if (v == binding.close) {
            dismiss();
        } else if (v == binding.cancel) {
            dismiss();
        } else if (v == binding.all) {
            dismiss();
            this.listener.onAllStatusSelected();
        } else if (v == binding.inbound) {
            dismiss();
            this.listener.onInboundSelected();
        } else if (v == binding.outbound) {
            dismiss();
            this.listener.onOutboundSelected();
        } else if (v == binding.downline) {
            dismiss();
            this.listener.onDownlineSelected();
        } else if (v == binding.afterSale) {
            dismiss();
            this.listener.onAfterSaleSelected();
        }
    }

    /**
     * One callback per option, which the activity maps to statusType 0 to 4.
     */
    public interface StatusSelectListener {
        void onAllStatusSelected();
        void onInboundSelected();
        void onOutboundSelected();
        void onAfterSaleSelected();
        void onDownlineSelected();
    }
}
