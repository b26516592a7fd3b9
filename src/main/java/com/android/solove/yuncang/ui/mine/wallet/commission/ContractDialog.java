/*
 * Wraps a plain Dialog in a builder-style helper that shows contract text with close, cancel and
 * confirm buttons at the bottom of the screen. build() must run first, because it inflates the
 * binding that every setter writes to. setSubject must supply a subject before confirm is tapped,
 * since confirm opens that subject's contract URL in a browser. show and dismissDialog do nothing
 * if the dialog was not built or the host activity is no longer alive.
 */
package com.android.solove.yuncang.ui.mine.wallet.commission;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.account.PandaLevySubject;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ActivityUtils;

import app.databinding.DialogTwoButtonBinding;

/**
 * 合同规则 弹出框
 */
public class ContractDialog implements View.OnClickListener {
    private DialogTwoButtonBinding binding;
    private Dialog dialog;
    private Context context;
    /**
     * Holds the source of the contract URL that is opened on confirm.
     */
    private PandaLevySubject subject;

    private OnConfirmListener confirmListener;

    public ContractDialog(@NonNull Context context) {
        this.context = context;
    }

    public ContractDialog build() {
        binding = DialogTwoButtonBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setContentView(binding.getRoot());
        // Sizing is applied only if the activity is alive at build time; otherwise the dialog
        // keeps its default window layout. The height is a fixed 250 dp.
        if (ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = BaseUtil.dp2px(250);
            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
        }

        binding.closeButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        return this;
    }

    public ContractDialog setSubject(PandaLevySubject subject) {
        this.subject = subject;
        return this;
    }

    /**
     * Also makes the title visible, so calling this method is what brings a title onto the screen.
     */
    public ContractDialog setTip(String tip) {
        binding.titleText.setText(tip);
        binding.titleText.setVisibility(View.VISIBLE);
        return this;
    }

    public ContractDialog setContent(String content) {
        binding.contentText.setText(content);
        return this;
    }

    public ContractDialog setCancelText(String cancelText) {
        binding.cancelButton.setText(cancelText);
        return this;
    }

    /**
     * The listener runs after the contract URL is opened. Passing null leaves only the browser
     * action on confirm.
     */
    public ContractDialog setConfirm(String confirmText, OnConfirmListener listener) {
        binding.confirmButton.setText(confirmText);
        this.confirmListener = listener;
        return this;
    }

    public void show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Close and cancel both dismiss only, without calling the listener.
        if (v == binding.closeButton) {
            dismissDialog();
        } else if (v == binding.cancelButton) {
            dismissDialog();
        } else if (v == binding.confirmButton) {
            // The steps run in this order: the dialog closes, the contract URL opens in a browser,
            // and then the optional listener runs.
            dismissDialog();
            BaseUtil.openUrlInBrowser(subject.getContractUrl());// 点击预览查看合同

            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        }
    }

    public void dismissDialog() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.dismiss();
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
