/*
 * Shows the cart grouped by store, with a nested BuyCarAdapter in each row for that store's goods,
 * and forwards every goods event to one OnStoreActionListener. A row whose goods counts add up to
 * zero hides its header and drops its nested adapter. Any other row gets a new nested adapter on
 * each bind, plus labels and footer actions from the store's flags. goodsAdapters tracks the
 * nested adapters so disposeAllAdapters can stop their countdowns together.
 */
package com.android.solove.yuncang.ui.buycar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.entity.product.BuyCarStoreGoods;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;

import app.databinding.ListPanelBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StoreBuyCarAdapter extends RecyclerView.Adapter {

    /**
     * Raw list cast to BuyCarStoreGoods; its index is the storePosition reported in every event.
     */
    public List stores;
    /**
     * Nested adapters attached to rows; one is added on each bind and removed when its row's
     * adapter is released.
     */
    public List goodsAdapters;

    public OnStoreActionListener listener;
    /**
     * Passes each goods event to the outer listener only when one is set; a spec tap becomes
     * onBuyCarClicked and loses the store index.
     */
    public final BuyCarAdapter.OnGoodsActionListener goodsListener = new BuyCarAdapter.OnGoodsActionListener() {

        @Override
        public void onGoodsClicked(int storePosition, int goodsPosition) {
            if (listener != null) {
                listener.onGoodsClicked(storePosition, goodsPosition);
            }
        }

        @Override
        public void onQuantityChanged(int i, int i2) {
            if (listener != null) {
                listener.onGoodsQuantityChanged(i, i2);
            }
        }

        @Override
        public void onGoodsChecked(int i, int i2) {
            if (listener != null) {
                listener.onGoodsChecked(i, i2);
            }
        }

        @Override
        public void onGoodsDeleted(int i, int i2) {
            if (listener != null) {
                listener.onGoodsDeleted(i, i2);
            }
        }

        @Override
        public void onSpecClicked(int i, BuyCar buyCar) {
            if (listener != null) {
                listener.onBuyCarClicked(buyCar);
            }
        }
    };

    public StoreBuyCarAdapter(List stores, OnStoreActionListener listener) {
        this.stores = stores;
        this.listener = listener;
        goodsAdapters = new ArrayList();
    }

    /**
     * Copies into the existing list rather than keeping the argument, and empties goodsAdapters
     * without disposing anything; adapters still attached to rows are disposed when those rows
     * rebind.
     */
    public void setStores(List stores) {
        this.stores.clear();
        this.stores.addAll(stores);
        goodsAdapters.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return stores == null ? 0 : stores.size();
    }

    /**
     * A new nested adapter is created on every bind and appended to goodsAdapters, replacing and
     * disposing the row's previous one. The adapter keeps the store position it was created with.
     */
    public final void createGoodsAdapter(ListPanelBinding binding, int adapterPosition){
        // Each bind sets a new layout manager and turns off change animations for the nested list.
        binding.listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(binding.getRoot().getContext()));
        RecyclerViewUtil.removeChangeAnimation(binding.listView);
        BuyCarAdapter goodsList = new BuyCarAdapter(adapterPosition, ((BuyCarStoreGoods) stores.get(adapterPosition))
                .getBuyCars(), goodsListener);
        // The new adapter is built first and the row's previous one released next, so the old
        // timers stop before the new adapter is attached.
        releaseGoodsAdapter(binding);
        binding.listView.setAdapter(goodsList);
        goodsAdapters.add(goodsList);
    }

    /**
     * Disposes the timers of the BuyCarAdapter the row's list holds, drops it from goodsAdapters
     * and detaches it; a row with no adapter just gets null again.
     */
    private void releaseGoodsAdapter(ListPanelBinding binding) {
        RecyclerView.Adapter old = binding.listView.getAdapter();
        if (old instanceof BuyCarAdapter) {
            ((BuyCarAdapter) old).disposeAll();
            goodsAdapters.remove(old);
        }
        binding.listView.setAdapter(null);
    }

    public void bindStoreViewHolder(StoreViewHolder storeViewHolder, int adapterPosition) {
        BuyCarStoreGoods buyCarStoreGoods = (BuyCarStoreGoods) stores.get(adapterPosition);
        storeViewHolder.bindStore(buyCarStoreGoods, adapterPosition);
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ListPanelBinding binding = ListPanelBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new StoreViewHolder(binding);
    }

    public class StoreViewHolder extends RecyclerView.ViewHolder {

        public ListPanelBinding binding;

        public StoreViewHolder(ListPanelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The footer starts hidden and is shown again by any of the pickup, stock or first-pickup
         * flags.
         */
        public void bindStore(BuyCarStoreGoods buyCarStores, int adapterPosition) {
            binding.footerLayout.setVisibility(View.GONE);
            int amount = 0;
            // The total count decides whether the row is built. Example: counts 2, 0 and 1 give 3,
            // so the row is filled, while all zeros hide the header and release the nested
            // adapter.
            for (BuyCar o : ((BuyCarStoreGoods) stores.get(adapterPosition)).getBuyCars()) {
                amount += o.getSaleNum();
            }
            if (amount == 0) {
                binding.headerLayout.setVisibility(View.GONE);
                releaseGoodsAdapter(binding);
            } else {
                binding.headerLayout.setVisibility(View.VISIBLE);
                createGoodsAdapter(binding, adapterPosition);
                binding.labelFive.setText(buyCarStores.getCwareName() + "商品");
                // The remaining allowance is shown only when it is above zero.
                if (buyCarStores.getRemainAmount() > 0) {
                    binding.labelThree.setVisibility(View.VISIBLE);
                    binding.labelThree.setText(String.format(Locale.getDefault(), "/本仓剩余购买额度%s", ProductUtil.getMoneyShowWithoutUnit(buyCarStores.getRemainAmount())));
                } else {
                    binding.labelThree.setVisibility(View.GONE);
                }
                if (buyCarStores.isPickupOutOfBound()) {
                    binding.footerLayout.setVisibility(View.VISIBLE);
                    binding.labelTwo.setVisibility(View.VISIBLE);
                    binding.labelTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Pickup and stock taps report only the store position.
                            listener.onPickupAction(adapterPosition);
                        }
                    });
                } else {
                    binding.labelTwo.setVisibility(View.GONE);
                }
                if (buyCarStores.isStockOutOfBound()) {
                    binding.footerLayout.setVisibility(View.VISIBLE);
                    binding.labelFour.setVisibility(View.VISIBLE);
                    binding.labelFour.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onStockAction(adapterPosition);
                        }
                    });
                } else {
                    binding.labelFour.setVisibility(View.GONE);
                }
                if (buyCarStores.isNeedFirstPickup()) {
                    binding.footerLayout.setVisibility(View.VISIBLE);
                    binding.labelOne.setVisibility(View.VISIBLE);
                    String moneyShow = ProductUtil.getMoneyShowWithoutUnit(buyCarStores.getFirstPickupMoney());
                    binding.labelOne.setText(" | 首提金额需满足" + moneyShow);
                    // This toast appears on every bind of a row with the flag, including rebinds
                    // after scrolling or data changes.
                    ToastUtil.showLong(String.format("%s商品首提金额不能少于%s元,请调整后重新提交", buyCarStores.getCwareName(), moneyShow));
                } else {
                    binding.labelOne.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Forgets the tracked adapters without disposing them, then rebinds every row, and each
     * rebound row releases its old adapter.
     */
    public void clearAdapters() {
        goodsAdapters.clear();
        notifyDataSetChanged();
    }

    /**
     * Stops the countdowns of every tracked nested adapter but leaves them attached.
     */
    public void disposeAllAdapters() {
        for (BuyCarAdapter goodsAdapter : (List<BuyCarAdapter>) goodsAdapters) {
            goodsAdapter.disposeAll();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindStoreViewHolder((StoreViewHolder) viewHolder, i);
    }

    /**
     * Store-level callbacks; goods positions are the ones reported by BuyCarAdapter.
     */
    public interface OnStoreActionListener {

        void onGoodsClicked(int storePosition, int goodsPosition);

        void onGoodsQuantityChanged(int storePosition, int goodsPosition);

        void onGoodsChecked(int storePosition, int goodsPosition);

        void onGoodsDeleted(int storePosition, int goodsPosition);

        void onBuyCarClicked(BuyCar buyCar);

        void onPickupAction(int storePosition);

        void onStockAction(int storePosition);

    }
}
