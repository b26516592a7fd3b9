/*
 * Shows ProductBase items as RecyclerView rows with name, price, image, sold-out mark, a tag strip
 * and, for products whose sale time is still ahead, a live countdown. onBindViewHolder passes each
 * position to ProductViewHolder.bindProduct, which reads the adapter's flags and may call
 * startCountDown. Each timer is tracked twice: in the composite, which owns all of them, and in a
 * per-position array. appendList and replaceList stop every timer and rebind all rows, while the
 * VIP toggles only rebind.
 */
package app.goods;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.product.DayDetail;
import com.android.solove.yuncang.entity.product.ProductBase;
import com.android.solove.yuncang.entity.product.ProductTagLocal;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.DateUtil;
import com.android.solove.yuncang.utils.feature.BuyCartUtil;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.utils.image.MillClubImage;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.databinding.ProductItemBinding;
import transformer.ResponseTransformer;

public class ProductAdapter extends RecyclerView.Adapter implements ProductListCallbacks {
    public final CompositeDisposable disposables;
    /**
     * One slot per position holding that row's timer; it is resized whenever the item count
     * changes.
     */
    public Disposable[] countdownDisposables;
    public List items;
    public final boolean showCwareName;
    public ProductClickListener listener;
    public boolean vipPriceVisible = true;

    public ProductAdapter(final List items, final boolean showCwareName, final ProductClickListener listener) {
        this.items = items;
        this.showCwareName = showCwareName;
        this.listener = listener;
        disposables = new CompositeDisposable();
        countdownDisposables = new Disposable[items == null ? 0 : items.size()];
    }

