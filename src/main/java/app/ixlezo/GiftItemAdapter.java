/*
 * RecyclerView adapter that renders each gift of one rule as a cover image, product name and
 * quantity. Covers load through Glide with the adapter's Context and one resource for both
 * placeholder and error; a null list yields zero items.
 */
package app.ixlezo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.order.ProductIxleZo;
import com.bumptech.glide.Glide;

import java.util.List;

import databinding.ItemGiftBinding;

public class GiftItemAdapter extends RecyclerView.Adapter{
    public Context context;
    public List<ProductIxleZo.ListBean> items;

    public GiftItemAdapter(Context context, List<ProductIxleZo.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGiftBinding binding = ItemGiftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GiftViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders always come from onCreateViewHolder, so the cast to GiftViewHolder holds.
        bindItem((GiftViewHolder) holder, position);
    }

    public void bindItem(GiftViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class GiftViewHolder extends RecyclerView.ViewHolder {
        public ItemGiftBinding binding;

        public GiftViewHolder(ItemGiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ProductIxleZo.ListBean data, int position) {
            // Glide is tied to the adapter's Context rather than the item view, so loads follow
            // that Context's lifecycle.
            Glide.with(context)
                    .load(data.getImgCover())
                    .placeholder(2131231084)
                    .error(2131231084)
                    .into(binding.ivCover);
            binding.tvName.setText(data.getProductName());
            // Quantity gets an x prefix, so a product count of 3 reads "x3".
            binding.tvNum.setText("x" + data.getProductNum());
        }
    }
}
