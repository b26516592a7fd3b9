/*
 * Shows a bottom sheet with three action buttons and passes the chosen one to a PublishListener.
 * Callers construct it with a context, call build() to inflate the view and create the dialog, set
 * a listener, and then call show(). Every click closes the sheet first: the overlay and cancel
 * only close it, while each of the three buttons also calls the matching listener method.
 */
package com.android.solove.yuncang.ui.community.recommend.publish;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.android.solove.yuncang.R;
import com.blankj.utilcode.util.ActivityUtils;

import databinding.PublishDialogBinding;

public class PublishDialog implements View.OnClickListener {

    public Context context;
    public PublishDialogBinding binding;
    public Dialog dialog;
    /**
     * Must be set before any of the three action buttons is clicked, because onClick calls it
     * without a null check.
     */
    public PublishListener listener;

    public interface PublishListener {
        void onFirstAction();

        void onSecondAction();

        void onThirdAction();
    }

    public PublishDialog(Context context) {
        this.context = context;
    }

    /**
     * Must run before show or dismiss, since dialog stays null until then and both of those
     * methods do nothing.
     */
    public PublishDialog build() {
        binding = PublishDialogBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.dialog2);
        dialog.setContentView(binding.getRoot());

        // The window is sized only while the hosting activity is alive: full width, wrapped
        // height, placed at the bottom, and closed by a tap outside.
        if (ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
        }

        binding.overlay.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
        binding.firstButton.setOnClickListener(this);
        binding.thirdButton.setOnClickListener(this);

        return this;
    }

    public void dismiss() {
        // Does nothing before build() has run or once the context's activity is no longer alive.
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.dismiss();
        }
    }

    public PublishDialog setListener(PublishListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.overlay) {
            dismiss();
        } else if (v == binding.cancel) {
            dismiss();
        } else if (v == binding.secondButton) {
            // Each action dismisses first and then calls the listener, so the sheet is already
            // closing when the action runs.
            dismiss();
            listener.onSecondAction();
        } else if (v == binding.firstButton) {
            dismiss();
            listener.onFirstAction();
        } else if (v == binding.thirdButton) {
            dismiss();
            listener.onThirdAction();
        }
    }
}
