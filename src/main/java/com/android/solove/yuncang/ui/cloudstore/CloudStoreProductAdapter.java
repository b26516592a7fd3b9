/*
 * Draws the products inside one cloud store row. Each product has a name, cover image, price,
 * quantity with unit, and an optional label for its no-bonus quantity. The owning row supplies the
 * product list and may set a ProductActionListener. Taps on the no-bonus label are forwarded only
 * when a listener is set.
 */
package com.android.solove.yuncang.ui.cloudstore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.bumptech.glide.Glide;

import java.util.List;

import app.databinding.ItemCloudStoreProductBinding;

/**
 * 仓库列表-产品
 */
public class CloudStoreProductAdapter extends RecyclerView.Adapter<CloudStoreProductAdapter.ProductViewHolder> {
    public List<StorePurchaseGoods.CwareProductsBean> productList;
    public ProductActionListener listener;

    public CloudStoreProductAdapter(List<StorePurchaseGoods.CwareProductsBean> products) {
        // Keeps the reference it is given. The owning row passes either the store's own product
        // list or a filtered copy.
        this.productList = products;
    }

    /**
     * Optional. When it is never set, no-bonus taps are dropped.
     */
    public void setListener(ProductActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        holder.bindProduct(productList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null product list is drawn as zero rows.
        return productList == null ? 0 : productList.size();
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ProductViewHolder(ItemCloudStoreProductBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public ItemCloudStoreProductBinding binding;

        public ProductViewHolder(ItemCloudStoreProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindProduct(StorePurchaseGoods.CwareProductsBean product, int position) {
            binding.productName.setText(product.getProductName());
            Glide.with(binding.productImage)
                    .load(product.getImgCover())
                    .placeholder(R.mipmap.empty_cloud_store_logo)
                    .error(R.mipmap.empty_cloud_store_logo)
                    .into(binding.productImage);
            // The price and quantity text go through ProductUtil formatting, and the unit name
            // follows both, so each row reads as price per unit and as stock in units.
            binding.priceText.setText(ProductUtil.getMoneyShowWithoutUnitTrimZero(product.getAgentProductPrice()));
            binding.unitSuffixText.setText(" /" + product.getUnitName());
            final String quantityStr = ProductUtil.formatOnlyTwo(product.getQuantity());
            binding.quantityText.setText(quantityStr);
            binding.unitNameText.setText(product.getUnitName());

            // The label appears only for a positive no-bonus quantity. The else branch hides it
            // again, so recycled rows do not show another product's label.
            if (product.getNoBonusQuantity() > 0) {
                binding.noBonusLayout.setVisibility(View.VISIBLE);
                binding.noBonusText.setText(String.format("(含无业绩库存：%s %s)", ProductUtil.formatOnlyTwo(product.getNoBonusQuantity()), product.getUnitName()));
                // 无业绩库存弹框提示
                binding.noBonusLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checked on each tap, because rows in type 3 stores never receive a
                        // listener.
                        if (listener != null) {
                            listener.onNoBonusClick();
                        }
                    }
                });
            } else {
                binding.noBonusLayout.setVisibility(View.GONE);
            }
        }
    }

    public interface ProductActionListener {
        void onNoBonusClick();
    }
}
