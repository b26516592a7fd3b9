/*
 * Shows after-sale orders in a RecyclerView, one ItemAfterSaleBinding row per AfterSaleBase. The
 * list given to the constructor is kept by reference, and addOrders and replaceOrders change it in
 * place before notifyDataSetChanged, so the owner holding that list sees the same rows.
 * OrderViewHolder.bind fills order number, image, name, spec, price, quantity and tags, then picks
 * a status label from the numeric status. For after-sale types 3 and 4 it also shows the refund
 * section through showRefundInfo. A row click reports only its position to
 * OnOrderItemClickListener, which must look the item up itself.
 */
package com.android.solove.yuncang.ui.mine.order.aftersale;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.order.AfterSaleBase;
import com.android.solove.yuncang.entity.product.ProductTagLocal;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.bumptech.glide.Glide;

import app.databinding.ItemAfterSaleBinding;

import app.goods.ProductTagAdapter;

import java.util.List;

public class AfterSaleAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * May be null as far as getItemCount goes, which then reports 0, but addOrders and
     * replaceOrders call methods on it and need a non-null list.
     */
    public List<AfterSaleBase> orders;
    public OnOrderItemClickListener listener;

    public AfterSaleAdapter(Context context, List<AfterSaleBase> orders, OnOrderItemClickListener listener) {
        this.context = context;
        this.orders = orders;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (this.orders == null) {
            return 0;
        }
        return this.orders.size();
    }

    /**
     * Appends to the held list, for example a further page; notifyDataSetChanged redraws every row
     * rather than only the new ones.
     */
    public AfterSaleAdapter addOrders(List<AfterSaleBase> orders) {
        this.orders.addAll(orders);
        this.notifyDataSetChanged();
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindOrder((OrderViewHolder) holder, position);
    }

    public void bindOrder(OrderViewHolder viewHolder, int position) {
        viewHolder.bind(orders.get(position), position);
    }

    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // item views itself.
        ItemAfterSaleBinding binding = ItemAfterSaleBinding.inflate(LayoutInflater.from(context), parent, false);
        OrderViewHolder viewHolder = new OrderViewHolder(binding);
        return viewHolder;
    }

    /**
     * Clears and refills the same list object instead of swapping references, so callers sharing
     * that list keep seeing the adapter's contents.
     */
    public AfterSaleAdapter replaceOrders(List<AfterSaleBase> orders) {
        this.orders.clear();
        this.orders.addAll(orders);
        this.notifyDataSetChanged();
        return this;
    }

    // ===========================================================
    //   ViewHolder
    // ===========================================================
    public class OrderViewHolder extends RecyclerView.ViewHolder {

        public ItemAfterSaleBinding binding;

        public OrderViewHolder(ItemAfterSaleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The click handler calls listener without a null check, so this adapter needs a non-null
         * OnOrderItemClickListener; position is captured at bind time.
         */
        public void bind(AfterSaleBase afterSale, int position) {

            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });

            String num = afterSale.getAsOrderNo();

            // Text fields are only written when the value is non-empty; an empty number, image
            // URL, name or spec leaves the view untouched.
            if (!TextUtils.isEmpty(num)) {
                binding.orderNoView.setText(num);
            }
            String img = afterSale.getProductImgUrl();
            if (!TextUtils.isEmpty(img)) {
                Glide.with(context)
                        .load(img)
                        .placeholder(R.drawable.ic_product_list_place_holder)
                        .error(R.drawable.ic_product_list_place_holder)
                        .into(binding.productImage);
            }
            String name = afterSale.getAsProductName();
            if (!TextUtils.isEmpty(name)) {
                binding.productNameView.setText(name);
            }
            String spec = afterSale.getAsProductSpec();
            if (!TextUtils.isEmpty(spec)) {
                binding.specView.setText(spec);
            }
            // 单价
            String price = ProductUtil.getMoneyShowWithoutUnit(afterSale.getAsProductPrice());
            binding.priceView.setText(price+"");

            // The quantity is shown twice: with a count of 3 the row reads "x3" and the summary
            // "共3件".
            String num1 = afterSale.getAsProductNum()+"";
            binding.numView.setText("x"+num1);
            binding.countView.setText("共"+num1+"件");
            // The refund amount is written for every row here and written again in showRefundInfo
            // when the refund flag is 1.
            binding.refundAmountView.setText(ProductUtil.getMoneyShowWithoutUnit(afterSale.getRefundAmount()));
            // The store name looked up from the cloud store id is passed into the tag list so
            // ProductUtil can build tags with it.
            String storeName = CloudStoreUtils.findStoreNameById(afterSale.getCwareStoreId());
            // Tag
            List<ProductTagLocal> localTags = ProductUtil.getGoodsTagList(afterSale.getProductTagVoList(),storeName);
            // A new ProductTagAdapter and horizontal LinearLayoutManager are set on each bind that
            // has tags; without tags the tag list is not touched.
            if (NetUtil.isListNotEmpty(localTags)) {
                ProductTagAdapter tagAdapter = new ProductTagAdapter(localTags);
                binding.tagRecyclerView.setAdapter(tagAdapter);
                binding.tagRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            }

            // 订单状态
            int status = afterSale.getStatus();
            // Status codes 1 to 12 map to fixed labels, with 3 and 12 both showing "待补发"; any
            // other code shows "未知状态".
            switch (status) {
                case 1:
                    binding.statusView.setText("待审核");
                    break;
                case 2:
                    binding.statusView.setText("审核不通过");
                    break;
                case 3:
                    binding.statusView.setText("待补发");
                    break;
                case 4:
                    binding.statusView.setText("待退货");
                    break;
                case 5:
                    binding.statusView.setText("已退货");
                    break;
                case 6:
                    binding.statusView.setText("已补发");
                    break;
                case 7:
                    binding.statusView.setText("待退款");
                    break;
                case 8:
                    binding.statusView.setText("退款中");
                    break;
                case 9:
                    binding.statusView.setText("已退款");
                    break;
                case 10:
                    binding.statusView.setText("已完成");
                    break;
                case 11:
                    binding.statusView.setText("已关闭");
                    break;
                case 12:
                    binding.statusView.setText("待补发");
                    break;
                default:
                    binding.statusView.setText("未知状态");
                    break;
            }

            int type = afterSale.getAsType();
            // Only after-sale types 3 and 4 show the refund section; every other type hides it.
            if (type == 3 || type == 4) {
                binding.refundSectionView.setVisibility(View.VISIBLE);
                showRefundInfo(binding,afterSale);
            } else {
                binding.refundSectionView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 退款金额或者退回库存
     */
    public final void showRefundInfo(ItemAfterSaleBinding binding, AfterSaleBase afterSale){
        // Refund flag 1 shows the refund amount and hides the stock line; flag 2 shows the stock
        // line, for example "退回库存（A）：2箱" for store A, quantity text 2 and unit 箱, and hides the
        // amount; other flags change neither view.
        if(afterSale.getRefundFlag() == 1){
            binding.refundStockView.setVisibility(View.GONE);
            binding.refundAmountLayout.setVisibility(View.VISIBLE);
            String refundAmount = ProductUtil.getMoneyShowWithoutUnit(afterSale.getRefundAmount());
            binding.refundAmountView.setText(refundAmount);
        }else if(afterSale.getRefundFlag() == 2){
            binding.refundStockView.setVisibility(View.VISIBLE);
            String returnQuantity = ProductUtil.formatOnlyTwo(afterSale.getReturnQuantity());
            String uName = afterSale.getRefundUnitName();
            String storeName = CloudStoreUtils.findStoreNameById(afterSale.getCwareStoreId());
            binding.refundStockView.setText(String.format("退回库存（%s）：%s%s",storeName,returnQuantity,uName));
            binding.refundAmountLayout.setVisibility(View.GONE);
        }
    }

    // ===========================================================
    //   Interface
    // ===========================================================

    public interface OnOrderItemClickListener {
        /**
         * position is the row index in the adapter's current orders list.
         */
        void onItemClick(int position);
    }

}
