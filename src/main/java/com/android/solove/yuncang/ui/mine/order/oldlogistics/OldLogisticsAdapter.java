/*
 * Shows a list of OldExpressBean entries as rows, each with an image loaded through Glide, the
 * item name and a labelled sub-order number. RecyclerView calls onCreateViewHolder to inflate a
 * row binding and wrap it in an OldLogisticsViewHolder. onBindViewHolder then hands the holder to
 * bindItem, which fills it from the bean at that position. Row taps go back to the
 * OnItemClickListener given at construction, as a position only.
 */
package com.android.solove.yuncang.ui.mine.order.oldlogistics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.order.old.OldExpressBean;
import com.bumptech.glide.Glide;

import java.util.List;

import app.databinding.ItemOldLogisticsBinding;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder receives the base ViewHolder type; the
 * cast there holds because onCreateViewHolder only ever creates OldLogisticsViewHolder instances.
 */
public class OldLogisticsAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Held by reference; a null list is shown as zero rows by getItemCount.
     */
    public List<OldExpressBean> items;
    public OnItemClickListener listener;

    public OldLogisticsAdapter(Context context, List<OldExpressBean> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void bindItem(OldLogisticsViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public OldLogisticsViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemOldLogisticsBinding binding = ItemOldLogisticsBinding.inflate(layoutInflater, parent, false);
        return new OldLogisticsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((OldLogisticsViewHolder) holder, position);
    }

    public class OldLogisticsViewHolder extends RecyclerView.ViewHolder {
        public ItemOldLogisticsBinding binding;

        public OldLogisticsViewHolder(ItemOldLogisticsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Attached once per holder when it is created; the position is read at click time, so
            // a recycled holder reports the row it currently shows.
            this.binding.getRoot()
                    .setOnClickListener(view -> listener.onItemClick(getLayoutPosition()));
        }

        public void bind(OldExpressBean bean, int position) {
            // Uses the same drawable as both the loading placeholder and the image shown when the
            // load fails.
            Glide.with(context).load(bean.getItemImage())
                    .placeholder(2131231084)
                    .error(2131231084)
                    .into(binding.itemImage);
            binding.itemName.setText(bean.getItemName());
            binding.subOrderNo.setText("子订单号：" + bean.getSubOrderNo());
        }
    }

    /**
     * OldLogisticsListActivity implements this and uses the position to pick the bean from its own
     * list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
