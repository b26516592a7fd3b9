/*
 * Builds the rows of the cloud store list, one row per store. Each row holds a nested list of that
 * store's products, drawn by CloudStoreProductAdapter. bindGoods picks which header, footer and
 * side blocks are visible from the item's type, its open flag and its upgrade rules. It then wires
 * each tappable view to a CloudStoreActionListener call that carries the row position. The adapter
 * draws rows only; the listener owner reads the same position from its own list and decides what
 * to open.
 */
package com.android.solove.yuncang.ui.cloudstore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.databinding.StorePurchaseListBinding;

/**
 * 仓库列表数据
 */
public class CloudStoreAdapter extends RecyclerView.Adapter<CloudStoreAdapter.CloudStoreViewHolder> {
    /**
     * The fragment passes in its own list object and indexes it in its click handlers, so the
     * adapter and the fragment read the same instance.
     */
    public List<StorePurchaseGoods> goodsList;
    public CloudStoreActionListener listener;

    public CloudStoreAdapter(List<StorePurchaseGoods> goods, CloudStoreActionListener listener) {
        this.goodsList = goods;
        this.listener = listener;
    }

    /**
     * Clears the held list and copies the new items into it, so the object given to the
     * constructor stays the one in use. notifyDataSetChanged then rebinds every visible row, which
     * also refreshes the positions captured in the click listeners.
     */
    public void replaceData(List<StorePurchaseGoods> goods) {
        this.goodsList.clear();
        this.goodsList.addAll(goods);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CloudStoreViewHolder holder, int position) {
        holder.bindGoods(goodsList.get(position), position);
    }

    @NonNull
    @Override
    public CloudStoreViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CloudStoreViewHolder(StorePurchaseListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list rather than failing.
        return goodsList == null ? 0 : goodsList.size();
    }

    public class CloudStoreViewHolder extends RecyclerView.ViewHolder {
        public StorePurchaseListBinding binding;

