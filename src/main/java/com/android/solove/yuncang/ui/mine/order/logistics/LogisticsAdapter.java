/*
 * Shows one row per shipment, each with its ERP order number, send time and a nested list of that
 * shipment's entries drawn by ExpressAdapter. The owning screen passes in the shipment list and a
 * click listener, and the adapter keeps both by reference. Taps on the row or on priceText report
 * a position to that listener, and a tap on titleText copies the ERP order number to the
 * clipboard. Each row is rebuilt in bind, which runs every time RecyclerView reuses a holder.
 */
package com.android.solove.yuncang.ui.mine.order.logistics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.android.solove.yuncang.entity.order.ExpressBean;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.view.MyGridLayoutManager;
import com.blankj.utilcode.util.ClipboardUtils;

import java.util.List;

import app.databinding.ConstraintRecyclerBinding;
import app.express.ExpressAdapter;

public class LogisticsAdapter extends RecyclerView.Adapter {
    /**
     * Receives only the adapter position, and the owner looks up the shipment itself, so the
     * owner's list must match the list given here.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public Context context;
    /**
     * Stored as given, not copied; null is allowed and shows as zero rows.
     */
    public List<ExpressBean> items;
    public OnItemClickListener listener;

    public LogisticsAdapter(Context context, List<ExpressBean> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Passes the bind-time position into bind, where the priceText listener captures it.
     */
    public void bindItem(ItemViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before any data exists.
        return (items == null) ? 0 : items.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ConstraintRecyclerBinding binding;

        public ItemViewHolder(@NonNull ConstraintRecyclerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder; it reads getLayoutPosition when clicked, so it reports the
            // row's current position rather than the one at bind time.
            itemView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    listener.onItemClick(getLayoutPosition());
                }
            });
        }

        /**
         * Every listener, layout manager and nested adapter is replaced here, so a reused holder
         * keeps nothing from its previous shipment.
         */
        public void bind(ExpressBean bean, int position) {
            binding.subtitleText.setText(bean.getErpOrderNo());
            // Shows the send time after a "发货时间: " (send time) label.
            binding.countText.setText("发货时间: "+ bean.getSendTime() + "");
            binding.priceText.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    listener.onItemClick(position);
                }
            });

            binding.titleText.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    ClipboardUtils.copyText(bean.getErpOrderNo());
                    BaseUtil.showCenter("复制成功");
                }
            });
            // One column with scrolling turned off, so the nested list does not scroll on its own
            // inside the outer list.
            MyGridLayoutManager manager = new MyGridLayoutManager(context, 1);
            manager.setScrollEnabled(false);
            binding.list.setLayoutManager(manager);
            binding.list.setItemAnimator(new DefaultItemAnimator());
            List<ExpressBean.ListBean> list = bean.getList();
            // Clearing the adapter stops a reused holder from still showing the previous
            // shipment's entries when this shipment has none.
            if (list.isEmpty()) {
                binding.list.setAdapter(null);
                return;
            }
            ExpressAdapter adapter = new ExpressAdapter(context, list);
            binding.list.setAdapter(adapter);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        bindItem((ItemViewHolder) holder, position);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ConstraintRecyclerBinding binding = ConstraintRecyclerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }
}
