/*
 * Lists purchase goods, each with a quantity the user can change with a minus button, a plus
 * button, or a dialog opened by tapping the number. Each change updates the row's text and reports
 * the row position and new value through QuantityChangeListener. The click handlers do not write
 * the value back into the goods item. The shared editable flag gates all three controls:
 * updateGoods() turns editing on, while applyPurchaseNums() copies quantities from order data into
 * the items and turns editing off.
 */
package com.android.solove.yuncang.ui.login.applyagent.waitpay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.order.PurchaseLocalSmall;
import com.android.solove.yuncang.entity.store.ApplyAgentStoreLevelPurchaseGoods;
import com.android.solove.yuncang.ui.cloudstore.purchase.QuantityInputDialog;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.BigDecimalUtil;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.bumptech.glide.Glide;

import java.util.List;

import app.databinding.CardInfoBinding;

/**
 * @Description: 云仓订单数量修改----进货数量Adapter
 */
public class WaitPayGoodsAdapter extends RecyclerView.Adapter {

    /**
     * Holds the most recently opened quantity dialog so the delayed keyboard call can reach it.
     */
    public QuantityInputDialog quantityDialog;
    /**
     * When false, every quantity control shows a notice and changes nothing. updateGoods() sets it
     * to true and applyPurchaseNums() sets it to false.
     */
    public boolean editable = true;
    public List<ApplyAgentStoreLevelPurchaseGoods.ApplyAgentCwareProductsBean> goods;
    public QuantityChangeListener listener;

    public WaitPayGoodsAdapter(List<ApplyAgentStoreLevelPurchaseGoods.ApplyAgentCwareProductsBean> goods, QuantityChangeListener listener) {
        this.goods = goods;
        this.listener = listener;
    }

    /**
     * Replaces the contents of the existing list rather than the reference, so the adapter keeps
     * the list it was built with, and re-enables editing.
     */
    public void updateGoods(List<ApplyAgentStoreLevelPurchaseGoods.ApplyAgentCwareProductsBean> goods) {
        this.goods.clear();
        this.goods.addAll(goods);
        editable = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        if (goods == null) return 0;
        return goods.size();
    }

    public void bindGoods(GoodsViewHolder holder, int position) {
        holder.bind(goods.get(position), position);
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardInfoBinding binding = CardInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GoodsViewHolder(binding);
    }

    /**
     * Pairs entries by index: the i-th purchase number is parsed and stored on the i-th goods
     * item, skipping null items. The rows are then locked against editing and redrawn.
     */
    public void applyPurchaseNums(List<PurchaseLocalSmall> purchaseNums) {
        for (int i = 0; i < purchaseNums.size(); i++) {
            if (goods.get(i) != null) {
                goods.get(i).setPurchaseNum(ProductUtil.replaceCommaToDouble(purchaseNums.get(i).getProductNum()));
            }
        }
        editable = false;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindGoods((GoodsViewHolder) holder, position);
    }

    /**
     * Opens the input dialog prefilled with the row's current text. On confirm it reports the
     * value, shows it through formatOnlyTwo, and re-enables minus when the value is above zero.
     */
    private void showQuantityDialog(Context context, final TextView quantityText, final int position, ImageView imageView3) {
        quantityDialog = new QuantityInputDialog(context).build();
        quantityDialog.reset()
                .setTitle("请输入进货数量")
                .setEditText(quantityText.getText().toString())
                .setCancelButtonSimple("取消", null)
                .setConfirmButtonSimple("确认", new QuantityInputDialog.QuantityConfirmListener() {
                    @Override
                    public void onQuantityConfirmed(double quantity) {
                        listener.onQuantityChanged(position, quantity);
                        quantityText.setText(ProductUtil.formatOnlyTwo(quantity));// 更新UI
                        if(quantity > 0) {
                            imageView3.setEnabled(true);
                        }
                    }
                })
                .show();
        // Raises the keyboard 300 ms later on the main thread, after the dialog has been shown.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                quantityDialog.showKeyboard();
            }
        }, 300);
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public CardInfoBinding binding;

        public GoodsViewHolder(CardInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Runs on every bind, so the click listeners are replaced each time and capture this
         * position and this holder's views.
         */
        public void bind(ApplyAgentStoreLevelPurchaseGoods.ApplyAgentCwareProductsBean item, int position) {
            Glide.with(binding.image1).load(item.getImgCover()).placeholder(R.drawable.qr_logo).error(R.drawable.qr_logo).into(binding.image1);
            binding.text1.setText(item.getName());
            binding.text6.setText(" /" + item.getUnitName());
            binding.text2.setText(BigDecimalUtil.penny2dollar(item.getProductPrice()) + "");
            binding.text4.setText(ProductUtil.formatOnlyTwo(item.getPurchaseNum()));

            binding.text4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!editable) {
                        BaseUtil.showCenter("已有订单数据无法修改");
                        return;
                    }
                    Context context = binding.text4.getContext();
                    WaitPayGoodsAdapter.this.showQuantityDialog(context, binding.text4, position, binding.image3);
                }
            });

            // 设置减号点击事件
            binding.image3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!editable) {
                        BaseUtil.showCenter("已有订单数据无法修改");
                        return;
                    }
                    double quantity = ProductUtil.replaceCommaToDouble(binding.text4.getText().toString());
                    // Decrements by one only when the value is at least 1: 1.5 becomes 0.5, while
                    // 0.5 is left unchanged and a notice is shown.
                    if (quantity >= 1) {
                        quantity--;
                        String result = ProductUtil.formatOnlyTwo(quantity);
                        binding.text4.setText(result);// 更新UI
                        // 点击后回调数据变化
                        listener.onQuantityChanged(position, ProductUtil.replaceCommaToDouble(result));
                        // Disables minus once the value reaches zero, for example when 1 is
                        // decremented to 0. Plus, or a positive dialog entry, enables it again.
                        if (quantity <= 0) {
                            binding.image3.setEnabled(false);
                        }
                    } else {
                        BaseUtil.showCenter("进货数量不能小于0");
                    }
                }
            });

            // 设置加号点击事件
            binding.image2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!editable) {
                        BaseUtil.showCenter("已有订单数据无法修改");
                        return;
                    }
                    double quantity = ProductUtil.replaceCommaToDouble(binding.text4.getText().toString());
                    // Blocks increments from 99999 upward, so 99998.5 can still become 99999.5,
                    // but 99999 cannot grow.
                    if (quantity >= 99999) {
                        ToastUtil.showShort("最大数量不能超过99999.99,请重新输入");
                        return;
                    }
                    quantity++;
                    String result = ProductUtil.formatOnlyTwo(quantity);
                    binding.text4.setText(result);// 更新UI
                    // 点击后回调数据变化
                    listener.onQuantityChanged(position, ProductUtil.replaceCommaToDouble(result));
                    // Re-enables minus because the value has just grown, undoing any earlier
                    // disable at zero.
                    binding.image3.setEnabled(true);
                }
            });
        }
    }

    // 定义回调接口
    public interface QuantityChangeListener {
        /**
         * Receives the row position and the new quantity after each change from any of the three
         * controls.
         */
        void onQuantityChanged(int position, double newQuantity);
    }
}
