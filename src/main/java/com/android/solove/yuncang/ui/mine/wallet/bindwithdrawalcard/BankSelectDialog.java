/*
 * Presents a bottom sheet of banks and reports the picked bank's position in the list given to
 * setBanks, then closes. The layout is inflated in onCreate, which Dialog runs on the first show,
 * so setBanks must come after show; before that, binding is still null. The close icon and the
 * cancel text only dismiss the sheet and report nothing.
 */
package com.android.solove.yuncang.ui.mine.wallet.bindwithdrawalcard;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.account.WithdrawalRule;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

import databinding.DialogBankSelectBinding;

/**
 * 银行选择 弹出框
 */
public class BankSelectDialog extends Dialog implements View.OnClickListener {
    private DialogBankSelectBinding binding;
    private Context context;
    private OnBankSelectedListener listener;

    public BankSelectDialog(@NonNull Context context, OnBankSelectedListener listener) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.listener = listener;
    }

    public void setBanks(List<WithdrawalRule.BankInfosBean> bankList) {
        // Builds a new adapter on each call, replacing any earlier list.
        BankListAdapter adapter = new BankListAdapter(bankList, new BankListAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // The listener runs before dismiss, so the caller receives the choice while the
                // sheet is still on screen.
                listener.onSelected(position);
                dismiss();
            }
        });
        binding.rvBanks.setLayoutManager(new LinearLayoutManager(context));
        binding.rvBanks.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBankSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void show() {
        // super.show() comes first because it creates the window and runs onCreate; the window
        // attributes are applied after that.
        super.show();
        // If the host activity is gone, the window keeps its default size and position.
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Uses a fixed 500 dp height converted by BaseUtil, with full screen width and the
            // sheet anchored at the bottom.
            layoutParams.height = BaseUtil.getDialogHeightFromDp(500);
            getWindow().setAttributes(layoutParams);
            getWindow().setGravity(Gravity.BOTTOM);
            setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivClose || v == binding.tvCancel) {
            dismiss();
        }
    }

    public interface OnBankSelectedListener {
        void onSelected(int position);
    }
}
