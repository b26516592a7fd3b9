/*
 * Shows products as rows, each with a name, a formatted price and an image loaded through Glide.
 * The useLevelPrice flag picks whether the price comes from getLevelPrice or getProductPrice; both
 * toggles and both list mutators call notifyDataSetChanged, so every visible row rebinds and picks
 * up the change. Each row has two tap targets: bottomLayout reports the product together with its
 * image view for shared-element use, while coverImage reports the product alone. replaceProducts
 * and addProducts change the caller's list object in place.
 */
package ui.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.product.ProductBase;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.bumptech.glide.Glide;

import app.databinding.ItemDetailBinding;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list object itself; replaceProducts and addProducts modify it in place, so for
     * them it must be mutable and non-null.
     */
    private List<ProductBase> products;
    private OnProductClickListener listener;
    /**
     * Read in bind, so a change shows only once rows are rebound, which both toggles trigger.
     */
    private boolean useLevelPrice = true; // 默认启用级别价格

    public interface OnProductClickListener {
        void onProductClick(ProductBase product);

        void onProductButtonClick(ProductBase product, View sharedElement); // 共享元素回调方法
    }

    public ProductAdapter(List<ProductBase> products, OnProductClickListener listener) {
        this.products = products;
        this.listener = listener;
    }

    // 替换方法，用于刷新数据
    public void replaceProducts(List<ProductBase> newProducts) {
        // Clears before copying, so if newProducts is this same list object the adapter ends up
        // empty.
        products.clear();
        products.addAll(newProducts);
        notifyDataSetChanged(); // 通知适配器数据已更改
    }

    /**
     * Both toggles refresh every row because the price text is only chosen at bind time.
     */
    public void disableLevelPrice() {
        useLevelPrice = false;
        notifyDataSetChanged();
    }

    public void enableLevelPrice() {
        useLevelPrice = true;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDetailBinding binding = ItemDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productHolder = (ProductViewHolder) holder;
        productHolder.bind(products.get(position), position);
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    /**
     * Appends to the existing list, refreshes every row, and returns this so calls can be chained.
     */
    public ProductAdapter addProducts(List<ProductBase> newProducts) {
        products.addAll(newProducts);
        notifyDataSetChanged();
        return this;
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        private ItemDetailBinding binding;

        public ProductViewHolder(ItemDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ProductBase product, int position) {
            // Hide top layout, show bottom layout
            binding.topLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.VISIBLE);

            // Set product details
            // 根据是否启用级别价格来设置价格显示
            if (useLevelPrice) {
                // Both branches use the same formatter with size 13f; only the source price
                // differs.
                binding.labelThree.setText(ProductUtil.getMoneyShowStyleTrimZeroWithDecimalSmall(product.getLevelPrice(), 13f));
            } else {
                binding.labelThree.setText(ProductUtil.getMoneyShowStyleTrimZeroWithDecimalSmall(product.getProductPrice(), 13f));
            }
            binding.labelTwo.setText(product.getProductName());

            // 使用Glide加载图片
            Glide.with(binding.getRoot().getContext())
                    .load(product.getImageUrl())
                    .placeholder(R.drawable.banner_placeholder)  // 占位符图片
                    .error(R.drawable.banner_placeholder)  // 错误图片
                    .into(binding.iconTwo);

            // Set button click event
            binding.bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes iconTwo, the ImageView that Glide fills above, so the receiver can
                    // use it as the shared element.
                    listener.onProductButtonClick(product, binding.iconTwo); // 传递ImageView
                }
            });

            // Set button click event
            binding.coverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A cover tap reports only the product, with no view attached.
                    listener.onProductClick(product);
                }
            });
        }
    }
}
