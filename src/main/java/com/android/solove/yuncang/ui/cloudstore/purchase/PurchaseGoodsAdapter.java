/*
 * Shows each goods row of a store purchase list and lets the user change its quantity by
 * minus/plus buttons or a typed value in QuantityInputDialog. Every quantity the row shows is also
 * reported through QuantityChangeListener, with the row position captured at bind time. Reporting
 * happens on user edits and also during bind, when a row applies a stored negative quantity, a
 * stock correction or a purchase limit. updateQuantity is the way for outside code to push a limit
 * into a row; it triggers a rebind, which displays and reports that value.
 */
package com.android.solove.yuncang.ui.cloudstore.purchase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GoodsItemBinding;
import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Holds the goods list by reference, so replaceGoods and updateQuantity change the list the caller
 * passed in.
 */
public class PurchaseGoodsAdapter extends RecyclerView.Adapter<PurchaseGoodsAdapter.GoodsViewHolder> {

    /**
     * Receives every quantity the rows show, already parsed back from the formatted text, so the
     * receiver sees the same rounding the user sees.
     */
    public interface QuantityChangeListener {
        void onQuantityChanged(int position, double newQuantity);
    }

    public List<StorePurchaseGoods.CwareProductsBean> goods;
    public QuantityChangeListener listener;
    /**
     * Only the most recently opened dialog is kept; a new one replaces it on each quantity tap.
     */
    public QuantityInputDialog dialog;

    public PurchaseGoodsAdapter(List<StorePurchaseGoods.CwareProductsBean> goodsList, QuantityChangeListener listener) {
        this.goods = goodsList;
        this.listener = listener;
    }

    /**
     * Copies into the existing list instead of swapping the reference, then redraws all rows.
     */
    public void replaceGoods(List<StorePurchaseGoods.CwareProductsBean> list) {
        goods.clear();
        goods.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return goods == null ? 0 : goods.size();
    }

    @Override
    public void onBindViewHolder(PurchaseGoodsAdapter.GoodsViewHolder holder, int position) {
        holder.bind(goods.get(position), position);
    }

