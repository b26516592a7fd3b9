/*
 * Shows the goods of one pickup-order group as RecyclerView rows. Each row gets an image,
 * quantity, price, name, an optional spec line, a horizontal tag list, cancellation text and a
 * type-change label. Taps on a row's content area go to the listener as the product id plus a
 * flag. That flag comes from the same PickupOrderUtil check that also drives the row's change
 * label, so the click and the label always agree. The goods list is held by reference and only
 * read here.
 */
package com.android.solove.yuncang.ui.mine.order.pickup.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.order.PickupOrderGoodsBean;
import com.android.solove.yuncang.entity.product.ProductTagLocal;
import com.android.solove.yuncang.utils.feature.PickupOrderUtil;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Locale;

import databinding.GoodsItemBinding;

import app.goods.ProductTagAdapter;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {
    private Context context;
    private List<PickupOrderGoodsBean> goods;
    private OnGoodsClickListener listener;

    public GoodsAdapter(Context context, List<PickupOrderGoodsBean> goods, OnGoodsClickListener listener) {
        this.context = context;
        this.goods = goods;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView shows nothing instead of failing in
        // onBindViewHolder.
        return goods == null ? 0 : goods.size();
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches rows itself; passing the
        // parent still lets the row's layout params be resolved.
        GoodsItemBinding goodsBinding = GoodsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GoodsViewHolder(goodsBinding);
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        private GoodsItemBinding binding;
        public GoodsViewHolder(GoodsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Holders are recycled, so every optional view below is set in both branches; otherwise a
         * row would keep the spec, cancel text or label of the item it showed before.
         */
        public void bind(PickupOrderGoodsBean item, int position) {
            Glide.with(context)
                    .load(item.getImageUrl())
                    .placeholder(2131231084)
                    .error(2131231084)
                    .into(binding.imageView);

            // The quantity gets an "x" prefix, so a product number of 3 shows as "x3".
            binding.numText.setText("x"+item.getProductNum() + "");
            binding.priceText.setText(ProductUtil.getMoneyShowWithoutUnit(item.getProductPrice()));
            binding.nameText.setText(item.getProductName());
            String spec = item.getProductSpec();
            // TextUtils.isEmpty treats null and "" alike, so either one hides the spec line
            // completely (GONE) instead of leaving a blank gap.
            if (!TextUtils.isEmpty(spec)) {
                binding.specText.setVisibility(View.VISIBLE);
                binding.specText.setText(spec);
            } else {
                binding.specText.setVisibility(View.GONE);
            }
            binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The type-change flag is computed when the tap happens, from the item
                    // captured at bind time, not stored on the holder.
                    boolean isTypeChanged = PickupOrderUtil.isOrderProductTypeChange(item.getOrderProductType());
                    listener.onProductClick(item.getProductId(), isTypeChanged);
                }
            });
            List<ProductTagLocal> localList = ProductUtil.getGoodsTagList(item.getProductTagVoList());
            // A new tag adapter and a horizontal layout manager are created on each bind, so a
            // recycled row never shows the previous item's tags.
            ProductTagAdapter tagAdapter = new ProductTagAdapter(localList);
            binding.tagRecyclerView.setAdapter(tagAdapter);
            binding.tagRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.tagRecyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Touches on the tag strip go to the row root's onTouchEvent, and its return
                    // value decides whether the event counts as consumed, so the tag list defers
                    // to the row.
                    return binding.getRoot().onTouchEvent(motionEvent);
                }
            });

            //取消商品信息展示
            if(item.getStatus() == -1){   //全部取消，展示“已取消”文字
                binding.cancelText.setText("已取消");
                binding.cancelText.setVisibility(View.VISIBLE);
            }else {     //未全部取消
                if(item.getCancelNum() > 0){
                    // A partial cancel shows the count; for example, a cancelNum of 2 gives
                    // "已取消2件商品". The default locale formats the number.
                    binding.cancelText.setText(String.format(Locale.getDefault(), "已取消%d件商品", item.getCancelNum()));
                    binding.cancelText.setVisibility(View.VISIBLE);
                }else{
                    binding.cancelText.setVisibility(View.GONE);
                }
            }

            //商品类型发生变化时显示标记
            if(PickupOrderUtil.isOrderProductTypeChange(item.getOrderProductType())){
                binding.changeLabel.setVisibility(View.VISIBLE);
            }else{
                binding.changeLabel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        // Binding is delegated to the holder, which reads the adapter's context and listener.
        holder.bind(goods.get(position), position);
    }

    /**
     * Receives the tapped product's id and whether its order product type changed.
     */
    public interface OnGoodsClickListener{
        void onProductClick(long id, boolean isTypeChanged);
    }
}