        public CloudStoreViewHolder(StorePurchaseListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Called for every bind, including recycled holders. For that reason each branch sets the
         * visibility of every block it depends on, rather than relying on what an earlier item
         * left behind.
         */
        public void bindGoods(final StorePurchaseGoods goods, final int position) {
            binding.subtitleText.setText(goods.getCwareName());

            // 仓库logo
            final String storeUrl = CloudStoreUtils.findStoreIconUrlById(goods.getCwareStoreId());
            Glide.with(binding.iconSecond)
                    .load(storeUrl)
                    .placeholder(R.mipmap.empty_cloud_store_logo)
                    .error(R.mipmap.empty_cloud_store_logo)
                    .into(binding.iconSecond);

            // In type 3 rows, only the store header and the product list can show. Level icon,
            // purchase footer and manage title are all hidden.
            if (goods.getCwareType() == 3) {
                binding.leftLayout.setVisibility(View.GONE);
                binding.rightLayout.setVisibility(View.GONE);
                binding.topLayout.setVisibility(View.VISIBLE);
                binding.middleLayout.setVisibility(View.GONE);
                binding.iconFirst.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);

                // 只显示库存大于0的产品
                final List<StorePurchaseGoods.CwareProductsBean> availableProducts = new ArrayList<>();
                // Keeps only products whose quantity is above zero. For example, quantities 5, 0
                // and 2 leave a two-row product list. If all quantities are zero, the whole bottom
                // block is hidden.
                for (StorePurchaseGoods.CwareProductsBean bean : goods.getCwareProducts()) {
                    if (bean.getQuantity() > 0) {
                        availableProducts.add(bean);
                    }
                }
                if (availableProducts.size() > 0) {
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                    // No listener is set on this nested adapter, so taps on a no-bonus label in
                    // type 3 rows fall through the product adapter's null check and do nothing.
                    CloudStoreProductAdapter productAdapter = new CloudStoreProductAdapter(availableProducts);
                    binding.goodsList.setLayoutManager(new LinearLayoutManager(binding.subtitleText.getContext()));
                    binding.goodsList.setAdapter(productAdapter);
                } else {
                    binding.bottomLayout.setVisibility(View.GONE);
                }
                
            } else {
                // Every other type shows all products, whatever their quantity, and forwards
                // no-bonus taps to onProductChanged. A new layout manager and adapter are created
                // for the nested list on every bind.
                binding.bottomLayout.setVisibility(View.VISIBLE);
                CloudStoreProductAdapter productAdapter = new CloudStoreProductAdapter(goods.getCwareProducts());
                productAdapter.setListener(new CloudStoreProductAdapter.ProductActionListener() {
                    @Override
                    public void onNoBonusClick() {
                        listener.onProductChanged();
                    }
                });
                binding.goodsList.setLayoutManager(new LinearLayoutManager(binding.subtitleText.getContext()));
                binding.goodsList.setAdapter(productAdapter);

                // Open stores show the header with level icon, purchase footer and manage title.
                // Other stores show the left and right blocks instead.
                if (goods.isOpenFlag()) {
                    binding.topLayout.setVisibility(View.VISIBLE);
                    binding.leftLayout.setVisibility(View.GONE);
                    binding.rightLayout.setVisibility(View.GONE);
                    binding.footerLayout.setVisibility(View.VISIBLE);
                    // Both branches set enabled and alpha explicitly, because a recycled row could
                    // otherwise keep another store's dimmed or disabled footer. A disabled footer
                    // does not fire its click listener, so onPurchaseClick is not reached for
                    // these stores.
                    if (goods.isNotAllowUpgradePurchase()) {
                        binding.footerLayout.setEnabled(false);
                        binding.footerLayout.setAlpha(0.5f);
                    } else {
                        binding.footerLayout.setEnabled(true);
                        binding.footerLayout.setAlpha(1.0f);
                    }
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.iconFirst.setVisibility(View.VISIBLE);
                    // 设置等级图标
                    String levelUrl = CloudStoreUtils.findLevelUrlByStoreAndLevelId(goods.getCwareStoreId(), goods.getAgentLevelId());
                    Glide.with(binding.iconFirst)
                            .load(levelUrl)
                            .placeholder(R.mipmap.empty_cloud_store_logo)
                            .error(R.mipmap.empty_cloud_store_logo)
                            .into(binding.iconFirst);
                    // The middle block appears only when the level id is not 1 and upgrade
                    // purchase is allowed. Level 1 hides it even if upgrades are allowed.
                    if (goods.getAgentLevelId() == 1) {
                        binding.middleLayout.setVisibility(View.GONE);
                    } else if (goods.isNotAllowUpgradePurchase()) {
                        binding.middleLayout.setVisibility(View.GONE);
                    } else {
                        binding.middleLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.topLayout.setVisibility(View.GONE);
                    binding.middleLayout.setVisibility(View.GONE);
                    binding.leftLayout.setVisibility(View.VISIBLE);
                    binding.rightLayout.setVisibility(View.VISIBLE);
                    binding.footerLayout.setVisibility(View.GONE);
                    binding.titleText.setVisibility(View.GONE);
                }
            }

            // These listeners are set on every bind with the position captured at that moment.
            // They call the listener given to the constructor without a null check.
            binding.hintText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bonus stock tap and the no-bonus stock tap go to separate callbacks,
                    // which the fragment maps to the same pay request with opposite flags.
                    listener.onBonusStockClick(position);
                }
            });

            binding.priceText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onOrderListClick(position);
                }
            });

            binding.totalText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onNoBonusStockClick(position);
                }
            });

            // 叫货
            binding.headerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPickUpClick(position);
                }
            });

            // 购买
            binding.footerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPurchaseClick(position);
                }
            });
            // 管理仓库
            binding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onManageClick(position);
                }
            });
        }
    }

    /**
     * Callbacks through which rows report taps. Every method except onProductChanged receives the
     * adapter position of the tapped store row.
     */
    public interface CloudStoreActionListener {
        void onProductChanged();

        void onPurchaseClick(int position);

        void onBonusStockClick(int position);

        void onNoBonusStockClick(int position);

        void onPickUpClick(int position);

        void onOrderListClick(int position);

        void onManageClick(int position);
    }
}
