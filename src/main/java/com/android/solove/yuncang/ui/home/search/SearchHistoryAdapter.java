/*
 * RecyclerView adapter that shows each string of a list as a tappable keyword and reports taps by
 * position, leaving the owner to look up the keyword. SearchActivity uses it for both the history
 * list and the hot list.
 */
package com.android.solove.yuncang.ui.home.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import databinding.ItemSearchHistoryBinding;

public class SearchHistoryAdapter extends RecyclerView.Adapter {

    /**
     * May be null; getItemCount then reports zero, so no row is ever bound.
     */
    public List<String> keywords;
    public OnItemSelectedListener listener;

    public SearchHistoryAdapter(List<String> keywords,OnItemSelectedListener listener) {
        this.keywords = keywords;
        this.listener = listener;
    }

    /**
     * Receives the adapter position captured when the row was bound, not the keyword itself.
     */
    public interface OnItemSelectedListener{
        void onItemSelected(int position);
    }

    public void bindItem(@NonNull SearchHistoryViewHolder holder, int position) {
        holder.bind(keywords.get(position),position);
    }

    @Override
    public int getItemCount() {
        if(keywords == null){
            return 0;
        }
        return keywords.size();
    }

    @Override
    public SearchHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchHistoryBinding binding = ItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SearchHistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SearchHistoryViewHolder.
        bindItem((SearchHistoryViewHolder) holder, position);
    }

    public class SearchHistoryViewHolder extends RecyclerView.ViewHolder{
        public ItemSearchHistoryBinding binding;

        public SearchHistoryViewHolder(ItemSearchHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The click listener is replaced on each bind, so a recycled holder reports only its
         * newest position; the listener is called unchecked, so the adapter needs a non-null one.
         */
        public void bind(String keyword,int position) {
            binding.keywordText.setText(keyword);
            binding.keywordText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(position);
                }
            });
        }
    }
}
