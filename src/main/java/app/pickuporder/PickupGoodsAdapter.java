/*
 * Lists the goods of a pickup order, one row per item. Each row shows an image, name, price,
 * quantity, an optional spec line and a horizontal row of tags. The adapter keeps the context, the
 * goods list and the order type. The inner view holder reads the context and order type from its
 * enclosing adapter while binding, and the order type decides whether a store name is passed to
 * the tag builder.
 */
package app.pickuporder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemPickupGoodsBinding;
import app.goods.ProductTagAdapter;

import com.android.solove.yuncang.entity.order.PickupOrderGoodsBean;
import com.android.solove.yuncang.entity.product.ProductTagLocal;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.bumptech.glide.Glide;

import java.util.List;

public class PickupGoodsAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<PickupOrderGoodsBean> goodsList;
    /**
     * Starts at 0 until setOrderType is called. A change only affects rows bound afterwards, since
     * nothing here refreshes the list.
     */
    private int orderType;

    public PickupGoodsAdapter(Context context, List<PickupOrderGoodsBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public int getItemCount() {
        if (goodsList == null) {
            return 0;
        }
        return goodsList.size();
    }


    @NonNull
    @Override
    public PickupGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemPickupGoodsBinding binding = ItemPickupGoodsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new PickupGoodsViewHolder(binding);
    }

    private void bindItem(@NonNull PickupGoodsViewHolder holder, int position) {
        holder.bind(goodsList.get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PickupGoodsViewHolder goodsHolder = (PickupGoodsViewHolder) holder;
        bindItem(goodsHolder, position);
    }

    /**
     * Non-static so that bind can reach the adapter's context and orderType.
     */
    public class PickupGoodsViewHolder extends RecyclerView.ViewHolder {

        ItemPickupGoodsBinding binding;

        public PickupGoodsViewHolder(ItemPickupGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(PickupOrderGoodsBean goods, int position) {


            //加载图片
            Glide.with(PickupGoodsAdapter.this.context)
                    .load(goods.getImageUrl())
                    .placeholder(com.android.solove.yuncang.R.drawable.comp_pick_error)
                    .error(com.android.solove.yuncang.R.drawable.comp_pick_error)
                    .into(binding.goodsImage);

            //加载商品名字
            binding.goodsName.setText(goods.getProductName());


            //加载价格
            binding.goodsPrice.setText(ProductUtil.getMoneyShowWithoutUnit(goods.getProductPrice()));
            //加载数量
            binding.goodsNum.setText("x" + goods.getProductNum());
            //加载规格
            String spec = goods.getProductSpec();
            // An empty or null spec hides the line. Setting visibility in both branches keeps a
            // recycled row from showing a stale spec.
            if (!TextUtils.isEmpty(spec)) {
                binding.goodsSpec.setVisibility(View.VISIBLE);
                binding.goodsSpec.setText("规格:" + spec);
            } else {
                binding.goodsSpec.setVisibility(View.GONE);
            }


            // The store name comes from CloudStoreUtils by the item's store id. It is handed to
            // ProductUtil together with the item's tag list to build the tags for this row.
            String storeName = CloudStoreUtils.findStoreNameById(goods.getCwareStoreId());

            if (orderType == 60) { // 订单类型为 60 时，不加载仓库名称标签
                storeName = "";
            }

            List<ProductTagLocal> tagList = ProductUtil.getGoodsTagList(goods.getProductTagVoList(), storeName);

            // A new tag adapter and layout manager are created on every bind, so a recycled row
            // always gets the tags of its current item.
            ProductTagAdapter adapter = new ProductTagAdapter(tagList);

            binding.tagRecyclerView.setAdapter(adapter);
            binding.tagRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        }

    }
}
