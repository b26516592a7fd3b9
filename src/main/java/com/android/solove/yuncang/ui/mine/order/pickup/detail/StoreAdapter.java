/*
 * Lists the store groups of a pickup-order detail, with one row per store. Each row holds a nested
 * GoodsAdapter list for that store's goods and shows the store name, item total, optional comment
 * and a present-rules list. Product taps from the nested adapter are passed unchanged to this
 * adapter's listener. The order status is read during bind, so setOrderStatus has to be called
 * before rows are bound, or followed by a refresh.
 */
package com.android.solove.yuncang.ui.mine.order.pickup.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.order.PickupOrderDetail;
import com.android.solove.yuncang.entity.order.PickupOrderGoodsBean;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.view.MyGridLayoutManager;

import java.util.List;

import app.databinding.ListBinding;
import app.ixlezo.IxleZoAdapter;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.StoreViewHolder> {
    private Context context;
    /**
     * Held by reference; replaceStores clears it and refills it in place, so the list given to the
     * constructor must be mutable.
     */
    private List<PickupOrderDetail.CwareStoreListBean> stores;
    /**
     * Overwritten on every bind, so it refers only to the most recently bound row's adapter; each
     * row's RecyclerView keeps its own.
     */
    private GoodsAdapter goodsAdapter;

    private OnGoodsClickListener listener;
    /**
     * Starts at 0 and is read in bind; the setter sends no notify, so a change reaches only rows
     * bound after it.
     */
    private int orderStatus;

    public StoreAdapter(Context context, List<PickupOrderDetail.CwareStoreListBean> list,
                        OnGoodsClickListener listener) {
        this.context = context;
        stores = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return stores == null ? 0 : stores.size();
    }

    @NonNull
    @Override
    public StoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListBinding storeItemBinding = ListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StoreViewHolder(storeItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreViewHolder holder, int position) {
        holder.bind(stores.get(position), position);
    }

    // 外部调用该方法，触发更新页面
    public StoreAdapter replaceStores(List<PickupOrderDetail.CwareStoreListBean> stores) {
        // Contents are copied into the existing list instead of swapping the reference, and
        // notifyDataSetChanged then rebinds every row; returns this so calls can be chained.
        this.stores.clear();
        this.stores.addAll(stores);
        notifyDataSetChanged();
        return this;
    }

    public void setOrderStatus(int status) {
        orderStatus = status;
    }

    public class StoreViewHolder extends RecyclerView.ViewHolder {
        private ListBinding binding;

        public StoreViewHolder(ListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(PickupOrderDetail.CwareStoreListBean store, int position) {
            // Span count 1 with scrolling turned off through the setter, so the nested goods lay
            // out in one column and the outer list does the scrolling.
            MyGridLayoutManager layoutManager = new MyGridLayoutManager(context, 1);
            layoutManager.setScrollEnabled(false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

            // With no goods, bind clears the store name, total, comment and present rules for
            // this row and returns here.
            final List<PickupOrderGoodsBean> goods = store.getList();
            if (goods.isEmpty()) {
                // The adapters are set to null because the holder may be recycled from a store
                // that had goods, and its old goods and present rules would stay visible
                // otherwise.
                binding.recyclerView.setAdapter(null);
                binding.actionText.setVisibility(View.GONE);
                binding.titleText.setText("");
                binding.emptyLayout.setVisibility(View.GONE);
                binding.subtitleText.setText("");
                binding.secondRecyclerView.setAdapter(null);
                return;
            }

            // A fresh GoodsAdapter is made per bind over the store's own goods list; its callback
            // forwards the product id and the type-change flag to this adapter's listener.
            goodsAdapter = new GoodsAdapter(context, goods, new GoodsAdapter.OnGoodsClickListener() {
                @Override
                public void onProductClick(long productId, boolean isTypeChanged) {
                    listener.onProductClick(productId, isTypeChanged);
                }
            });
            binding.recyclerView.setAdapter(goodsAdapter);

            // A status of exactly 60 hides the store name; any other value shows the name found by
            // looking up the store id.
            if(orderStatus == 60){
                binding.actionText.setVisibility(View.GONE);
            }else{
                binding.actionText.setVisibility(View.VISIBLE);
                binding.actionText.setText(CloudStoreUtils.findStoreNameById(store.getCwareStoreId()));
            }
            // Shows the store's product total; for example, a total of 5 reads "共5件".
            binding.titleText.setText("共" + store.getProductTotal() + "件");
            // The comment block is visible only for a non-empty comment; the text is also cleared
            // otherwise so a recycled row doesn't keep the old one.
            if(!TextUtils.isEmpty(store.getComment())){
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.subtitleText.setText(store.getComment());
            }else{
                binding.emptyLayout.setVisibility(View.GONE);
                binding.subtitleText.setText("");
            }

            // A new present-rules adapter with a vertical LinearLayoutManager is created on each
            // bind.
            IxleZoAdapter adapter = new IxleZoAdapter(context, store.getPresentRules());
            binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.secondRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Same shape as the GoodsAdapter listener, so the nested callback can forward its arguments
     * directly.
     */
    public interface OnGoodsClickListener {
        void onProductClick(long productId, boolean isTypeChanged);
    }
}
