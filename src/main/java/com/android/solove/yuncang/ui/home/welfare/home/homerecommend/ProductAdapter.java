/*
 * Adapter that shows products as an image and a price, picking either each product's level price
 * or its plain product price through the shared showLevelPrice flag. disableLevelPrice and
 * enableLevelPrice flip the flag and rebind every row. A tap on a row reports its position and the
 * icon view to the supplied listener.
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

import app.databinding.TitleRowBinding;

public class ProductAdapter extends RecyclerView.Adapter {

    public List<ProductBase> products;
    public OnProductClickListener itemClickListener;
    /**
     * Starts true, so level prices show until disableLevelPrice is called.
     */
    public boolean showLevelPrice = true;

    // 定义接口
    public interface OnProductClickListener{
        void onItemClick(int position, View view);
    }

    public ProductAdapter(List<ProductBase> products,OnProductClickListener listener) {
        this.products = products;
        this.itemClickListener = listener;
    }

    public void disableLevelPrice() {
        showLevelPrice = false;
        // notifyDataSetChanged rebinds all rows so the switched price shows at once, not only on
        // rows bound later.
        notifyDataSetChanged();
    }

    public void enableLevelPrice() {
        showLevelPrice = true;
        notifyDataSetChanged();
    }

    public void bindItem(@NonNull ProductViewHolder holder, int position) {
        holder.bind(products.get(position),position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before products arrive.
        if(products == null){
            return 0;
        }
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so RecyclerView never gives a holder made for
        // one position to another; ten products mean ten separate types.
        return position;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TitleRowBinding binding = TitleRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ProductViewHolder) holder, position);
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder{
        public TitleRowBinding binding;

        public ProductViewHolder(TitleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ProductBase product,int position) {
            if(showLevelPrice){
                // The chosen price is formatted by ProductUtil.getMoneyShowWithoutUnitTrimZero;
                // the flag is read at bind time, so a toggle applies once rows are rebound.
                binding.titleText.setText(ProductUtil.getMoneyShowWithoutUnitTrimZero(product.getLevelPrice()));
            }else{
                binding.titleText.setText(ProductUtil.getMoneyShowWithoutUnitTrimZero(product.getProductPrice()));
            }
            MillClubImage.load(binding.iconView,product.getImageUrl());
            binding.body.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the icon view with the position so the listener can use the tapped
                    // image; the listener is called unchecked and must be non-null.
                    itemClickListener.onItemClick(position, binding.iconView);
                }
            });
        }
    }
}
