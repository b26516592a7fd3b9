/*
 * Shows search results as product cards in a RecyclerView and runs a per-row "coming soon"
 * countdown for products whose sale time is still in the future. The list-changing methods
 * (resetItems, addItems, setItems) replace the list contents, stop every running countdown and
 * make a new per-position array for the timer handles. During binding, ProductViewHolder starts a
 * countdown through startCountDown. It uses one of two tag styles, depending on whether the
 * product is cross-border. When a countdown ends, CountdownConsumer rebinds the whole list, and
 * the row is then shown in its new state. Taps are passed to OnProductActionListener with the
 * adapter position.
 */
package com.android.solove.yuncang.ui.home.search.result

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cross.ui.CrossTagAdapter
import app.databinding.ProductItemBinding
import app.goods.ProductTagAdapter
import com.android.solove.yuncang.entity.cross.CrossProductTag
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.entity.product.ProductTagLocal
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.feature.BuyCartUtil
import com.android.solove.yuncang.utils.feature.CrossUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.image.MillClubImage
import com.android.solove.yuncang.utils.ktx.gone
import com.android.solove.yuncang.utils.ktx.visible
import com.blankj.utilcode.util.LogUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import transformer.ResponseTransformer
import java.util.concurrent.TimeUnit

/**
 * 搜索结果列表适配器
 */
