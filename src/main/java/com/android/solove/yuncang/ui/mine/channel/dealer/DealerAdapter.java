/*
 * Binds a list of titles to rows inflated from a TitleBarBinding2 layout and reports which row was
 * tapped through a callback interface. Each element is cast to String when it is bound, and a null
 * list shows no rows.
 */
package com.android.solove.yuncang.ui.mine.channel.dealer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.TitleBarBinding2;

public class DealerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list whose elements must all be Strings, or bindItem fails with a ClassCastException.
     */
    public List items;

    public OnItemClickListener listener;

    public DealerAdapter(List items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public DealerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TitleBarBinding2 binding = TitleBarBinding2.inflate(inflater, parent, false);
        return new DealerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((DealerViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    public void bindItem(DealerViewHolder holder, final int position) {
        holder.bind((String) items.get(position), position);
    }

    public class DealerViewHolder extends RecyclerView.ViewHolder {

        public TitleBarBinding2 binding;

        public DealerViewHolder(TitleBarBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The click reports the position captured when the row was bound, not one looked up at
         * click time.
         */
        public void bind(String info, final int position) {
            binding.textViewTitle.setText(info);
            binding.layoutTitleContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    /**
     * The caller implements this to act on the tapped row's index.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
