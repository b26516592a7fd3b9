/*
 * Shows the companies that match the current search, one clickable name per row and no section
 * headers. It reads the list handed to its constructor directly, so the owner filters that list in
 * place and then calls refresh. Clicks report the row position, which the owner looks up in the
 * same list.
 */
package com.android.solove.yuncang.ui.mine.order.aftersale.writelogistics.selecting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.order.ExpressCompany;

import java.util.List;

import app.databinding.ItemSearchResultBinding;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ExpressCompany> items;
    public OnSearchItemClickListener listener;

    public SearchResultAdapter(List<ExpressCompany> items, OnSearchItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        Context context = parent.getContext();
        ItemSearchResultBinding binding = ItemSearchResultBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SearchResultViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((SearchResultAdapter.SearchResultViewHolder) viewHolder, i);
    }

    public void bindItem(SearchResultViewHolder holder, int pos) {
        holder.bind(items.get(pos), pos);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public class SearchResultViewHolder extends RecyclerView.ViewHolder {

        public ItemSearchResultBinding binding;

        public SearchResultViewHolder(ItemSearchResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ExpressCompany company, int pos) {
            binding.tvName.setText(company.getName());
            // The listener is set again on each bind, so the reported position is the row this
            // holder now shows.
            binding.tvName.setOnClickListener(v -> {
                listener.onItemClick(pos);
            });
        }
    }

    public interface OnSearchItemClickListener {
        void onItemClick(int pos);
    }
}
