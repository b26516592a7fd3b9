/*
 * Shows the goods of an old pickup order as RecyclerView rows. Each row gets a badge when the
 * entry's present flag is set, plus an image loaded with Glide, a quantity, a price, a name and an
 * optional spec line. onCreateViewHolder inflates the row binding and onBindViewHolder routes
 * through bindItem to the holder's bind. Each row's click goes to the supplied
 * OnItemClickListener.
 */
package com.android.solove.yuncang.ui.mine.order.oldorder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.order.old.OldPickupOrderInfo;
import com.android.solove.yuncang.utils.BigDecimalUtil;
import com.bumptech.glide.Glide;

import java.util.List;

import app.databinding.ItemOldPickupOrderBinding;

public class OldPickupOrderAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<OldPickupOrderInfo.ListBean> list;
    /**
     * Set once in the constructor; the row click handler in OldOrderViewHolder reports this
     * adapter field, not the index of the tapped row.
     */
    public int position;
    public OnItemClickListener listener;

    public OldPickupOrderAdapter(Context context, List<OldPickupOrderInfo.ListBean> list, int position, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so a null list is tolerated until binding.
        return list == null ? 0 : list.size();
    }

    public void bindItem(OldOrderViewHolder itemHolder, int position) {
        itemHolder.bind(list.get(position), position);
    }

    @Override
    public OldOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOldPickupOrderBinding itemBinding = ItemOldPickupOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OldOrderViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((OldOrderViewHolder) holder, position);
    }

    public class OldOrderViewHolder extends RecyclerView.ViewHolder {
        public ItemOldPickupOrderBinding binding;

        public OldOrderViewHolder(ItemOldPickupOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }

        public void bind(OldPickupOrderInfo.ListBean goods, int position) {
            // Every field is read again from list at this position rather than from goods; through
            // bindItem both are the same element.
            if (list.get(position).isPresentFlag()) {
                binding.badge.setVisibility(View.VISIBLE);
            } else {
                binding.badge.setVisibility(View.GONE);
            }
            // The same drawable resource is shown while loading and when the load fails.
            Glide.with(context).load(list.get(position).getImageUrl())
                    .placeholder(2131231084)
                    .error(2131231084)
                    .into(binding.image);
            binding.quantity.setText("x" + list.get(position).getItemNum());
            // The item price goes through BigDecimalUtil.penny2dollar and is prefixed with the ¥
            // sign.
            binding.price.setText("¥" + BigDecimalUtil.penny2dollar(list.get(position).getItemPrice()));
            binding.name.setText(list.get(position).getItemName());
            String spec = list.get(position).getSpec();
            // Visibility is set in both branches because holders are recycled: a row without a
            // spec would otherwise keep the previous row's spec line.
            if (!TextUtils.isEmpty(spec)) {
                binding.spec.setVisibility(View.VISIBLE);
                binding.spec.setText("规格:" + spec);
            } else {
                binding.spec.setVisibility(View.GONE);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
