/*
 * Wraps a bottom-anchored Dialog that lists goods for a repeat purchase and offers confirm and
 * cancel actions. Calls must follow an order: build inflates the layout and creates the dialog,
 * then setGoods and setConfirmButton fill it, and show displays it. The setters read the binding,
 * so they fail if called before build. Close and cancel only dismiss, while confirm runs the
 * listener and then dismisses.
 */
package app.pickuporder;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.DialogBuyAgainBinding;

import com.android.solove.yuncang.entity.order.BuyAgainGoods;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class BuyAgainDialog implements View.OnClickListener {
    private Context context;
    private TwoButtonBlackDialog.OnConfirmClickListener confirmListener;
    private DialogBuyAgainBinding binding;

    Dialog dialog;

    public BuyAgainDialog(Context context) {
        this.context = context;
    }

    public BuyAgainDialog build() {

        binding = DialogBuyAgainBinding.inflate(LayoutInflater.from(context));

        dialog = new Dialog(context, com.android.solove.yuncang.R.style.BigDialog);

        dialog.setContentView(binding.getRoot());

        // Window size and position are applied only while the hosting activity is alive; otherwise
        // the dialog keeps its default window settings.
        if (ActivityUtils.isActivityAlive(context)) {
            if (dialog.getWindow() != null) {
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // The dialog is full width and 470 dp tall, converted by BaseUtil, and is anchored
                // to the bottom of the screen.
                params.height = BaseUtil.getDialogHeightFromDp(470);
                dialog.getWindow().setAttributes(params);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.setCanceledOnTouchOutside(true);
            }
        }

        binding.closeButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);

        return this;
    }

    public void dismiss() {
        // Both dismiss and show do nothing until build has created the dialog, and also once the
        // activity is no longer alive.
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.dismiss();
        }
    }

    public BuyAgainDialog setConfirmButton(String text, TwoButtonBlackDialog.OnConfirmClickListener listener) {
        binding.confirmButton.setText(text);
        confirmListener = listener;
        return this;
    }

    public BuyAgainDialog setGoods(String title, List<BuyAgainGoods> goods) {

        BuyAgainAdapter adapter = new BuyAgainAdapter(goods);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        binding.titleText.setText(title);

        return this;
    }

    public void show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        // One listener serves all three buttons and tells them apart by comparing view references.
        if (view == binding.closeButton || view == binding.cancelButton) { // 取消
            dismiss();
        } else if (view == binding.confirmButton) { // 确定
            // The listener runs before dismissal; with no listener set, confirm just closes the
            // dialog.
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        }
    }
}
