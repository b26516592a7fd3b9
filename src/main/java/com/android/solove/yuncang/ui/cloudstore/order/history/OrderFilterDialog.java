/*
 * Bottom-sheet dialog that lets the user pick one order type and reports the choice through
 * OrderFilterListener. build must run before show, dismiss or any click, since it creates the
 * dialog and binding and attaches this class as the click handler. setListener must also come
 * before an option is tapped, because onClick calls the listener directly. Each option closes the
 * dialog first and then fires its callback.
 */
package com.android.solove.yuncang.ui.cloudstore.order.history;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ActivityUtils;

import app.databinding.TextGridBinding;

/**
 * 订单筛选
 */
public class OrderFilterDialog implements View.OnClickListener {

    public Dialog dialog;
    public Context context;
    public OrderFilterListener listener;
    /**
     * Created in build; onClick compares clicked views against its fields.
     */
    public TextGridBinding binding;

    public OrderFilterDialog(Context context) {
        this.context = context;
    }

    /**
     * Returns this so construction, build and setListener can be chained.
     */
    public OrderFilterDialog build() {
        // 加载、配置布局
        binding = TextGridBinding.inflate(LayoutInflater.from(context));

        // 设置dialog
        dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(binding.getRoot());

        // 配置dialog窗口
        if (ActivityUtils.isActivityAlive(context) && null != dialog.getWindow()) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Height comes from BaseUtil.getDialogHeightFromDp for 500 dp; the width fills the
            // screen.
            layoutParams.height = BaseUtil.getDialogHeightFromDp(500);

            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
        }

        // image and label2 only close the dialog; the other six labels close it and then report a
        // type.
        binding.image.setOnClickListener(this);
        binding.label2.setOnClickListener(this);
        binding.label1.setOnClickListener(this);
        binding.label3.setOnClickListener(this);
        binding.label4.setOnClickListener(this);
        binding.label8.setOnClickListener(this);
        binding.label5.setOnClickListener(this);
        binding.label6.setOnClickListener(this);

        return this;
    }

    public void dismiss() {
        // show and dismiss are skipped once the activity is no longer alive, so neither touches a
        // window that is finishing.
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.dismiss();
        }
    }

    public OrderFilterDialog setListener(OrderFilterListener listener) {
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
        // Dismissing before the callback means the list reload the callback starts runs with the
        // dialog already closed.
        if (v==binding.image){
            dismiss();
        }else if (v==binding.label2){//取消
            dismiss();
        }else if (v==binding.label1){//全部
            dismiss();
            listener.onAllSelected();
        }else if (v==binding.label3){//进货
            dismiss();
            listener.onInStockSelected();
        }else if (v==binding.label4){//提货
            dismiss();
            listener.onDeliverySelected();
        }else if (v==binding.label8){//下级出货
            dismiss();
            listener.onLowerLevelSelected();
        }else if (v==binding.label5){//试用装赠送
            dismiss();
            listener.onTrialGiftSelected();
        }else if (v==binding.label6){//试用装提货
            dismiss();
            listener.onTrialDeliverySelected();
        }
    }


    /**
     * One callback per order type; the activity maps each one to its type code and label.
     */
    public interface OrderFilterListener{
        void onAllSelected();

        void onInStockSelected();

        void onDeliverySelected();

        void onTrialDeliverySelected();

        void onLowerLevelSelected();

        void onTrialGiftSelected();
    }
}
