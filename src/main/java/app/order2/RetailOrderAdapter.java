/*
 * Shows the goods lines of a retail order in a RecyclerView, one data-bound row per item. Each row
 * loads the cover image with Glide and fills in the name, retail price, quantity and an optional
 * spec. It then builds a horizontal tag list, and when a retail status string was given, that
 * status is the first tag. The item list and the status come from the constructor, are kept in
 * public fields, and are read at bind time.
 */
package app.order2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemRetailOrderGoodsBinding;
import app.goods.ProductTagAdapter;
import com.android.solove.yuncang.entity.order.RetailOrderInfo;
import com.android.solove.yuncang.entity.product.ProductTagLocal;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.bumptech.glide.Glide;

import java.util.List;

public class RetailOrderAdapter extends RecyclerView.Adapter<RetailOrderAdapter.ItemViewHolder> {

    /**
     * Holds the list passed to the constructor by reference. A null list is treated as empty by
     * getItemCount.
     */
    public List<RetailOrderInfo.ItemsBean> items;
    /**
     * Status label placed before each row's product tags; null or empty adds no tag.
     */
    public String tagName;

    public RetailOrderAdapter(String orderStatus, List<RetailOrderInfo.ItemsBean> goodList, String retailStatus) {
        this.items = goodList;
        this.tagName = retailStatus;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemRetailOrderGoodsBinding binding;

        public ItemViewHolder(ItemRetailOrderGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Every view is set on each bind, including hiding tvSpec, because recycled rows would
         * otherwise keep a previous item's values.
         */
        public void bind(RetailOrderInfo.ItemsBean entity, int index) {
            // 商品图片
            Glide.with(binding.ivCover.getContext())
                    .load(entity.getImgCover())
                    .placeholder(2131231084)
                    .error(2131231084)
                    .into(binding.ivCover);
            // 商品名称
            binding.tvName.setText(entity.getItemName());
            // 商品价格
            binding.tvPrice.setText(ProductUtil.getMoneyShowWithoutUnit(entity.getRetailPrice()));
            // 商品数量
            binding.tvNum.setText("x" + entity.getNum());
            // 规格
            String spec = entity.getSpecInfo();
            if (!TextUtils.isEmpty(spec)) {
                binding.tvSpec.setVisibility(View.VISIBLE);
                binding.tvSpec.setText("规格:" + spec);
            } else {
                // GONE rather than INVISIBLE, so a row without a spec leaves no space for it.
                binding.tvSpec.setVisibility(View.GONE);
            }
            // 所有标签列表
            List<ProductTagLocal> tagList = ProductUtil.getGoodsTagList(entity.getProductTagVoList());
            // 零售状态标签
            if (!TextUtils.isEmpty(tagName)) {
                // Inserted at index 0 so the status tag comes first. This adds to the list
                // ProductUtil returned, so that list must accept add.
                tagList.add(0, new ProductTagLocal.Builder()
                        .withType(1)
                        .withTagName(tagName)
                        .withTagColor("#222222")
                        .withTagBgColor("#ffffff")
                        .withBorderColor("#ffccc7")
                        .build());
            }
            // 标签展示
            ProductTagAdapter tagAdapter = new ProductTagAdapter(tagList);
            // A new layout manager and tag adapter are created on every bind, so the nested tag
            // list is rebuilt for each item shown.
            binding.rvTags.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            binding.rvTags.setAdapter(tagAdapter);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup vg, int i) {
        return new ItemViewHolder(ItemRetailOrderGoodsBinding.inflate(LayoutInflater.from(vg.getContext()), vg, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int index) {
        holder.bind(items.get(index), index);
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows, so onBindViewHolder is never asked to read from it.
        return items == null ? 0 : items.size();
    }
}
