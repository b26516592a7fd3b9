/*
 * Shows replacement products in a RecyclerView, one row per ChangeProductListBean, and reports row
 * taps by position to an OnItemClickListener. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder passes the holder and position to bindItemAt. The holder then fills in the
 * image, name, spec and prices and installs the click handler.
 */
package app.productchange.ui;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.product.ProductChangeRule;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.bumptech.glide.Glide;

import java.util.List;

import databinding.ItemProductChangeBinding;

public class ProductChangeAdapter extends RecyclerView.Adapter {

    /**
     * This is a raw list: every element must be a ProductChangeRule.ChangeProductListBean, or
     * binding throws ClassCastException. A null list shows zero rows.
     */
    public List items;
    public OnItemClickListener listener;

    public ProductChangeAdapter(List items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ProductChangeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the row gets layout parameters.
        ItemProductChangeBinding itemBinding = ItemProductChangeBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup,
                false);
        return new ProductChangeViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItemAt((ProductChangeViewHolder) viewHolder, position);
    }

    public void bindItemAt(final ProductChangeViewHolder holder, final int position) {
        ProductChangeRule.ChangeProductListBean item = (ProductChangeRule.ChangeProductListBean)items.get(position);
        holder.bind(item, position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * This is an inner, non-static class so that bind can reach the adapter's listener field.
     */
    public class ProductChangeViewHolder extends RecyclerView.ViewHolder{

        public ItemProductChangeBinding binding;

        public ProductChangeViewHolder(ItemProductChangeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ProductChangeRule.ChangeProductListBean bean, int position) {
            // Each bind replaces the old listener, so a recycled row reports the position it was
            // last bound to. The listener must be non-null when a row is tapped.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });

            // The same drawable is shown while the image loads and when the load fails.
            Glide.with(binding.productImage)
                    .load(bean.getImgCover())
                    .placeholder(R.drawable.live_example_bg)
                    .error(R.drawable.live_example_bg)
                    .into(binding.productImage);

            binding.productName.setText(bean.getProductName());
            binding.productSpec.setText(bean.getSpec());

            // The agent price uses the decimal-small money style with argument 12, while the
            // retail price below uses the plain trim-zero style.
            binding.agentPrice.setText(ProductUtil.getMoneyShowStyleTrimZeroWithDecimalSmall(bean.getAgentLevelPrice(), 12));

            binding.retailPrice.setText(ProductUtil.getMoneyShowTrimZero(bean.getRetailPrice()));
            // Strike-through is added to the paint's existing flags, so the retail
            // price is always drawn crossed out.
            binding.retailPrice.setPaintFlags(binding.retailPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
