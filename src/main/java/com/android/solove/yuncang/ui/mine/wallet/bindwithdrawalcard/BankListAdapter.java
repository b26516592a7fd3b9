/*
 * Lists the banks from a withdrawal rule, one row per bean, each with the bank name and a logo
 * that Glide loads from the bean's URL. A tap on a row reports only that row's position to
 * OnItemSelectedListener, so the caller maps the index back to its own copy of the list.
 */
package com.android.solove.yuncang.ui.mine.wallet.bindwithdrawalcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.account.WithdrawalRule;
import com.bumptech.glide.Glide;

import java.util.List;

import databinding.ItemBankBinding;

public class BankListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<WithdrawalRule.BankInfosBean> banks;
    private OnItemSelectedListener listener;

    public BankListAdapter(List<WithdrawalRule.BankInfosBean> banks, OnItemSelectedListener listener) {
        this.banks = banks;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBankBinding binding = ItemBankBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BankViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BankViewHolder viewHolder = (BankViewHolder) holder;
        viewHolder.bind(banks.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty list instead of failing.
        return banks == null ? 0 : banks.size();
    }

    public class BankViewHolder extends RecyclerView.ViewHolder {
        private ItemBankBinding binding;

        public BankViewHolder(@NonNull ItemBankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(WithdrawalRule.BankInfosBean bank, int position) {
            binding.tvBankName.setText(bank.getBankName());
            // The same bank drawable serves as the placeholder while loading and as the error
            // image when loading fails, so a slow or failing logo still shows a picture.
            Glide.with(binding.ivBankLogo)
                    .load(bank.getLogoUrl())
                    .placeholder(R.drawable.img_error_bank)
                    .error(R.drawable.img_error_bank)
                    .into(binding.ivBankLogo);

            binding.layoutBank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the position captured at bind time; the listener gets an index, not
                    // the bean.
                    listener.onItemSelected(position);
                }
            });
        }
    }

    // 点击事件回调
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
