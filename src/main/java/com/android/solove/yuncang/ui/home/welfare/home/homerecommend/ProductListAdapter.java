/*
 * Adapter that shows products as a banner image with a price text, picking either each product's
 * level price or its plain product price through the shared showLevelPrice flag. disableLevelPrice
 * and enableLevelPrice flip the flag and rebind every row. A tap on a row's container reports its
 * position and the banner image view to the supplied listener.
 */
package com.android.solove.yuncang.ui.home.welfare.home.homerecommend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.product.ProductBase;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.utils.image.MillClubImage;

import java.util.List;

import app.databinding.BannerBinding2;

public class ProductListAdapter extends RecyclerView.Adapter {

    public List<ProductBase> products;
    public OnProductListClickListener itemClickListener;
    /**
     * Starts true, so level prices show until disableLevelPrice is called.
     */
    public boolean showLevelPrice = true;

    // 定义接口
    public interface OnProductListClickListener{
        void onItemClick(int position, View view);
    }

    public ProductListAdapter(List<ProductBase> products,OnProductListClickListener listener) {
        this.products = products;
        this.itemClickListener = listener;
    }

    public void disableLevelPrice() {
        showLevelPrice = false;
        // notifyDataSetChanged rebinds every row so the switched price shows straight away.
        notifyDataSetChanged();
    }

    public void enableLevelPrice() {
        showLevelPrice = true;
        notifyDataSetChanged();
    }

    public void bindItem(@NonNull ProductListViewHolder holder, int position) {
        holder.bind(products.get(position),position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound until products are set.
        if(products == null){
            return 0;
        }
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never reused for a different
        // position; five products give five types.
        return position;
    }

    @Override
    public ProductListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BannerBinding2 binding = BannerBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ProductListViewHolder) holder, position);
    }

    public class ProductListViewHolder extends RecyclerView.ViewHolder{
        public BannerBinding2 binding;

        public ProductListViewHolder(BannerBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ProductBase product,int position) {
            if(showLevelPrice){
                // Formats with ProductUtil.getMoneyShowTrimZero, whereas ProductAdapter uses
                // getMoneyShowWithoutUnitTrimZero for the same prices.
                binding.bannerText.setText(ProductUtil.getMoneyShowTrimZero(product.getLevelPrice()));
            }else{
                binding.bannerText.setText(ProductUtil.getMoneyShowTrimZero(product.getProductPrice()));
            }
            MillClubImage.load(binding.bannerImage,product.getImageUrl());
            binding.containerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole container is the tap target, and the banner image is passed with
                    // the position; the listener is called unchecked and must be non-null.
                    itemClickListener.onItemClick(position, binding.bannerImage);
                }
            });
        }
    }
}
