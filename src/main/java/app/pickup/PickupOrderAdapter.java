/*
 * Shows the items of a pickup order in a RecyclerView, one view-bound row per ListBean. Rows are
 * inflated from ItemOldPickupOrderBinding and filled in bind. Each row gets a badge for present
 * items, a Glide image, quantity, converted price, name and an optional spec line. The list passed
 * to the constructor is kept by reference and later mutated by replaceItems.
 */
package app.pickup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.order.old.OldPickupOrderDetail;
import com.android.solove.yuncang.utils.BigDecimalUtil;
import com.bumptech.glide.Glide;

import java.util.List;

import app.databinding.ItemOldPickupOrderBinding;

public class PickupOrderAdapter extends RecyclerView.Adapter<PickupOrderAdapter.PickupOrderViewHolder> {

    public Context context; // 传入上下文context
    /**
     * May be null, which getItemCount treats as zero rows. replaceItems, however, needs it
     * non-null because it clears and refills this same object.
     */
    public List<OldPickupOrderDetail.ListBean> items; //传入的数据源

    public PickupOrderAdapter(Context context, List<OldPickupOrderDetail.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public PickupOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOldPickupOrderBinding inflate = ItemOldPickupOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new PickupOrderViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(PickupOrderViewHolder holder, int position) {
        // The position stays below getItemCount, so the lookup is within the list.
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        } else {
            return this.items.size();
        }
    }

    public PickupOrderAdapter replaceItems(List<OldPickupOrderDetail.ListBean> items) {
        // Refills the existing list object rather than replacing it, so a caller still holding the
        // constructor's list sees the new contents.
        this.items.clear();
        this.items.addAll(items);
        // A full refresh is signalled, so every visible row is rebound.
        notifyDataSetChanged();
        return this;
    }

    public class PickupOrderViewHolder extends RecyclerView.ViewHolder {
        public ItemOldPickupOrderBinding binding;

        public PickupOrderViewHolder(ItemOldPickupOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(OldPickupOrderDetail.ListBean item, int position) {
            // Visibility is set in both branches because a recycled holder keeps the badge state
            // of the item it showed before.
            if (item.isPresentFlag()) {
                binding.badge.setVisibility(View.VISIBLE);
            } else {
                binding.badge.setVisibility(View.GONE);
            }

            // The adapter's context is used rather than the row's. The same drawable is shown
            // while loading and when loading fails.
            Glide.with(context)
                    .load(item.getImageUrl())
                    .placeholder(R.drawable.none)
                    .error(R.drawable.none)
                    .into(binding.image);

            // For example, an item number of 3 is shown as x3.
            binding.quantity.setText("x" + item.getItemNum());
            binding.price.setText("¥" + BigDecimalUtil.penny2dollar(item.getItemPrice()));
            binding.name.setText(item.getItemName());

            String spec = item.getSpec();
            // TextUtils.isEmpty covers both null and "", so either hides the spec line. The else
            // branch resets visibility for recycled rows.
            if (!TextUtils.isEmpty(spec)) {
                binding.spec.setVisibility(View.VISIBLE);
                binding.spec.setText("规格:" + spec);
            } else {
                binding.spec.setVisibility(View.GONE);
            }
        }
    }
}
