/*
 * Builds and shows a bottom-anchored confirmation dialog that displays a carrier name and an
 * express number, with close, cancel and confirm buttons. Call create first, because it inflates
 * the binding and builds the Dialog. The setters then write into that binding and return this for
 * chaining, and show opens the dialog. Every button closes the dialog, and only the confirm button
 * then calls the registered OnConfirmListener.
 */
package com.android.solove.yuncang.ui.mine.order.aftersale.writelogistics;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ActivityUtils;

import app.databinding.DialogShipperConfirmBinding;

/**
 * @desc 物流单号确认弹窗
 */
public class LogisticsConfirmDialog implements View.OnClickListener {
    
    public Context context;
    public Dialog dialog;
    public DialogShipperConfirmBinding binding;
    public OnConfirmListener confirmListener;
    
    public LogisticsConfirmDialog(Context context) {
        this.context = context;
    }
    
    public LogisticsConfirmDialog create() {
        
        binding = DialogShipperConfirmBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, 2132017448);
        dialog.setContentView(binding.getRoot());
    
        // Window sizing is applied only while the context is a live activity. Otherwise the dialog
        // keeps its default window attributes, but the button listeners below are still attached.
        if (ActivityUtils.isActivityAlive(context)) {
        
            if (dialog.getWindow() != null) {
    
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Full width, with a height derived from 370 dp by BaseUtil, anchored to the
                // bottom edge. Tapping outside cancels it.
                lp.height = BaseUtil.getDialogHeightFromDp(370f);
                dialog.getWindow().setAttributes(lp);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.setCanceledOnTouchOutside(true);
            }
        }
        
        binding.closeButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        
        return this;
    }
    
    public LogisticsConfirmDialog setTitle(String title) {
        // The title is made visible only when one is set, so a dialog that never calls setTitle
        // keeps the layout's own title visibility.
        binding.title.setText(title);
        binding.title.setVisibility(View.VISIBLE);
        return this;
    }
    
    public LogisticsConfirmDialog setExpressInfo(String shipperName, String destExpressNo) {
        binding.shipperName.setText(shipperName);
        binding.expressNo.setText(destExpressNo);
        return this;
    }
    
    public LogisticsConfirmDialog setCancelText(String cancelText) {
        binding.cancelButton.setText(cancelText);
        return this;
    }
    
    /**
     * Replaces any earlier listener, so a reused dialog fires the most recently set callback.
     */
    public LogisticsConfirmDialog setConfirmText(String confirmText, OnConfirmListener confirmListener) {
        binding.confirmButton.setText(confirmText);
        this.confirmListener = confirmListener;
        return this;
    }
    
    public void show() {
        // Does nothing if create was never called or the activity is finishing or destroyed. The
        // same guard applies in dismiss.
        if (null != dialog && ActivityUtils.isActivityAlive(context)) {
            dialog.show();
        }
    }
    
    public void dismiss() {
        if (null != dialog && ActivityUtils.isActivityAlive(context)) {
            dialog.dismiss();
        }
    }
    
    @Override
    public void onClick(View v) {
        if (v == binding.closeButton) {
            dismiss();
        } else if (v == binding.cancelButton) {
            dismiss();
        } else if (v == binding.confirmButton) {
            // Closes the dialog before notifying, so it is already gone when the listener runs.
            // With a null listener it just closes.
            dismiss();
            if (null != confirmListener) confirmListener.onConfirm();
        }
    }
    
    public interface OnConfirmListener {
        
        void onConfirm();
    }
}
