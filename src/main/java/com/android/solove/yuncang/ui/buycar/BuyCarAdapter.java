/*
 * Shows one store's cart goods as swipeable rows and turns taps into quantity, check, delete and
 * spec events for an OnGoodsActionListener, each tagged with the store index given at
 * construction. Each row draws the record that BuyCarManager holds for the item's sku. Quantity
 * changes are checked against stock, the 999 cap and any purchase limit before
 * BuyCarManager.update, and the row is redrawn only after the write succeeds. Goods with a future
 * sale time get a one-second timer per row. Those timers share one CompositeDisposable, so
 * disposeAll stops them together.
 */
package com.android.solove.yuncang.ui.buycar;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.entity.product.ProductTagLocal;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.utils.DateUtil;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.feature.BuyCartUtil;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;

import app.databinding.SwipeMenuListBinding;
import app.db.BuyCarManager;
import app.goods.ProductTagAdapter;
import transformer.ResponseTransformer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class BuyCarAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose elements are cast to BuyCar; a position in it is the goods index used for the
     * listener and for countdownDisposables.
     */
    public List buyCars;
    public OnGoodsActionListener listener;
    /**
     * Index of the owning store row, passed unchanged as the first argument of every listener
     * call.
     */
    public final int storePosition;
    public final CompositeDisposable disposables;
    /**
     * One slot per goods position, sized from buyCars when the adapter is built; a slot keeps the
     * last timer started for that row so a rebind can replace it.
     */
    public Disposable[] countdownDisposables;

    public BuyCarAdapter(int storePosition, List buyCars, OnGoodsActionListener listener) {
        this.storePosition = storePosition;
        this.buyCars = buyCars;
        this.listener = listener;
        disposables = new CompositeDisposable();
        countdownDisposables = new Disposable[buyCars.size()];
    }

    /**
     * clear disposes every timer but leaves the container usable, so later binds can still add new
     * ones.
     */
    public void disposeAll() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public int getItemCount() {
        return buyCars == null ? 0 : buyCars.size();
    }

    /**
     * Steps row i's count up or down by one from num, the text currently shown, so text that is
     * not a number makes Integer.parseInt throw. Checks run in order: at least 1, at most stock,
     * at most 999, then at most the limit when isLimit is set. The first failing check shows a
     * toast and nothing is saved. Example: text "3", increase, stock 3 gives 4 > 3, so only the
     * stock toast appears.
     */
    public final void adjustSaleNum(int i, String num, boolean isIncrease){
        BuyCar buyCar = ((BuyCar) buyCars.get(i));
        int stockNum = buyCar.getStockNum();
        int saleNum = Integer.parseInt(num);
        if (isIncrease) {
            saleNum++;
        } else {
            saleNum--;
        }
        if (saleNum <= 0) {
            ToastUtil.showShort("该宝贝不能减少了哦");
            return;
        }
        if (saleNum > stockNum) {
            ToastUtil.showShort("商品库存不足");
            return;
        }
        if (saleNum > 999) {
            ToastUtil.showShort("商品超出最大购买数量");
            return;
        }
        if (buyCar.isLimit() && saleNum > buyCar.getLimitNum()) {
            ToastUtil.showShort("商品超出限购数量");
            return;
        }
        // The stored record for the same sku is fetched and saved rather than the list item; when
        // no record exists nothing changes.
        long skuId = ((BuyCar) buyCars.get(i)).getSkuId();
        BuyCar car = BuyCarManager.getInstance().findBySkuId(skuId);
        LogUtils.a("buyCar = " + car);
        if (car == null) {
            return;
        }
        // Only after a successful write are the row redrawn, the list item given the same count
        // and the listener told, so a failed write leaves screen and list as they were.
        car.setSaleNum(saleNum);
        boolean updated = BuyCarManager.getInstance().update(car);
        if (updated) {
            notifyItemChanged(i);
            ((BuyCar) buyCars.get(i)).setSaleNum(saleNum);
            listener.onQuantityChanged(storePosition, i);
        }
    }

    /**
     * Starts or restarts row i's sale countdown; second holds the remaining time in milliseconds.
     * A timer already stored for this row is removed from the composite, which also disposes it,
     * so one row never runs two timers.
     */
    public void startCountdown(int i, long second) {
        Disposable d = countdownDisposables[i];
        if (d != null) {
            disposables.remove(d);
        }
        // Whole seconds plus one. Example: 2500 ms gives 2 + 1 = 3; take(4) emits ticks 0 to 3 one
        // second apart, starting at once, and tick 3 makes seconds - aLong reach 0.
        int seconds = (int) (second / 1000 + 1);
        countdownDisposables[i] = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds+1)
                .compose(new ResponseTransformer())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // 倒计时结束后更新商品状态并刷新列表
                        if ((int) (seconds - aLong) <= 0) {
                            ((BuyCar) buyCars.get(i)).setStatus(1);
                            // Status 1 is set on the list item and saved, then all rows are
                            // rebound and the cart uploaded; earlier ticks do nothing.
                            BuyCarManager.getInstance().update(((BuyCar) buyCars.get(i)));
                            notifyDataSetChanged();
                            BuyCartUtil.uploadBuyCar();
                        }
                    }
                });
        disposables.add(countdownDisposables[i]);
    }

    public void bindViewHolder(GoodsViewHolder goodsViewHolder, int v) {
        BuyCar buyCar = (BuyCar) buyCars.get(v);
        goodsViewHolder.bindGoods(buyCar, v);
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        SwipeMenuListBinding binding = SwipeMenuListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new GoodsViewHolder(binding);
    }

    /**
     * On confirm the entry is capped at the smallest of stock, 999 and, when isLimit is set, the
     * limit. Example: stock 50, limit 5 and entry 8 give 5. The capped value goes on the passed
     * item and is saved. On success the row is redrawn, the listener told and the cart uploaded.
     */
    public final void showNumberDialog(Context context, int i, BuyCar buyCar){
        NumberInputDialog dialog = new NumberInputDialog(context).build();
        dialog.reset()
                .setTitle("请输入购买商品数量")
                .setInputText(buyCar.getSaleNum() + "")
                .setNegativeButton("取消", null)
                .setPositiveButton("确认", new NumberInputDialog.OnNumberChangeListener() {
                    @Override
                    public void onChangeNumber(int number) {
                        int stockNum = Math.min(buyCar.getStockNum(), 999);
                        if (buyCar.isLimit()) {
                            stockNum = Math.min(stockNum, buyCar.getLimitNum());
                        }
                        if (number >= stockNum) {
                            number = stockNum;
                        }
                        buyCar.setSaleNum(number);
                        boolean updated = BuyCarManager.getInstance().update(buyCar);
                        if (updated) {
                            notifyItemChanged(i);
                            listener.onQuantityChanged(storePosition, i);
                            BuyCartUtil.uploadBuyCar();
                        }
                    }
                })
                .show();
        // 延迟弹出键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Handler() uses the calling thread's looper, so this runs on the UI thread 300 ms
                // after the dialog is shown.
                dialog.showKeyboard();
            }
        }, 300);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((GoodsViewHolder) viewHolder, i);
    }

    /**
     * Every view is set again on each bind, since a recycled row keeps the visibility and
     * listeners of the item it showed before.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        public SwipeMenuListBinding binding;

        public GoodsViewHolder(SwipeMenuListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Draws the stored record for buyCar's sku rather than buyCar itself. A missing record, or
         * a count of zero or less, hides the row's content and returns before any listener is set.
         * Handlers capture position i: a tap opens the goods, while a long press or the header
         * deletes, and the header also closes the swipe menu.
         */
        public void bindGoods(BuyCar buyCar, int i) {
            final BuyCar car = BuyCarManager.getInstance().findBySkuId(buyCar.getSkuId());
            if (car == null || car.getSaleNum() <= 0) {
                binding.toolbarLayout.setVisibility(View.GONE);
                return;
            }
            binding.toolbarLayout.setVisibility(View.VISIBLE);
            binding.toolbarLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onGoodsClicked(storePosition, i);
                }
            });
            binding.toolbarLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onGoodsDeleted(storePosition, i);
                    return true;
                }
            });
            binding.headerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onGoodsDeleted(storePosition, i);
                    binding.swipeMenu.smoothClose();
                }
            });
            // 图片
            Glide.with(binding.searchImage.getContext()).load(car.getImageUrl())
                    .placeholder(R.drawable.icon_default_goods)
                    .error(R.drawable.icon_default_goods)
                    .into(binding.searchImage);
            // 标题
            binding.skuText.setText(car.getProductName());
            // 规格
            String spec = car.getSpec();
            // A spec tap passes the list item, not the stored record, to the listener.
            if (!TextUtils.isEmpty(spec)) {
                binding.nameText.setVisibility(View.VISIBLE);
                binding.nameText.setText(spec);
                binding.nameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onSpecClicked(storePosition, buyCar);
                    }
                });
            } else {
                binding.nameText.setVisibility(View.GONE);
            }
            // 状态
            if (BuyCartUtil.isSkuStockOut(car.getStockNum())
                    || BuyCartUtil.isSkuNotAllowBuy(car.getAllowBuy())) {
                // Unavailable goods show status and footer, get a disabled checkbox and
                // half-opacity title and image, and have count, stock, remark and sale-time views
                // hidden.
                binding.statusText.setVisibility(View.VISIBLE);
                binding.footerLayout.setVisibility(View.VISIBLE);
                // allowBuy is a boxed Boolean, so null counts as allowed; only an explicit false
                // shows the member-only text and removes the footer and spec taps.
                if (car.getAllowBuy() != null && !car.getAllowBuy()) {
                    binding.statusText.setText("非会员商品");
                    binding.footerSubText.setText("非会员商品, 暂不支持下单");
                    binding.footerText.setVisibility(View.GONE);
                    binding.footerLayout.setOnClickListener(null);
                    binding.nameText.setOnClickListener(null);
                } else {
                    // Stock at zero or below offers a spec change in the footer. Any other flagged
                    // case shows only a generic label.
                    if (car.getStockNum() <= 0) {
                        binding.statusText.setText("库存不足");
                        binding.footerSubText.setText("请重新选择规格");
                        binding.footerText.setVisibility(View.VISIBLE);
                        binding.footerLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onSpecClicked(storePosition, buyCar);
                            }
                        });
                    } else {
                        binding.statusText.setText("不可购买");
                    }
                }
                binding.filterImage.setSelected(false);
                binding.filterImage.setEnabled(false);
                binding.filterImage.setOnClickListener(null);
                binding.skuText.setAlpha(0.5f);
                binding.searchImage.setAlpha(0.5f);
                binding.centerPanel.setVisibility(View.GONE);
                binding.bottomPanel.setVisibility(View.GONE);
                binding.countText.setVisibility(View.GONE);
                binding.remarkText.setVisibility(View.GONE);
                binding.priceText.setVisibility(View.GONE);
            } else {
                // Restores every view the unavailable branch dims or hides, because the holder may
                // come from such a row.
                binding.statusText.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.GONE);
                binding.skuText.setAlpha(1f);
                binding.searchImage.setAlpha(1f);
                binding.remarkText.setVisibility(View.VISIBLE);
                // 库存
                if (car.isStockShowFlag()) {
                    binding.countText.setVisibility(View.VISIBLE);
                    binding.countText.setText("库存: " + car.getStockNum());
                } else {
                    binding.countText.setVisibility(View.GONE);
                }
                // 标签
                List<ProductTagLocal> goodsTagList = ProductUtil.getGoodsTagList(car.getProductTagVoList());
                if (NetUtil.isListNotEmpty(goodsTagList)) {
                    binding.listView.setVisibility(View.VISIBLE);
                    ProductTagAdapter tagAdapter = new ProductTagAdapter(goodsTagList);
                    binding.listView.setAdapter(tagAdapter);
                    binding.listView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
                } else {
                    binding.listView.setVisibility(View.GONE);
                }
                // showEdit picks the stepper panel over the plain one; tapping the plain panel
                // sets the flag and redraws the row.
                if (car.isShowEdit()) {
                    binding.centerPanel.setVisibility(View.VISIBLE);
                    binding.bottomPanel.setVisibility(View.GONE);
                } else {
                    binding.centerPanel.setVisibility(View.GONE);
                    binding.bottomPanel.setVisibility(View.VISIBLE);
                }
                // 价格
                binding.categoryText.setText(ProductUtil.getMoneyShowWithoutUnitTrimZero(car.getLevelPrice()));

                // 限购
                if (car.getLimitNum() > 0) {
                    // A limit above zero is shown whether or not isLimit is set, though
                    // adjustSaleNum enforces it only when isLimit is true.
                    binding.brandText.setVisibility(View.VISIBLE);
                    binding.brandText.setText(String.format(Locale.getDefault(), "最大可购数量: %d", car.getLimitNum()));
                } else {
                    binding.brandText.setVisibility(View.GONE);
                }
                // 购买数量
                binding.deleteText.setText(car.getSaleNum() + "");
                // The step buttons read deleteText back as their starting count, so it must hold
                // the current value.
                binding.editText.setText(car.getSaleNum() + "");
                // 是否选中
                if (car.getStatus() == 2 && !TextUtils.isEmpty(car.getOnSaleTime())) {
                    // Status 2 with a future sale time locks the checkbox, shows the start time
                    // and counts down the remaining milliseconds; a past time or any other status
                    // gets the normal checkbox.
                    long timestamp = DateUtil.getTimestampFromDate(car.getOnSaleTime());
                    long currentTimestamp = System.currentTimeMillis();
                    if (timestamp > currentTimestamp) {
                        binding.priceText.setVisibility(View.VISIBLE);
                        String dateShow = DateUtil.getDateShowFromStringAndFormat(car.getOnSaleTime());
                        binding.priceText.setText(dateShow + " 开售");
                        binding.filterImage.setSelected(false);
                        binding.filterImage.setEnabled(false);
                        binding.filterImage.setOnClickListener(null);
                        // Each bind of such a row restarts position i's timer with a fresh
                        // remaining time.
                        startCountdown(i, timestamp - currentTimestamp);
                    } else {
                        binding.priceText.setVisibility(View.GONE);
                        binding.filterImage.setSelected(car.isCheck());
                        binding.filterImage.setEnabled(true);
                        binding.filterImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Toggles the flag on the stored record and saves it without
                                // checking the result, then redraws before telling the listener.
                                boolean isCheck = car.isCheck();
                                car.setCheck(!isCheck);
                                BuyCarManager.getInstance().update(car);
                                notifyItemChanged(i);
                                listener.onGoodsChecked(storePosition, i);
                            }
                        });
                    }
                } else {
                    binding.priceText.setVisibility(View.GONE);
                    binding.filterImage.setSelected(car.isCheck());
                    binding.filterImage.setEnabled(true);
                    binding.filterImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            boolean isCheck = car.isCheck();
                            car.setCheck(!isCheck);
                            BuyCarManager.getInstance().update(car);
                            notifyItemChanged(i);
                            listener.onGoodsChecked(storePosition, i);
                        }
                    });
                }
                binding.bottomPanel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is set on the fetched record but not saved.
                        car.setShowEdit(true);
                        BuyCarAdapter.this.notifyItemChanged(i);
                    }
                });
                binding.deleteText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog gets the list item at i, not the stored record.
                        showNumberDialog(binding.deleteText.getContext(), i, (BuyCar) buyCars.get(i));
                    }
                });
                binding.editIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // editIcon steps down and deleteIcon steps up, both from the count shown
                        // in deleteText.
                        String newNumStr = binding.deleteText.getText().toString().trim();
                        adjustSaleNum(i, newNumStr, false);
                    }
                });
                binding.deleteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String newNumStr = binding.deleteText.getText().toString().trim();
                        adjustSaleNum(i, newNumStr, true);
                    }
                });
            }
        }
    }

    /**
     * storePosition is the adapter's constructor argument and goodsPosition the row position
     * captured at bind time.
     */
    public interface OnGoodsActionListener {

        void onGoodsClicked(int storePosition, int goodsPosition);

        void onQuantityChanged(int storePosition, int goodsPosition);

        void onGoodsChecked(int storePosition, int goodsPosition);

        void onGoodsDeleted(int storePosition, int goodsPosition);

        void onSpecClicked(int storePosition, BuyCar buyCar);

    }
}
