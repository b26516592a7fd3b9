/*
 * Binds each RefundDetailsBean to an item row that shows where the refund went and how much, for
 * the list inside RefundDetailDialog. The list is kept by reference, and refreshData swaps its
 * contents in place before redrawing every row.
 */
package com.android.solove.yuncang.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.account.RefundDetail;
import com.android.solove.yuncang.utils.feature.ProductUtil;

import java.util.List;

import app.databinding.ItemRefundDetailBinding;

public class RefundDetailDialogAdapter extends RecyclerView.Adapter<RefundDetailDialogAdapter.ViewHolder> {

    private Context context;
    private List<RefundDetail.RefundDetailsBean> list;


    public RefundDetailDialogAdapter(Context context, List<RefundDetail.RefundDetailsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows.
        if (list == null) return 0;
        return list.size();
    }

    /**
     * Clears and refills the same list object the constructor received, so the caller's list
     * changes too. It then redraws all rows, since no changed range is given.
     */
    public void refreshData(List<RefundDetail.RefundDetailsBean> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRefundDetailBinding binding = ItemRefundDetailBinding.inflate(LayoutInflater.from(context), parent, false);
        ViewHolder holder = new ViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemRefundDetailBinding binding;


        public ViewHolder(@NonNull ItemRefundDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bind(RefundDetail.RefundDetailsBean refundDetail) {
            // Channel value 4 is the only case labelled with the bank name and card number in
            // brackets. Every other channel shows only getPayChannelName().
            if (refundDetail.getPayChannel() == 4) {
                binding.labelText.setText(String.format("退回%s(%s):", refundDetail.getBankName(), refundDetail.getBankCardNo()));

            } else {
                binding.labelText.setText(String.format("退回%s:", refundDetail.getPayChannelName()));

            }
            // The amount uses getMoneyShow, while the dialog header uses getMoneyShowWithoutUnit.
            binding.amountText.setText(ProductUtil.getMoneyShow(refundDetail.getRefundFee()));
        }

    }
}
