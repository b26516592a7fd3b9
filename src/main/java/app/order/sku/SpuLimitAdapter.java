/*
 * Outer RecyclerView adapter that shows one block per SPU: a line with the total number of items
 * that may be bought across all its specs, and a nested list of SKU rows built with SkuAdapter.
 * Each bind creates a fresh SkuAdapter, whose plus and minus taps become onIncrease or onDecrease
 * calls carrying both the SPU position and the SKU index. Changing the counts is left to the
 * quantity listener, which must be set before any tap. refresh then rebinds every block.
 */
package app.order.sku;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerFrameBinding;
import com.android.solove.yuncang.entity.confirmorder.SpuLimitBean;

import java.util.List;

public class SpuLimitAdapter extends RecyclerView.Adapter<SpuLimitAdapter.SpuLimitViewHolder> {

    private List<SpuLimitBean> items;
    private SkuAdapter skuAdapter;
    private OnQuantityChangeListener quantityListener;

    public SpuLimitAdapter(List<SpuLimitBean> spuLimits) {
        items = spuLimits;
    }

    @NonNull
    @Override
    public SpuLimitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerFrameBinding binding = RecyclerFrameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SpuLimitViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SpuLimitViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no blocks.
        return items == null ? 0 : items.size();
    }

    /**
     * Rebinds every SPU block, which rebuilds each nested SKU adapter, so a changed count and its
     * button states become visible.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public class SpuLimitViewHolder extends RecyclerView.ViewHolder {

        private RecyclerFrameBinding binding;

        public SpuLimitViewHolder(RecyclerFrameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(SpuLimitBean spuLimit, int position) {
            // A limit of 5 fills 5 into the sentence; the count covers the sum of all SKUs of this
            // SPU, not each one.
            binding.emptyText.setText(String.format("该商品所有规格合计可购%d件", spuLimit.getSpuLimitNum()));
            LinearLayoutManager layoutManager = new LinearLayoutManager(binding.getRoot().getContext());
            binding.itemList.setLayoutManager(layoutManager);
            List<SpuLimitBean.SkuBase> data = spuLimit.getSkus();
            // An SPU without SKUs clears the nested adapter, so a recycled holder does not keep
            // showing the rows of another SPU.
            if (data.isEmpty()) {
                binding.itemList.setAdapter(null);
                return;
            }
            // The outer position is captured here, so a tap on SKU row 2 inside SPU block 1
            // reports onIncrease(1, 2).
            skuAdapter = new SkuAdapter(binding.getRoot().getContext(), data, new SkuAdapter.OnSkuActionListener() {
                @Override
                public void onPlus(int index) {
                    quantityListener.onIncrease(position, index);
                }

                @Override
                public void onMinus(int index) {
                    quantityListener.onDecrease(position, index);
                }
            });
            binding.itemList.setAdapter(skuAdapter);
        }
    }

    public void setQuantityListener(OnQuantityChangeListener listener) {
        quantityListener = listener;
    }

    /**
     * position is the SPU block and index is the SKU row inside it.
     */
    public interface OnQuantityChangeListener {
        void onIncrease(int position, int index);
        void onDecrease(int position, int index);
    }
}
