/*
 * Renders the product lines of one in/out order as rows inside that order's card, showing image,
 * name, price, quantity and store name from each StoreInOutOrderInfo.ListBean. A tap on any row
 * reports the index of the parent order, which the adapter receives at construction, not the row's
 * own index. As a result, the whole product list acts as one click target for its order.
 */
package com.android.solove.yuncang.ui.mine.order.inout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.order.StoreInOutOrderInfo;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.bumptech.glide.Glide;

import app.databinding.ItemProductBinding;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<StoreInOutOrderInfo.ListBean> items;
    /**
     * Index of the owning order in the outer order list; it is passed unchanged to every click
     * callback.
     */
    public int orderPosition;
    public OnProductClickListener listener;

    public ProductListAdapter(Context context, List<StoreInOutOrderInfo.ListBean> items, int orderPosition, OnProductClickListener listener) {
        this.context = context;
        this.items = items;
        this.orderPosition = orderPosition;
        this.listener = listener;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemProductBinding binding = ItemProductBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindProduct((ProductViewHolder) viewHolder, position);
    }

    @Override
    public int getItemCount() {
        // A null product list yields zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    public void bindProduct(ProductViewHolder vh, int position) {
        vh.bind(items.get(position), position);
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public ItemProductBinding binding;

        public ProductViewHolder(ItemProductBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            // The listener is attached once per holder, not per bind, and reads orderPosition from
            // the enclosing adapter at click time.
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onProductClick(orderPosition);
                }
            });
        }

        public void bind(StoreInOutOrderInfo.ListBean item, int position) {
            // The same drawable resource is used while the image loads and when the load fails.
            Glide.with(context)
                    .load(item.getImageUrl())
                    .placeholder(2131231084)
                    .error(2131231084)
                    .into(binding.ivProduct);
            this.binding.tvProductName.setText(item.getProductName());
            this.binding.tvProductPrice.setText(ProductUtil.getMoneyShowWithoutUnit(item.getProductPrice()));
            // Quantity is shown as a literal x followed by the value ProductUtil.formatOnlyTwo
            // returns.
            this.binding.tvProductNum.setText("x" + ProductUtil.formatOnlyTwo(item.getProductNum()));
            this.binding.tvStoreName.setText(CloudStoreUtils.findStoreNameById(item.getCwareStoreId()));
        }
    }

    public interface OnProductClickListener {
        void onProductClick(int position);
    }
}
