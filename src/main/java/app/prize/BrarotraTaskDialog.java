/*
 * Builds and shows a full-width dialog anchored to the bottom that describes one task: name, date
 * range, remark and prizes. Callers chain build, then bindTask, then show; build inflates the
 * binding and creates the dialog, bindTask fills the views from the task, and both the close and
 * confirm buttons dismiss it. Show and dismiss do nothing without a dialog or a live activity.
 */
package app.prize;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.solove.yuncang.entity.brarotra.BrarotraTask;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.DateUtil;
import com.blankj.utilcode.util.ActivityUtils;

import app.databinding.BrarotraDialogBinding;

public class BrarotraTaskDialog implements View.OnClickListener {

    public Context context;
    public Dialog dialog;
    public BrarotraDialogBinding binding;

    public BrarotraTaskDialog(Context context) {
        this.context = context;
    }

    /**
     * Must run before bindTask, which writes into the binding this creates.
     */
    public BrarotraTaskDialog build() {
        binding = BrarotraDialogBinding.inflate(LayoutInflater.from(context));

        dialog = new Dialog(context, 2132017448);
        dialog.setContentView(binding.getRoot());

        // Width, height, gravity and outside-touch cancel are only applied for a live activity;
        // otherwise the dialog keeps its default window.
        if (ActivityUtils.isActivityAlive(context)) {

            if (null != dialog.getWindow()) {
                WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();

                wl.width = WindowManager.LayoutParams.MATCH_PARENT;
                wl.height = BaseUtil.getDialogHeightFromDp(470);
                dialog.getWindow().setAttributes(wl);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.setCanceledOnTouchOutside(true);
            }
        }

        binding.closeButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        return this;
    }

    public void show() {
        if (null == dialog) {
            return;
        }

        // Showing a dialog on a finished activity throws a window token error, so it is skipped.
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }

        dialog.show();
    }

    public void dismiss() {

        if (null == dialog) {
            return;
        }

        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }

        dialog.dismiss();
    }

    public BrarotraTaskDialog bindTask(BrarotraTask task) {
        binding.nameText.setText("活动名称：" + task.getTitle());
        binding.timeText.setText("活动时间：" + DateUtil.getDateExactToYearMonthDay(task.getStartTime()) + "-" + DateUtil.getDateExactToYearMonthDay(task.getStopTime()));
        binding.remarkText.setText(task.getRemark());

        // Without prizes, the prize title and list keep what the layout set.
        if (NetUtil.isListNotEmpty(task.getPrizeList())) {

            // One prize gets a plain title; three prizes give "活动奖品（3选1）：".
            if (task.getPrizeList().size() == 1) {
                binding.prizeTitleText.setText("活动奖品：");
            } else {
                binding.prizeTitleText.setText(String.format("活动奖品（%d选1）：", task.getPrizeList().size()));
            }

            // The adapter gets a listener that declares no behavior of its own.
            PrizeListAdapter prizeListAdapter = new PrizeListAdapter(task.getPrizeList(), new EmptyItemSelectedListener());
            binding.prizeList.setLayoutManager(new LinearLayoutManager(context));
            binding.prizeList.setAdapter(prizeListAdapter);
        }


        return this;
    }

    @Override
    public void onClick(View v) {

        if (v == binding.closeButton || v == binding.confirmButton) {
            dismiss();
        }
    }
}