    @Override
    public PurchaseGoodsAdapter.GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GoodsItemBinding binding = GoodsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GoodsViewHolder(binding);
    }

    /**
     * Marks the row as limited and stores the allowed amount; the rebind from notifyItemChanged
     * shows it and reports it through the listener.
     */
    public void updateQuantity(int position, double newQuantity) {
        goods.get(position).setShowLimitOut(true);
        goods.get(position).setLimitPurchaseQuantity(newQuantity);
        notifyItemChanged(position);
    }

    // 商品Holder
    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public GoodsItemBinding binding;

        public GoodsViewHolder(GoodsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Later corrections overwrite earlier ones on screen: stored quantity first, then stock
         * correction, then purchase limit, each also reported to the listener.
         */
        public void bind(StorePurchaseGoods.CwareProductsBean goods, int position) {
            // 商品封面
            Glide.with(binding.imageView)
                    .load(goods.getImgCover())
                    .placeholder(R.mipmap.ic_default_icon)
                    .error(R.mipmap.ic_default_icon)
                    .into(binding.imageView);
            // 商品名
            binding.nameView.setText(goods.getProductName());
            // 商品单位
            binding.unitView.setText(" /" + goods.getUnitName());
            // 商品价格
            binding.priceView.setText(ProductUtil.getMoneyShowWithoutUnitTrimZero(goods.getAgentProductPrice()));

            // Stays 0 unless the stored quantity is negative, so the stock check below compares
            // against 0 in that case.
            double updatedQuantity = 0;
            // 设置临时数量
            double quantity = goods.getQuantity();
            // A negative stored quantity is shown as its absolute value, e.g. -3 shows and reports
            // 3.
            if (quantity < 0) {
                updatedQuantity = Math.abs(quantity);
                String formatQuantity = ProductUtil.formatOnlyTwo(updatedQuantity);
                binding.quantityView.setText(formatQuantity);
                listener.onQuantityChanged(position, ProductUtil.replaceCommaToDouble(formatQuantity));
            }

            // 库存修正
            double stockOutOfBoundNum = goods.getStockOutOfBoundNum();
            // Stock correction wins only when larger than the value just applied, e.g. stored -2
            // with stock bound 5 shows 5, while a bound of 1 keeps 2.
            if (stockOutOfBoundNum > 0 && stockOutOfBoundNum > updatedQuantity) {
                String formatQuantity = ProductUtil.formatOnlyTwo(stockOutOfBoundNum);
                binding.quantityView.setText(formatQuantity);
                listener.onQuantityChanged(position, ProductUtil.replaceCommaToDouble(formatQuantity));
            }

            // 进货限制修正
            if (goods.isShowLimitOut()) {
                // Set through updateQuantity; overrides both values above.
                String formatQuantity = ProductUtil.formatOnlyTwo(goods.getLimitPurchaseQuantity());
                binding.quantityView.setText(formatQuantity);
                listener.onQuantityChanged(position, ProductUtil.replaceCommaToDouble(formatQuantity));
            }

            // Re-enables minus on every bind because the view may be recycled from a row where it
            // was disabled.
            binding.minusButton.setEnabled(true);

            // 商品限制提示
            if (!TextUtils.isEmpty(goods.getPresentHint())) {
                binding.hintView.setVisibility(View.VISIBLE);
                binding.hintView.setText(goods.getPresentHint());
            } else {
                binding.hintView.setVisibility(View.GONE);
            }

            // 数量展示框点击事件
            binding.quantityView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 数量输入弹窗
                    showQuantityDialog(binding.quantityView.getContext(), binding.quantityView,
                            position, binding.minusButton);
                }
            });

            // 点击减少数量
            binding.minusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String stringQuantity = binding.quantityView.getText().toString().trim();
                    final double quantity = ProductUtil.replaceCommaToDouble(stringQuantity);
                    // Anything below 1, e.g. 0.5, is refused, so minus never produces a negative
                    // value.
                    if (quantity < 1) {
                        BaseUtil.showCenter("进货数量不能小于0");
                        return;
                    }
                    // From 1.5 this gives 0.5 and minus stays enabled; from 1 it gives 0 and minus
                    // is disabled below.
                    double newQuantity = quantity - 1;
                    String formatQuantity = ProductUtil.formatOnlyTwo(newQuantity);
                    binding.quantityView.setText(formatQuantity);
                    listener.onQuantityChanged(position, ProductUtil.replaceCommaToDouble(formatQuantity));
                    // 0为最低数量，不能继续减少
                    if (newQuantity <= 0) {
                        binding.minusButton.setEnabled(false);
                    }
                }
            });

            // 点击增加数量
            binding.plusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String stringQuantity = binding.quantityView.getText().toString().trim();
                    final double quantity = ProductUtil.replaceCommaToDouble(stringQuantity);
                    // The check runs before adding, so 999 can still step to 1000 while 999.5 is
                    // refused.
                    if (quantity > 999) {
                        ToastUtil.showShort("进货数量不能超过1000");
                        return;
                    }
                    double newQuantity = quantity + 1; // 数量加1
                    String formatQuantity = ProductUtil.formatOnlyTwo(newQuantity);
                    binding.quantityView.setText(formatQuantity);
                    listener.onQuantityChanged(position, ProductUtil.replaceCommaToDouble(formatQuantity)); // 回调更新
                    // Any increase makes the row decreasable again.
                    binding.minusButton.setEnabled(true);
                }
            });
        }
    }

    /**
     * 数量输入弹窗
     */
    public final void showQuantityDialog(Context context, TextView quantityView, int position,
                                    ImageView minusButton) {
        // Builds a fresh dialog each time, pre-filled with the row's current text.
        dialog = new QuantityInputDialog(context).build();
        dialog.reset()
                .setTitle("请输入进货数量")
                .setEditText(quantityView.getText().toString())
                .setCancelButtonSimple("取消", null)
                .setConfirmButtonSimple("确认",
                        quantity -> {
                            // Quantities passing the dialog's checks (0 to 1000) reach the
                            // listener before the row text is updated.
                            listener.onQuantityChanged(position, quantity);
                            quantityView.setText(ProductUtil.formatOnlyTwo(quantity));
                            if (quantity > 0) {
                                minusButton.setEnabled(true);
                            }
                        })
                .show();

        // 设置数量输入键盘延后弹出
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the field when the delay ends, so if another dialog opened within the 300
                // ms it targets that newer one.
                dialog.showKeyboard();
            }
        }, 300);
    }
}
