/*
 * RecyclerView adapter that shows one row per SKU, with its image, name, spec and buy count, plus
 * minus and plus buttons. Button taps do not change any count here. They are forwarded to the
 * listener with the row position, so the owner must update the list and rebind before the row
 * changes. The enabled state of the buttons comes from the count at bind time.
 */
package app.order.sku;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSkuBinding;
import com.android.solove.yuncang.entity.confirmorder.SpuLimitBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class SkuAdapter extends RecyclerView.Adapter<SkuAdapter.SkuViewHolder> {

    private Context context;
    private List<SpuLimitBean.SkuBase> skus;
    private OnSkuActionListener listener;

    public SkuAdapter(Context context, List<SpuLimitBean.SkuBase> skus, OnSkuActionListener listener) {
        this.context = context;
        this.skus = skus;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SkuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSkuBinding binding = ItemSkuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SkuViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SkuViewHolder holder, int position) {
        holder.bind(skus.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return skus == null ? 0 : skus.size();
    }

    public class SkuViewHolder extends RecyclerView.ViewHolder {

        private ItemSkuBinding binding;

        public SkuViewHolder(ItemSkuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(SpuLimitBean.SkuBase sku, int position) {
            // The same drawable resource serves as both placeholder and error image, so a failed
            // or missing URL still shows it.
            Glide.with(context).load(sku.getImageUrl()).placeholder(2131231084).error(2131231084).into(binding.image);
            binding.productName.setText(sku.getProductName());
            binding.spec.setText(sku.getSpec());
            // Appending an empty string turns the int into text; passing the int straight to
            // setText would be read as a resource id.
            binding.buyNum.setText(sku.getBuyNum() + "");

            binding.plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPlus(position);
                }
            });
            binding.minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMinus(position);
                }
            });

            // Minus is disabled at zero so the count cannot go below it, and plus is disabled once
            // the count reaches the SKU's maximum. For example, buyNum 3 with maxNum 3 leaves only
            // minus enabled.
            binding.minus.setEnabled(sku.getBuyNum() == 0 ? false : true);
            binding.plus.setEnabled(sku.getBuyNum() < sku.getMaxNum());
        }
    }

    /**
     * Receives the row index of the tapped button; the implementation owns the count change.
     */
    public interface OnSkuActionListener {
        void onPlus(int index);
        void onMinus(int index);
    }
}
