/*
 * Shows a list of store purchase limits in a RecyclerView, one row per StorePurchaseLimitLocal.
 * Each row shows the product name and then one of two layouts. A limited product shows its
 * remaining, maximum and purchasable quantities, each with the unit name. An unlimited product
 * shows only the purchasable quantity. refreshData replaces the row data in the list the adapter
 * was built with and redraws every row.
 */
package purchase.limit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.store.StorePurchaseLimitLocal;
import com.android.solove.yuncang.utils.feature.ProductUtil;

import java.util.List;

import app.databinding.ItemPurchaseLimitBinding;

public class PurchaseLimitAdapter extends RecyclerView.Adapter {

    //适配器的上下文
    public Context context;
    //适配器的数据
    public List items;

    /**
     * An element of any other type fails here with a ClassCastException.
     */
    public void bindItem(@NonNull PurchaseLimitViewHolder holder, int position) {
        holder.bindData((StorePurchaseLimitLocal) items.get(position));
    }

    public PurchaseLimitAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public PurchaseLimitViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemPurchaseLimitBinding binding = ItemPurchaseLimitBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new PurchaseLimitViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return items == null ? 0 : items.size();
    }

    /**
     * Mutates the list given to the constructor, so that list must be non-null and modifiable. If
     * dataList is that same list object, clear empties it before addAll and no rows remain.
     */
    public void refreshData(List dataList) {
        items.clear();
        items.addAll(dataList);
        // Every visible row is rebound, since no finer change information is passed.
        notifyDataSetChanged();
    }

    public class PurchaseLimitViewHolder extends RecyclerView.ViewHolder {
        public ItemPurchaseLimitBinding binding;

        public PurchaseLimitViewHolder(ItemPurchaseLimitBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bindData(StorePurchaseLimitLocal item) {
            binding.tvProductName.setText(item.getProductName());
            // Both layouts' visibility is set on every bind because holders are reused; otherwise
            // a row could keep the layout of the item it showed before.
            if (item.isLimited()) {
                binding.layoutLimited.setVisibility(View.VISIBLE);
                binding.layoutUnlimited.setVisibility(View.GONE);
                binding.tvRemainQuantity.setText(ProductUtil.formatOnlyTwo(item.getRemainQuantity()));
                binding.tvRemainUnit.setText(item.getUnitName());
                binding.tvMaxQuantity.setText(ProductUtil.formatOnlyTwo(item.getMaxQuantity()));
                binding.tvMaxUnit.setText(item.getUnitName());
                binding.tvCanQuantity.setText(ProductUtil.formatOnlyTwo(item.getCanQuantity()));
                binding.tvCanUnit.setText(item.getUnitName());
            } else {
                binding.layoutLimited.setVisibility(View.GONE);
                binding.layoutUnlimited.setVisibility(View.VISIBLE);
                binding.tvUnlimitedCanQuantity.setText(ProductUtil.formatOnlyTwo(item.getCanQuantity()));
                binding.tvUnlimitedCanUnit.setText(item.getUnitName());
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        bindItem((PurchaseLimitViewHolder) h, position);
    }
}
