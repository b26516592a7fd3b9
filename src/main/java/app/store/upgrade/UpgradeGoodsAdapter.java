/*
 * Shows upgrade goods in a RecyclerView, binding each row's image, name, unit and one price from
 * that item's price list. A single selectedPosition, shared by all rows, picks which price-list
 * entry every row shows, so changing it rebinds the whole list. The adapter keeps the list it was
 * given, and setItems refills that same list in place.
 */
package app.store.upgrade;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductItemBinding2;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.store.StoreUpgradeGoods;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.bumptech.glide.Glide;

import java.util.List;

public class UpgradeGoodsAdapter extends RecyclerView.Adapter<UpgradeGoodsAdapter.GoodsViewHolder> {

    public List<StoreUpgradeGoods> items;
    /**
     * Index into each item's price list, not into items; every item needs at least
     * selectedPosition + 1 prices or binding throws IndexOutOfBoundsException.
     */
    public int selectedPosition = 0;

    public UpgradeGoodsAdapter(List<StoreUpgradeGoods> items) {
        this.items = items;
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProductItemBinding2 productItemBinding =
                ProductItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GoodsViewHolder(productItemBinding);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return items == null ? 0 : items.size();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because the selection changes the price shown in every row.
        notifyDataSetChanged();
    }

    public void setItems(List<StoreUpgradeGoods> items) {
        // Clears and refills the list from the constructor, so that list must be mutable and not
        // null, and any other holder of it sees the new contents.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public ProductItemBinding2 binding;

        public GoodsViewHolder(ProductItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(StoreUpgradeGoods goods, int position) {
            // Glide shows the placeholder while the cover loads and also when it fails.
            Glide.with(binding.icon)
                    .load(goods.getImgCover())
                    .placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder)
                    .into(binding.icon);
            binding.nameText.setText(goods.getProductName());
            // The unit is shown after a slash, for example a unit "box" shows as "/box".
            binding.tagText.setText("/" + goods.getUnitName());
            binding.priceText.setText(
                    ProductUtil.getMoneyShowWithoutUnit(
                            goods.getPriceList().get(selectedPosition).getLevelPrice()
                    )
            );
        }
    }
}