    @Override
    public int getItemViewType(final int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    public void bindProductHolder(final ProductViewHolder holder, final int position) {
        // Items are a raw List; each element is cast to ProductBase here, so any other type throws
        // ClassCastException.
        holder.bindProduct((ProductBase) items.get(position), position);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final ProductItemBinding binding = ProductItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindProductHolder((ProductViewHolder) holder, position);
    }

    // Ticks once per second until the sale starts, then refreshes the whole list.
    private void startCountDown(final int position, final long countDownTime, final TextView tvHour, final TextView tvMinute, final TextView tvSecond) {
        // The constructor, appendList and replaceList allocate the array. For a position beyond
        // its size, no countdown starts.
        if (countdownDisposables == null || position >= countdownDisposables.length) {
            return;
        }

        // remove also disposes, so rebinding a row stops its earlier timer before a new one fills
        // the slot.
        if (countdownDisposables[position] != null) {
            disposables.remove(countdownDisposables[position]);
        }
        // Rounds up to whole seconds: 2,500 ms gives count 3, and 3,000 ms gives 4.
        final int count = (int) (countDownTime / 1000 + 1);
        LogUtils.a("initGoodsCountDownTime = " + countDownTime + "ms, count = " + count);
        // interval emits 0 at once and then one tick per second; take(count + 1) ends after tick
        // count, so count 3 yields 3, 2, 1, then 0 remaining seconds.
        countdownDisposables[position] = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .compose(new ResponseTransformer())
                .subscribe(tick -> {
                    final int seconds = (int) (count - (Long) tick);
                    // The 0-second tick comes count seconds after the start, which is later than
                    // the sale time, so on the full rebind this row no longer qualifies for a
                    // countdown and it is hidden.
                    if (seconds > 0) {
                        final DayDetail detail = DateUtil.getComingSoonDayHourMinuteSecond((int) seconds);
                        tvHour.setText(detail.getComingHour());
                        tvMinute.setText(detail.getComingMinute());
                        tvSecond.setText(detail.getComingSecond());
                    } else {
                        notifyDataSetChanged();
                    }
                });
        disposables.add(countdownDisposables[position]);
    }

    @Override
    public void cancelCountDowns() {
        // clear disposes every timer but, unlike dispose, leaves the composite able to accept new
        // ones.
        disposables.clear();
    }

    @Override
    public void appendList(final List items) {
        this.items.addAll(items);
        // Timers stop and the array is rebuilt at the new size, so appended positions pass
        // startCountDown's bounds check when the rebind restarts them.
        cancelCountDowns();
        countdownDisposables = new Disposable[this.items.size()];
        notifyDataSetChanged();
    }

    @Override
    public void replaceList(final List items) {
        // Contents are copied into the existing list object; the reference the adapter holds is
        // kept.
        this.items.clear();
        this.items.addAll(items);
        cancelCountDowns();
        countdownDisposables = new Disposable[this.items.size()];
        notifyDataSetChanged();
    }

    @Override
    public void disableVipPrice() {
        vipPriceVisible = false;
        // bindProduct reads the flag, so every row must rebind to show the change.
        notifyDataSetChanged();
    }

    @Override
    public void enableVipPrice() {
        vipPriceVisible = true;
        notifyDataSetChanged();
    }

    public interface ProductClickListener {
        void onItemClick(int position, View view);
        void onActionClick(int position);
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public ProductItemBinding binding;
        public ProductViewHolder(ProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindProduct(final ProductBase product, final int position) {
            binding.productNameView.setText(product.getProductName());
            // VIP mode shows the level price with the product price struck through beside it;
            // otherwise only the product price shows and the second view is INVISIBLE, still
            // taking up its space.
            if (vipPriceVisible) {
                binding.priceView.setText(ProductUtil.getMoneyShowWithoutUnitTrimZero(product.getLevelPrice()));
                binding.originalPriceView.setVisibility(View.VISIBLE);
                binding.originalPriceView.setText(ProductUtil.getMoneyShowTrimZero(product.getProductPrice()));
                // The strike flag is OR'ed in and never cleared; in non-VIP mode the view is
                // hidden anyway.
                binding.originalPriceView.getPaint().setFlags(binding.originalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                binding.priceView.setText(ProductUtil.getMoneyShowWithoutUnitTrimZero(product.getProductPrice()));
                binding.originalPriceView.setVisibility(View.INVISIBLE);
            }
            final int size = BaseUtil.dp2px(168);
            MillClubImage.loadWithSize(binding.imageView, product.getImageUrl(), size);
            binding.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is fixed at bind time; the listener field is read when the click
                    // happens.
                    listener.onItemClick(position, binding.imageView);
                }
            });
            binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onActionClick(position);
                }
            });

            // Sold-out shows only when the product is really on sale with stock 0 or less; stock
            // 5, or not yet on sale, hides it.
            if (!BuyCartUtil.isSkuRealOnSale(product.getStatus(), product.getOnSaleTime()) || product.getStockNum() > 0) {
                binding.soldOutView.setVisibility(View.GONE);
            } else {
                binding.soldOutView.setVisibility(View.VISIBLE);
            }

            List<ProductTagLocal> tagList;
            if (showCwareName) {
                final String cwareName = product.getCwareName();
                tagList = ProductUtil.getGoodsTagList(product.getProductTagVoList(), cwareName);
            } else {
                tagList = ProductUtil.getGoodsTagList(product.getProductTagVoList());
            }

            // 即将上市商品处理
            if (product.getStatus() == 2 && !TextUtils.isEmpty(product.getOnSaleTime())) {
                // Status 2 with a sale time: the parsed time is compared with the clock to choose
                // between a running countdown and none.
                long onSaleTime = DateUtil.getTimestampFromDate(product.getOnSaleTime());
                long nowTime = System.currentTimeMillis();
                if (onSaleTime > nowTime) {
                    binding.countdownLayout.setVisibility(View.VISIBLE);
                    startCountDown(position, onSaleTime - nowTime, binding.hourView, binding.minuteView, binding.secondView);

                    // A type-2 tag with fixed text and colors is appended after the product's own
                    // tags.
                    final ProductTagLocal onSaleTag = new ProductTagLocal.Builder()
                            .withType(2)
                            .withTagName("即将上市")
                            .withTagColor("#3C9E63")
                            .withTagBgColor("#effcf7")
                            .withBorderColor("#effcf7")
                            .build();
                    tagList.add(onSaleTag);
                } else {
                    binding.countdownLayout.setVisibility(View.GONE);
                }
            } else {
                // Without a pending sale time the action button is shown and the countdown hidden.
                binding.actionButton.setVisibility(View.VISIBLE);
                binding.countdownLayout.setVisibility(View.GONE);
            }

            // A new tag adapter and horizontal layout manager are installed on every bind.
            final ProductTagAdapter tagAdapter = new ProductTagAdapter(tagList);
            binding.tagRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.tagRecycler.setAdapter(tagAdapter);
        }
    }
}
