/*
 * Lists CrossProductBase items, each with a name, a rounded thumbnail, a price and a horizontal
 * tag row. Items that CrossUtil.isStatusAndTimeComing flags also get a coming-soon label and a
 * per-row countdown timer. setItems and updateItems dispose every running timer and make a fresh
 * countdowns array sized to the new item count before rebinding, so no timer from the previous
 * list keeps running. CountdownConsumer refreshes the whole list when a timer runs out, which
 * rebinds the rows and re-checks the coming-soon state. Taps on the row or on any tag go to the
 * item listener; taps on ivSpec go to the spec listener.
 */
package app.cross.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.entity.cross.CrossProductBase
import com.android.solove.yuncang.entity.cross.CrossProductTag
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.feature.CrossUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.ktx.gone
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.utils.ktx.setUrlRound
import com.android.solove.yuncang.utils.ktx.visible
import com.blankj.utilcode.util.LogUtils
import i4.BaseAdapter
import i4.BaseViewHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import transformer.ResponseTransformer
import app.databinding.CrossProductItemBinding
import java.util.concurrent.TimeUnit

class CrossProductAdapter : BaseAdapter() {
    private var onItemClick: ((Int) -> Unit)? = null
    private var onSpecClick: ((Int) -> Unit)? = null
    /**
     * Holds every running countdown timer, so clearSubscriptions can dispose them all at once.
     */
    private val subscriptions: CompositeDisposable = CompositeDisposable()
    /**
     * One slot per item position, holding that row's latest timer so a rebind can stop it before
     * starting another; the slots start as empty CompositeDisposable placeholders.
     */
    private var countdowns: Array<Disposable?>? = null
    override fun setItems(list: Collection<Any>?) {
        super.setItems(list)
        clearSubscriptions()
        // itemCount is read after super.setItems, so the array matches the new list size.
        countdowns = arrayOfNulls(itemCount)
        for (i in countdowns!!.indices) {
            countdowns!![i] = CompositeDisposable()
        }
        notifyDataSetChanged()
    }

    override fun updateItems(list: Collection<Any>?) {
        super.updateItems(list)
        clearSubscriptions()
        // Same reset as setItems, so an update also drops every old timer and resizes the slots to
        // the new count.
        countdowns = arrayOfNulls(itemCount)
        for (i in countdowns!!.indices) {
            countdowns!![i] = CompositeDisposable()
        }
        notifyDataSetChanged()
    }

    override fun onBind(holder: BaseViewHolder, item: Any?, position: Int) {
        bindProduct(holder, item as CrossProductBase?, position)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): CrossProductItemBinding {
        return CrossProductItemBinding.inflate(inflater, parent, false)
    }

    fun bindProduct(holder: BaseViewHolder, base: CrossProductBase?, position: Int) {
        if (base == null) return
        val binding = holder.binding as CrossProductItemBinding
        binding.goodsNameText.text = base.goodsName
        binding.ivGoods.setUrlRound(base.thumbnail, BaseUtil.dp2px(15))
        binding.priceText.text =
            ProductUtil.getMoneyShowWithoutUnitTrimZero(base.salePrice)
        val tags: MutableList<CrossProductTag> = ArrayList()
        // Copies the item's own tags; a null tagList leaves the list empty.
        base.tagList?.forEach { tag ->
            tags.add(tag!!)
        }
        // Fill up to two tags with the spec value, then the trade mode
        if (tags.size < 2) {
            tags.add(CrossProductTag(base.skuSpecValue))
        }
        // Example: one own tag plus the spec value makes two, so the trade mode is skipped; with
        // no own tags, both fillers are added. More than two own tags are all kept.
        if (tags.size < 2) {
            tags.add(CrossProductTag(CrossUtil.getTradeModeName(base.tradeMode)))
        }
        // A new tag adapter is created on every bind, so a recycled row does not show the previous
        // item's tags.
        val adapter: CrossTagAdapter = CrossTagAdapter()
        adapter.setData(tags)
        // A tap on any tag counts as a tap on the whole row; the tag index is not passed on.
        adapter.setOnItemClickListener { childView: View, index: Int ->
            dispatchItemClick(
                position,
                childView,
                index
            )
        }
        binding.tagList.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.tagList.adapter = adapter
        if (CrossUtil.isStatusAndTimeComing(
                base.status,
                base.shelfTime
            )
        ) {
            binding.tvComingSoon.visible()
            // Remaining time until shelfTime, in milliseconds.
            val countdownTime = DateUtil.getTimestampFromDate(base.shelfTime) - System.currentTimeMillis()
            startCountdown(position,countdownTime)
        } else {
            binding.tvComingSoon.gone()
        }
        binding.ivSpec.onClick { v: View -> dispatchSpecClick(position, v) }
        binding.root.onClick { v: View -> dispatchRootClick(position, v) }
    }

    fun startCountdown(position: Int, countdownTime: Long) {
        // A position outside the current array, such as one bound before setItems, starts no
        // timer.
        if (countdowns == null || position >= countdowns!!.size) return
        if (countdowns!![position] != null) {
            // CompositeDisposable.remove disposes this row's old timer when it is registered; the
            // initial placeholders are not registered, so removing them does nothing.
            subscriptions.remove(countdowns!![position]!!)
        }
        // Example: 4500 ms gives 4500/1000 + 1 = 5, and take(6) emits ticks 0 to 5, so
        // CountdownConsumer reaches zero on the sixth tick, about five seconds after the start.
        val count = (countdownTime / 1000 + 1).toInt()
        LogUtils.a("initGoodsCountDownTime = ${countdownTime}ms, count = $count")
        val disposable: Disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take((count + 1).toLong())
            .compose(ResponseTransformer())
            .subscribe(CountdownConsumer(count, this))
        // Stored both per row, for replacement on rebind, and in subscriptions, for bulk disposal.
        countdowns!![position] = disposable
        subscriptions.add(disposable)
    }

    fun dispatchItemClick(position: Int, childView: View, childPosition: Int) {
        if (onItemClick != null) {
            onItemClick!!.invoke(position)
        }
    }

    fun dispatchSpecClick(position: Int, v: View) {
        if (onSpecClick != null) {
            onSpecClick!!.invoke(position)
        }
    }

    fun dispatchRootClick(position: Int, v: View) {
        if (onItemClick != null) {
            onItemClick!!.invoke(position)
        }
    }

    fun setOnItemClick(onItemClick: ((Int) -> Unit)?) {
        this.onItemClick = onItemClick
    }

    fun setOnSpecClick(onSpecClick: ((Int) -> Unit)?) {
        this.onSpecClick = onSpecClick
    }

    /**
     * CompositeDisposable.clear disposes every timer but leaves the container usable for new ones.
     */
    fun clearSubscriptions() {
        subscriptions.clear()
    }

    /**
     * Receives the tick index from Observable.interval; count minus the tick is the number of
     * seconds left.
     */
    class CountdownConsumer(private val count: Int, private val adapter: CrossProductAdapter) :
        Consumer<Long> {
        override fun accept(aLong: Long) {
            val countDown = (count - aLong).toInt()
            // Refresh the list once the countdown has run out
            if (countDown <= 0) {
                // The full refresh rebinds each row, which re-checks the coming-soon state and
                // starts a new timer for every row that still qualifies.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
