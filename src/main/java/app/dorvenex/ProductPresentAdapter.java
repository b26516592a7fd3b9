/*
 * RecyclerView adapter that lists products the user can pick and set a quantity for. Each row is
 * bound from one ListBean. A row with no stock is greyed, cannot be selected, and hides its count
 * and freight. A row in stock shows the optional stock figure, the current count, the checked
 * state and a per-item freight fee. The adapter never changes a bean itself: taps are sent to
 * OnProductActionListener by position, so what is shown changes only when the owner updates the
 * beans and notifies the adapter.
 */
package app.dorvenex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.order.ProductIxleZo;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.bumptech.glide.Glide;
import com.umeng.union.R;

import java.util.List;
import java.util.Locale;

import databinding.ItemProductPresentBinding;

/**
 * describe：选择具体的商品适配器
 */
public class ProductPresentAdapter extends RecyclerView.Adapter<ProductPresentAdapter.ProductViewHolder> {

    /**
     * Held by reference, not copied, so the caller's later changes show on the next bind; a null
     * list counts as empty in getItemCount.
     */
    private List<ProductIxleZo.ListBean> items;
    private Context context;
    /**
     * Gets every checkbox, image and count tap on in-stock rows; the click handlers call it with
     * no null check, so it must be set.
     */
    private OnProductActionListener listener;

    public ProductPresentAdapter(Context context, List<ProductIxleZo.ListBean> items, OnProductActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        // The bind-time position is captured by the row's click handlers, so listener calls index
        // the same list the adapter reads.
        holder.bind(items.get(position), position);
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        ItemProductPresentBinding binding = ItemProductPresentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductViewHolder(binding);
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public ItemProductPresentBinding binding;

        public ProductViewHolder(ItemProductPresentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Holders are recycled, so each branch must reset what the other branch changed; the
         * out-of-stock branch returns early and skips the freight section.
         */
        public void bind(ProductIxleZo.ListBean bean, int position) {
            // One drawable serves both as the placeholder while loading and as the fallback when
            // the load fails.
            Glide.with(context).load(bean.getImgCover())
                    .placeholder(2131231084)
                    .error(2131231084)
                    .into(binding.productImage);
            binding.productName.setText(bean.getProductName());
            // Zero or negative stock counts as unavailable; for example stockNum 0 greys the row
            // and shows the shortage text.
            if (bean.getStockNum() <= 0) {
                binding.itemLayout.setBackgroundColor(BaseUtil.getColor(2131099687));
                // Marking the views unclickable stops taps from reaching any listener a previous
                // bind attached.
                binding.checkView.setClickable(false);
                binding.productImage.setClickable(false);
                binding.stockText.setText("库存不足");
                binding.countLayout.setVisibility(View.GONE);
                binding.freightText.setVisibility(View.GONE);
                // The early return keeps the freight block below from showing freightText again
                // for an unavailable product.
                return;
            } else {
                // Restores the white background that a recycled out-of-stock holder may still
                // carry.
                binding.itemLayout.setBackgroundColor(BaseUtil.getColor(R.color.white));
                binding.checkView.setClickable(true);
                // The stock figure appears only when the bean's flag allows it; otherwise the text
                // is cleared so a recycled row keeps no old value.
                if(bean.isStockShowFlag()){
                    binding.stockText.setText(String.format(Locale.getDefault(), "可用库存: %d", bean.getStockNum()));
                } else {
                    binding.stockText.setText("");
                }
                binding.countLayout.setVisibility(View.VISIBLE);
                // Appending an empty string turns the numeric count into text for setText.
                binding.countText.setText(bean.getProductNum() + "");
                // The selected state mirrors the bean; tapping does not toggle the view until the
                // owner changes the bean and rebinds.
                binding.checkView.setSelected(bean.isChecked());
                binding.checkView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks for the opposite of the bean's current checked value and leaves the
                        // decision to the listener.
                        listener.toggleChecked(position, !bean.isChecked());
                    }
                });
                // Setting a click listener makes the image clickable again after an out-of-stock
                // bind disabled it.
                binding.productImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.toggleChecked(position, !bean.isChecked());
                    }
                });
                binding.addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // true means increase and false means decrease; the adapter applies no
                        // bounds, so any limit on the count lies with the listener.
                        listener.changeCount(position, true);
                    }
                });
                binding.reduceButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.changeCount(position, false);
                    }
                });
            }
            // Only a positive fee is shown, formatted without a currency unit and marked per item;
            // zero or less hides the text.
            if (bean.getBaseFreightFee() > 0) {
                binding.freightText.setVisibility(View.VISIBLE);
                binding.freightText.setText(String.format("运费：%s/件", ProductUtil.getMoneyShowWithoutUnit(bean.getBaseFreightFee())));
            } else {
                binding.freightText.setVisibility(View.GONE);
            }
        }
    }


    /**
     * describe：商品-选择列表点击事件
     */
    public interface OnProductActionListener {
        /**
         * isAdd is true for the add button and false for the reduce button.
         */
        void changeCount(int position, boolean isAdd);

        /**
         * isChecked carries the requested new state, the inverse of the bean's current one.
         */
        void toggleChecked(int position, boolean isChecked);
    }
}
