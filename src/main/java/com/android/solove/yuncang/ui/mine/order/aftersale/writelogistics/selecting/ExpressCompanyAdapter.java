/*
 * Binds a flat list of express companies grouped by index to rows that show the company name. The
 * first row of each index group also shows a section header. Clicks report the row position
 * through OnItemClickListener, and the owner reads that position from the same list it passed in.
 * So the list must be changed in place and refresh called afterwards.
 */
package com.android.solove.yuncang.ui.mine.order.aftersale.writelogistics.selecting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.order.ExpressCompany;

import java.util.List;

import app.databinding.HeaderTextBinding;

public class ExpressCompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ExpressCompany> items;
    public OnItemClickListener listener;

    public ExpressCompanyAdapter(List<ExpressCompany> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        Context context = parent.getContext();
        HeaderTextBinding binding = HeaderTextBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ExpressCompanyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ExpressCompanyAdapter.ExpressCompanyViewHolder) viewHolder, i);
    }

    public void bindItem(ExpressCompanyViewHolder holder, int pos) {
        holder.bind(items.get(pos), pos);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public class ExpressCompanyViewHolder extends RecyclerView.ViewHolder {

        public HeaderTextBinding binding;

        public ExpressCompanyViewHolder(HeaderTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ExpressCompany company, int pos) {
            // A header shows only where a new index group starts, so rows with the same index must
            // be adjacent; e.g. indices A, A, B give headers at positions 0 and 2. Both branches
            // set visibility because a recycled holder keeps the previous row's state.
            if (pos != 0 && items.get(pos - 1).getIndex().equals(company.getIndex())) {
                binding.titleText.setVisibility(View.GONE);
            } else {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(company.getIndex());
            }
            binding.valueText.setText(company.getName());
            // Reports the position captured at bind time, which stays right only while every list
            // change is followed by a rebind.
            binding.valueText.setOnClickListener(v -> {
                listener.onItemClick(pos);
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
