/*
 * Shopping-cart list adapter: each row shows one BuyCar's image, name, optional spec, price and
 * quantity, and lets the user delete the item or change its quantity. Quantity changes come from
 * the plus and minus icons, which go through changeSaleNum, or from a tap on the quantity text,
 * which opens a number-input dialog. Both paths write the new sale number into the BuyCar, rebind
 * that row and then report it through OnBuyCarItemListener. The adapter holds the list it was
 * given rather than a copy, so the caller and the adapter share the same rows.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.buycar;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.ui.buycar.NumberInputDialog;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.bumptech.glide.Glide;

import java.util.List;

import app.databinding.StoreGoodsItemBinding;

public class BuyCarAdapter extends RecyclerView.Adapter<BuyCarAdapter.BuyCarViewHolder> {
    /**
     * The same List object the constructor received, so setData and quantity edits are visible to
     * whoever passed it in.
     */
    public List<BuyCar> dataList;
    public OnBuyCarItemListener listener;

    /**
     * Empties and refills the shared list in place instead of swapping the reference, then redraws
     * every row.
     */
    public void setData(List<BuyCar> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public BuyCarAdapter(List<BuyCar> carList, OnBuyCarItemListener listener) {
        dataList = carList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Lets the adapter be built with a null list and show nothing.
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    @Override
    public BuyCarAdapter.BuyCarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StoreGoodsItemBinding binding = StoreGoodsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false);
        return new BuyCarAdapter.BuyCarViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BuyCarAdapter.BuyCarViewHolder holder, int position) {
        holder.bind(dataList.get(position), position);
    }

    public class BuyCarViewHolder extends RecyclerView.ViewHolder {
        public StoreGoodsItemBinding binding;

        public BuyCarViewHolder(StoreGoodsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Every listener captures the position and BuyCar from this bind call, so a row must be
         * rebound (as notifyItemChanged does) before its callbacks see new data.
         */
        public void bind(BuyCar car, int position) {
            binding.actionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The swipe action button deletes and then closes the swipe menu; the long
                    // press below reports the same delete but leaves the menu as is.
                    listener.onItemDelete(position, car);
                    binding.swipeMenu.smoothClose();
                }
            });
            binding.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemDelete(position, car);
                    return true;
                }
            });
            Glide.with(binding.iconRight.getContext())
            .load(car.getImageUrl())
            .placeholder(2131231084)
            .error(2131231084)
            .into(binding.iconRight);

            // The view names do not match their contents: countText holds the product name,
            // dateText the spec, stockText the price and titleText the quantity.
            binding.countText.setText(car.getProductName());
            String specText = car.getSpec();
            if (!TextUtils.isEmpty(specText)) {
                binding.dateText.setVisibility(View.VISIBLE);
                binding.dateText.setText(specText);
            } else {
                binding.dateText.setVisibility(View.GONE);
            }
            // The price is formatted without a unit and with trailing zeros trimmed.
            binding.stockText.setText(ProductUtil.getMoneyShowWithoutUnitTrimZero(car.getLevelPrice()));
            // The quantity text is the value the plus and minus icons parse, so it must stay a
            // plain integer.
            binding.titleText.setText(car.getSaleNum() + "");
            binding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showNumberDialog(binding.titleText.getContext(), position, car);
                }
            });
            binding.iconBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current count comes from the displayed text rather than the BuyCar,
                    // which match because bind writes one from the other.
                    changeSaleNum(position, binding.titleText.getText().toString().trim(), false);
                }
            });
            binding.iconTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeSaleNum(position, binding.titleText.getText().toString().trim(), true);
                }
            });
        }
    }


    /**
     * Steps the quantity by one and checks the rules in order: at least 1, no more than stock, no
     * more than 999, and within the purchase limit when one applies. The first rule that fails
     * shows its toast and leaves the item unchanged. Example: stock 5, shown 5, plus pressed gives
     * 6, which is more than 5, so the stock message appears and nothing is saved.
     */
    private void changeSaleNum(int position, String input, boolean increase) {
        BuyCar car = dataList.get(position);
        int stockNum = car.getStockNum();
        int num = Integer.parseInt(input);
        if (increase) {
            num++;
        } else {
            num--;
        }
        if (num <= 0) {
            ToastUtil.showShort("该宝贝不能减少了哦");
        } else if (num > stockNum) {
            ToastUtil.showShort("商品库存不足");
        } else if (num > 999) {
            ToastUtil.showShort("商品超出最大购买数量");
        } else if (car.isLimit() && num > car.getLimitNum()) {
            ToastUtil.showShort("商品超出限购数量");
        } else {
            // The change is saved only when every check passes; the listener is called after the
            // row redraws.
            car.setSaleNum(num);
            notifyItemChanged(position);
            listener.onSaleNumChanged(position, car);
        }
    }


    /**
     * Opens a number-input dialog pre-filled with the current quantity; Cancel does nothing, and
     * Confirm applies the typed number after capping it.
     */
    private void showNumberDialog(Context context, final int position, final BuyCar car) {
        final NumberInputDialog dialog = new NumberInputDialog(context).build();
        dialog.reset()
        .setTitle("请输入购买商品数量")
        .setInputText(car.getSaleNum() + "")
        .setNegativeButton("取消", null)
        .setPositiveButton("确认", new NumberInputDialog.OnNumberChangeListener() {
            @Override
            public void onChangeNumber(int number) {
                // The cap is the smallest of stock, 999 and, for limited items, the limit.
                // Example: stock 50, limit 10, input 30 gives maxStock 10, so 10 is saved.
                int maxStock = Math.min(car.getStockNum(), 999); // 最大999
                if (car.isLimit()) {
                    maxStock = Math.min(maxStock, car.getLimitNum());
                }
                if (number >= maxStock) {
                    number = maxStock;
                }
                car.setSaleNum(number);
                notifyItemChanged(position);
                listener.onSaleNumChanged(position, car);
            }
        })
        .show();
        // 弹出软键盘
        Handler handler = new Handler();
        // The keyboard is requested 300 ms after show(), on this thread's looper, so it opens once
        // the dialog is up.
        handler.postDelayed(new Runnable() {
            public void run() {
                dialog.showKeyboard();
            }
        }, 300);
    }

    /**
     * Callbacks to the host screen; both pass the position captured at bind time together with the
     * BuyCar itself.
     */
    public interface OnBuyCarItemListener {
        void onItemDelete(int position, BuyCar car);
        void onSaleNumChanged(int position, BuyCar car);
    }
}
