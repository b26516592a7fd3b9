/*
 * Bottom sheet with two options and a cancel action, built from an inflated layout into a dialog
 * anchored to the screen bottom. Callers must call build before show, dismiss or any tap, because
 * build creates both the binding and the dialog. They must also call setListener before either
 * option can be tapped.
 */
package com.android.solove.yuncang.ui.mine.usersetting;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;

import app.databinding.ActionSheetBinding;

public class ActionSheetDialog implements View.OnClickListener {

    public ActionSheetBinding binding;
    public Dialog dialog;
    public Context context;
    public ActionSheetListener listener;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Creates the binding and the dialog, routes all four clickable views to onClick, and returns
     * this for chaining.
     */
    public ActionSheetDialog build() {
        binding = ActionSheetBinding.inflate(LayoutInflater.from(context));

        dialog = new Dialog(context, 2132017448);
        dialog.setContentView(binding.getRoot());

        // Full width, bottom gravity and cancel-on-outside-touch are applied only when the context
        // is a live activity and the window exists. Otherwise the dialog keeps its theme defaults.
        if (ActivityUtils.isActivityAlive(context)) {
            if (dialog.getWindow() != null) {

                WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                dialog.getWindow().setAttributes(layoutParams);

                dialog.getWindow().setGravity(Gravity.BOTTOM);

                dialog.setCanceledOnTouchOutside(true);
            }
        }

        binding.tvCancel.setOnClickListener(this);
        binding.viewOutside.setOnClickListener(this);
        binding.tvOptionTwo.setOnClickListener(this);
        binding.tvOptionOne.setOnClickListener(this);

        return this;
    }

    /**
     * Does nothing before build or once the context is no longer a live activity; show follows the
     * same rule.
     */
    public void dismiss() {
        if (dialog != null && ActivityUtils.isActivityAlive(context))
            dialog.dismiss();
    }

    public ActionSheetDialog setListener(ActionSheetListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context))
            dialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvCancel) {
            dismiss();
            return;
        }

        if (v == binding.viewOutside) {
            dismiss();
            return;
        }

        // Both options close the sheet first and then call the listener, which must already have
        // been supplied through setListener.
        if (v == binding.tvOptionTwo) {
            dismiss();
            listener.onOptionTwo();
            return;
        }

        if (v == binding.tvOptionOne) {
            dismiss();
            listener.onOptionOne();
            return;
        }

    }


    public interface ActionSheetListener {
        void onOptionOne();
        void onOptionTwo();
    }

}
