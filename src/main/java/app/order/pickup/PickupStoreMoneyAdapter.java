/*
 * Lists per-store pickup payments in a RecyclerView through view binding. Each row shows the store
 * name inside a fixed paid-pickup label and the amount from ProductUtil.getMoneyShowWithoutUnit
 * with a ¥ prefix. updateData swaps the contents of the list given to the constructor and redraws
 * all rows.
 */
package app.order.pickup;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.order.PickupStoreMoney;
import com.android.solove.yuncang.utils.feature.ProductUtil;

import java.util.List;
import java.util.Locale;

import databinding.ItemPickupStoreMoneyBinding;

public class PickupStoreMoneyAdapter extends RecyclerView.Adapter {
    public List<PickupStoreMoney> items;

    public PickupStoreMoneyAdapter(List<PickupStoreMoney> items) {
        this.items = items;
    }

    /**
     * Clears and refills the constructor's list in place, so that list must be non-null and the
     * caller's copy changes too; passing the adapter's own list empties it, because it is cleared
     * before addAll. notifyDataSetChanged then rebinds every row.
     */
    public void updateData(List<PickupStoreMoney> newData) {
        this.items.clear();
        this.items.addAll(newData);
        notifyDataSetChanged();
    }

    @Override
    public PickupStoreMoneyAdapter.PickupStoreMoneyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPickupStoreMoneyBinding binding = ItemPickupStoreMoneyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PickupStoreMoneyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PickupStoreMoneyViewHolder viewHolder = (PickupStoreMoneyViewHolder) holder;
        viewHolder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public class PickupStoreMoneyViewHolder extends RecyclerView.ViewHolder {

        public ItemPickupStoreMoneyBinding binding;

        public PickupStoreMoneyViewHolder(@NonNull ItemPickupStoreMoneyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(PickupStoreMoney item, int position) {
            // The store name is placed into the fixed label text; the position argument plays no
            // part in the row.
            binding.tvCwareName.setText(String.format(Locale.getDefault(), "%s提货 (已支付) :",item.getCwareName()));
            binding.tvPickupMoney.setText(String.format(Locale.getDefault(), "¥%s",
                    ProductUtil.getMoneyShowWithoutUnit(item.getPickUpMoney())));

        }

    }
}
