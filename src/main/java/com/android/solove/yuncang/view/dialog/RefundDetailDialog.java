/*
 * Shows a bottom-anchored refund breakdown: a negative total amount on top, and one row per refund
 * part in a RecyclerView fed by RefundDetailDialogAdapter. Call builder() before setData or
 * setTitle, since both write through binding, which builder() creates. The dialog reports nothing
 * back, and both of its buttons only close it. show() and dismiss() do nothing when builder() has
 * not run or the activity behind context is no longer alive.
 */
package com.android.solove.yuncang.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.account.RefundDetail;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

import app.databinding.DialogRefundDetailBinding;

public class RefundDetailDialog implements View.OnClickListener{

    private Context context;
    private Dialog dialog;
    DialogRefundDetailBinding binding;


    public RefundDetailDialog(Context context) {
        this.context = context;
    }

    public RefundDetailDialog builder() {
        binding = DialogRefundDetailBinding.inflate(LayoutInflater.from(context));

        dialog = new Dialog(context, R.style.BottomMenuDialogTheme);
        dialog.setContentView(binding.getRoot());

        // 调整dialog背景大小
        if(ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = BaseUtil.getDialogHeightFromDp(240 + 140);
            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
        }

        binding.confirmButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);

        return this;
    }

    public void dismiss() {
        if(dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.dismiss();
        }
    }

    public void show() {
        if(dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Close and confirm behave the same, and neither notifies a caller.
        if (v == binding.closeButton || v == binding.confirmButton) {
            dismiss();
        }
    }


    public interface OnSelectedListener {
        void onSelected(int index);
    }

    public RefundDetailDialog setData(RefundDetail refundDetail) {
        // The formatted total is given a leading minus sign, unlike the per-row amounts in the
        // adapter.
        binding.amountText.setText("-" + ProductUtil.getMoneyShowWithoutUnit(refundDetail.getRefundTotalFee()));
        List<RefundDetail.RefundDetailsBean> data = refundDetail.getRefundDetails();
        // Each call builds a fresh adapter and layout manager around the given list, replacing
        // whatever a previous call set.
        RefundDetailDialogAdapter adapter = new RefundDetailDialogAdapter(context, data);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        return this;
    }

    public RefundDetailDialog setTitle(String title) {
        binding.titleText.setText(title);
        return this;
    }

}
