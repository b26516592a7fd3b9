/*
 * Builds and shows a fixed-size, centered popup for a 点推 task. build inflates the binding and
 * creates the Dialog, bindTask fills in its message text and status image from a BrarotraTask, and
 * either button closes it. build must run before bindTask or any click, because binding and dialog
 * are only assigned there. show and dismiss do nothing when dialog is null or the context's
 * activity is no longer alive.
 */
package app.brarotra;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.android.solove.yuncang.entity.brarotra.BrarotraTask;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.BrarotraUtil;
import com.blankj.utilcode.util.ActivityUtils;

import app.databinding.DialogBrarotraBinding;

/** 点推活动弹窗*/
public class BrarotraDialog implements View.OnClickListener{

    public Context context;
    public DialogBrarotraBinding binding;
    public Dialog dialog;

    public BrarotraDialog(Context context) {
        this.context = context;
    }

    public BrarotraDialog build() {
        binding = DialogBrarotraBinding.inflate(LayoutInflater.from(context));
        // The second argument is the dialog's theme resource id.
        dialog = new Dialog(context, 2132017448);
        dialog.setContentView(binding.getRoot());
        // The 290 by 360 size and the outside-touch rule are applied only when the activity is
        // alive and the window exists; otherwise the dialog keeps the size its theme gives it.
        if (ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = BaseUtil.dp2px(290);
            layoutParams.height = BaseUtil.dp2px(360);
            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setCanceledOnTouchOutside(false);
        }

        binding.closeButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        return this;
    }

    public void show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.dismiss();
        }
    }

    /**
     * Returns this so it can be chained after build. While isEventInPunchTime holds for the task's
     * start and stop times, the text tells the user to punch in directly. Otherwise it shows both
     * times, each formatted by getDateExactToMonthDay and joined as "<start>-<stop>", with a
     * different status image.
     */
    public BrarotraDialog bindTask(BrarotraTask brarotraTask) {
        if (BrarotraUtil.INSTANCE.isEventInPunchTime(brarotraTask.getStartTime(), brarotraTask.getStopTime())) {
            binding.messageText.setText(String.format("您已经报名参与「%s」 直接参与打卡即可",
                    brarotraTask.getTitle()));
            binding.statusImage.setImageResource(2131231091);
        } else {
            String startTime = BrarotraUtil.INSTANCE.getDateExactToMonthDay(brarotraTask.getStartTime());
            String stopTime = BrarotraUtil.INSTANCE.getDateExactToMonthDay(brarotraTask.getStopTime());
            String message = startTime + "-" + stopTime;
            binding.messageText.setText(String.format("您报名的「%s」暂未开始 请于%s期间参与打卡活动",
                    brarotraTask.getTitle(), message));
            binding.statusImage.setImageResource(2131231090);
        }
        return this;
    }


    /**
     * The close and confirm buttons both only dismiss the dialog.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.closeButton) {
            dismiss();
        } else if (v == binding.confirmButton) {
            dismiss();
        }
    }


}