class SearchResultAdapter(
    val items: MutableList<ProductBase>?,
    private val showCware: Boolean,
    private val listener: OnProductActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Callbacks for card taps, which also pass the product image view, and for spec-button taps.
     * Both use the position that was captured when the row was bound.
     */
    interface OnProductActionListener {
        fun onItemClick(position: Int, iv: View)
        fun onSpecClick(position: Int)
    }

    /**
     * One slot per list position, holding that row's latest countdown handle. It stays null until
     * one of the list-changing methods runs, and until then startCountDown does nothing.
     */
    private var countDownDisposables: Array<Disposable?>? = null
    /**
     * The list size at the last resetItems call. No other method changes it.
     */
    private var extraCount=0
    /**
     * Holds every running countdown so that clearCountDowns can dispose all of them at once.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Each position gets its own view type, so a holder is never reused for a row at a different
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Counts the items added since the last reset. For example, a reset with 10 items followed by
     * addItems with 5 gives 15 - 10 = 5.
     */
    fun getExtraItemCount(): Int{
        return itemCount - extraCount
    }

    /**
     * Throws if the adapter was built with a null list. Placeholder handles fill the new array, so
     * that startCountDown has an entry to remove for each position.
     */
    fun resetItems(mlist: MutableList<ProductBase>) {
        items!!.apply {
            clear()
            addAll(mlist)
            // Running timers are disposed before the array is replaced. Otherwise an old timer
            // could keep writing into views that now show a different product.
            clearCountDowns()
            countDownDisposables = arrayOfNulls(size)
            for (index in countDownDisposables?.indices!!) {
                countDownDisposables!![index] = CompositeDisposable()
            }
            extraCount=mlist.size
        }
        notifyDataSetChanged()
    }


    /**
     * Appends items, but still restarts the countdown state for the whole list, because every row
     * is rebound after the change.
     */
    fun addItems(mlist: List<ProductBase>?) {
        items!!.addAll(mlist!!)
        clearCountDowns()
        countDownDisposables = arrayOfNulls(items.size)
        for (index in countDownDisposables?.indices!!) {
            countDownDisposables!![index] = CompositeDisposable()
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces the contents the same way as resetItems, but leaves extraCount unchanged.
     */
    fun setItems(mlist: List<ProductBase>?) {
        items!!.clear()
        items.addAll(mlist!!)
        clearCountDowns()
        countDownDisposables = arrayOfNulls(items.size)
        for (index in countDownDisposables?.indices!!) {
            countDownDisposables!![index] = CompositeDisposable()
        }
        notifyDataSetChanged()
    }

    /**
     * CompositeDisposable.clear disposes every tracked timer, and the container can still be used
     * afterwards.
     */
    fun clearCountDowns() {
        compositeDisposable.clear()
    }


    /**
     * Starts a one-second ticker that writes the remaining time into the three TextViews. Any
     * earlier timer for the same position is stopped first.
     */
    fun startCountDown(
        position: Int,
        countdownMillis: Long,
        tvHour: TextView,
        tvMinute: TextView,
        tvSecond: TextView
    ) {
        if (countDownDisposables == null) {
            return
        }
        // Positions past the end of the array are skipped, so no timer is started for them.
        if (position < countDownDisposables!!.size) {
            val d = countDownDisposables!![position]
            if (d != null) {
                // CompositeDisposable.remove also disposes the handle it removes, which stops the
                // previous countdown for this row.
                compositeDisposable.remove(d)
            }
            // The seconds are rounded up by one. For example, 5500 ms gives 5 + 1 = 6 seconds.
            val totalTime: Int = (countdownMillis / 1000 + 1).toInt()
            LogUtils.a("initGoodsCountDownTime = $countdownMillis" + "ms, count = " + totalTime)
            // interval starts at 0 and take lets through totalTime + 1 values. With 6 seconds, the
            // ticks 0 to 6 show 6, 5, … down to 1 remaining, and tick 6 ends the countdown.
            val disposable =
                Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(totalTime + 1L)
                    .compose(
                        ResponseTransformer()
                    )
                    .subscribe(CountdownConsumer(totalTime, tvHour, tvMinute, tvSecond, adapter = this@SearchResultAdapter))
            countDownDisposables!![position] = disposable
            compositeDisposable.add(countDownDisposables!![position]!!)
        }
    }

    /**
     * Holds the target views and the adapter, so that it can refresh the list when the time runs
     * out.
     */
    private class CountdownConsumer(private val total: Int, private val tvHour: TextView, private val tvMinute: TextView, private val tvSecond: TextView,private val adapter: SearchResultAdapter) : Consumer<Long> {

        override fun accept(aLong: Long) {
            onTick(aLong)
        }

        private fun onTick(aLong: Long) {
            // remaining = total - tick. Any remaining value above zero is formatted and shown. The
            // tick where it reaches zero causes a rebind instead.
            if ((total - aLong).toInt()>0) {
                    val time =  DateUtil.getComingSoonDayHourMinuteSecond((total - aLong).toInt())
                    tvHour.text=time.comingHour
                    tvMinute.text=time.comingMinute
                    tvSecond.text=time.comingSecond
            } else{
                // The rebind runs the sale-time checks in bind again, so a product whose sale time
                // has passed hides its countdown.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds one product card. Its bind method picks either the cross-border or the regular layout
     * rules.
     */
    inner class ProductViewHolder(val binding: ProductItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProductBase, position: Int) {
            MillClubImage.loadWithSize(binding.ivGoods, item.imageUrl, BaseUtil.dp2px(168))
            binding.tvProductName.text = item.productName
            //判断跨境还是库存商品
            //如果是跨境商品，标签要用CrossTagAdapter跨境商品的标签样式
            if (item.isCrossGoods) {
                val crossAdapter:CrossTagAdapter
                binding.tvPrice.text = ProductUtil.getMoneyShowWithoutUnitTrimZero(item.levelPrice)
                binding.tvOriginPrice.gone()
                binding.rlSaleError.gone()
                binding.ivSpec.visible()
                val list = ArrayList<CrossProductTag>()
                if (item.tagList != null) {
                    for(tag in item.tagList){
                        // A null entry in tagList throws here.
                        list.add(tag!!)
                    }
                }
                // Exactly one fixed tag is appended, so a product with no tags ends up with one
                // tag, and a product with one tag ends up with two.
                if (list.size < 2) {
                    list.add(CrossProductTag("官方授权"))
                }
                crossAdapter = CrossTagAdapter()
                crossAdapter.textSize = 10f
                crossAdapter.setData(list)
                // A tap on a tag acts like a tap on the card itself.
                crossAdapter.setOnItemClickListener { view: View, position1: Int ->
                    listener.onItemClick(
                        position,
                        binding.ivGoods
                    )
                }
                binding.rvTags.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                binding.rvTags.adapter = crossAdapter
                // The countdown length is the sale timestamp minus the current time, both in
                // milliseconds.
                if (CrossUtil.isStatusAndTimeComing(item.status, item.onSaleTime)) {
                    val onSaleTimestamp = DateUtil.getTimestampFromDate(item.onSaleTime)
                    val now = System.currentTimeMillis()
                    binding.llComingSoon.visible()
                    startCountDown(position,onSaleTimestamp - now,binding.tvComingHour,binding.tvComingMinute,binding.tvComingSecond)
                } else {
                    binding.llComingSoon.gone()
                }
            } else {
                val goodsTags: MutableList<ProductTagLocal>
                binding.tvPrice.text = ProductUtil.getMoneyShowWithoutUnitTrimZero(item.levelPrice)
                binding.tvOriginPrice.visibility = View.VISIBLE
                binding.tvOriginPrice.text = ProductUtil.getMoneyShowTrimZero(item.productPrice)
                // The flag is combined with OR, so the paint's existing flags stay in place and
                // the original price is drawn struck through.
                binding.tvOriginPrice.paint.flags = binding.tvOriginPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                // The stock warning shows only when the product is on sale and its stock is zero
                // or negative.
                if (BuyCartUtil.isSkuRealOnSale(item.status, item.onSaleTime)&& item.stockNum <= 0) {
                    binding.rlSaleError.visible()
                } else {
                    binding.rlSaleError.gone()
                }
                var tagAdapter:ProductTagAdapter
                // When showCware is true, the tag list is built with the cware name as well.
                goodsTags = if (showCware) {
                    ProductUtil.getGoodsTagList(item.productTagVoList, item.cwareName)
                } else {
                    ProductUtil.getGoodsTagList(item.productTagVoList)
                }
                // Status 2 with a sale time set hides the spec button, even if that time has
                // already passed.
                if (item.status == 2 && !TextUtils.isEmpty(item.onSaleTime)) {
                        binding.ivSpec.gone()
                        val onSaleTimestamp = DateUtil.getTimestampFromDate(item.onSaleTime)
                        val now = System.currentTimeMillis()
                        // The countdown and the extra tag are added only while the sale time is
                        // still in the future.
                        if (onSaleTimestamp > now) {
                            binding.llComingSoon.visible()
                            startCountDown(position,onSaleTimestamp - now,binding.tvComingHour,binding.tvComingMinute,binding.tvComingSecond)
                            // This tag is added to goodsTags before the tag adapter is created, so
                            // it appears in this row's tag list.
                            goodsTags.add(ProductTagLocal.Builder().withType(2).withTagName("即将上市").withTagColor("#3C9E63").withTagBgColor("#effcf7").withBorderColor("#effcf7").build()!!)
                        } else {
                            binding.llComingSoon.gone()
                        }
                    } else {
                        binding.ivSpec.visible()
                        binding.llComingSoon.gone()
                    }
                tagAdapter = ProductTagAdapter(goodsTags)
                binding.rvTags.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                binding.rvTags.adapter = tagAdapter
                    }
            // Both listeners capture the position at bind time, and they are set again on every
            // bind.
            binding.llGoods.setOnClickListener {
                listener.onItemClick(position,binding.ivGoods)
            }
            binding.ivSpec.setOnClickListener {
                listener.onSpecClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, which only ever creates ProductViewHolder,
        // so this cast holds.
        bindViewHolder(holder as ProductViewHolder, position)
    }

    private fun  bindViewHolder(holder: ProductViewHolder, position: Int) {
        // This assumes the item list is not null. getItemCount reports 0 for a null list, so no
        // bind call is made in that case.
        holder.bind(items!![position], position)
    }



}
