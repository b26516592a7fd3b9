/*
 * Bottom-sheet dialog offering the trial-pack filters all, gift, pickup and after-sale. It follows
 * the same create, setListener, show order as the status dialog: create inflates and wires the
 * view. Each option tap dismisses the sheet and then calls one listener method, while close and
 * cancel only dismiss.
 */
package com.android.solove.yuncang.ui.cloudstore.order;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;

import app.databinding.DialogTrialFilterBinding;

/**
 * 试用装类型筛选底部对话框
 */
public class TrialFilterDialog implements View.OnClickListener {
    public Context context;
    public Dialog dialog;
    public DialogTrialFilterBinding binding;

    public TrialSelectListener listener;

    public TrialFilterDialog(Context context) {
        this.context = context;
    }

    /**
     * Unlike the status dialog, the height wraps the content. Returns this for chaining, and
     * window sizing is skipped without a live activity or a window.
     */
    public TrialFilterDialog create() {
        // 创建Dialog并配置ViewBinding
        binding = DialogTrialFilterBinding.inflate(LayoutInflater.from(context));
        // Dialog主题样式资源
        dialog = new Dialog(context, 2132017448);
        dialog.setContentView(binding.getRoot());

        if (ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度占满
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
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
        binding.gift.setOnClickListener(this);
        binding.pickup.setOnClickListener(this);
        binding.afterSale.setOnClickListener(this);
    }

    /**
     * Guarded like show, so neither runs against a finishing or destroyed activity.
     */
    public void dismiss() {
        if (dialog != null && ActivityUtils.isActivityAlive(this.context)) {
            this.dialog.dismiss();
        }
    }

    public TrialFilterDialog setListener(TrialSelectListener listener) {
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

        // Options call the listener directly, so it must be set before the dialog is shown.
        if (v == binding.close) {
            dismiss();
        } else if (v == binding.cancel) {
            dismiss();
        } else if (v == binding.all) {
            dismiss();
            this.listener.onTrialAllSelected();
        } else if (v == binding.gift) {
            dismiss();
            this.listener.onTrialGiftSelected();
        } else if (v == binding.pickup) {
            dismiss();
            this.listener.onTrialPickupSelected();
        } else if (v == binding.afterSale) {
            dismiss();
            this.listener.onTrialAfterSaleSelected();
        }
    }

    /**
     * The activity maps these callbacks to statusType 0 to 3.
     */
    public interface TrialSelectListener {
        void onTrialAllSelected();
        void onTrialGiftSelected();
        void onTrialPickupSelected();
        void onTrialAfterSaleSelected();
    }
}
