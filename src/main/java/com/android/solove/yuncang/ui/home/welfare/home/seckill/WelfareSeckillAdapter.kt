/*
 * Shows seckill product rows, each with a name, level price, struck-through product price, a
 * rounded image, and either a live countdown to the product's offSaleTime or an ended state. Each
 * holder keeps at most one MillCountDown, and the adapter also keeps every started countdown in
 * countDowns so that cancelCountDowns can stop all of them at once. replaceItems, the fallback in
 * addItems and the activity's onDestroy cancel all countdowns. After a full rebind, bind starts
 * fresh countdowns for the rows on screen. The items list belongs to the caller and is changed in
 * place.
 */
package com.android.solove.yuncang.ui.home.welfare.home.seckill

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.SeckillItemBinding
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.feature.MillCountDown
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.image.GlideCornerTransform
import com.android.solove.yuncang.utils.ktx.setTextAndDrawDeleteLine
import com.bumptech.glide.Glide

class WelfareSeckillAdapter(
    private val items: MutableList<ProductBase>?,
    private val listener: SeckillListener
) : RecyclerView.Adapter<WelfareSeckillAdapter.SeckillViewHolder>() {

    // Countdowns started by bound items, cancelled when the data is replaced or the screen is destroyed
    var countDowns: MutableList<MillCountDown> = mutableListOf()
        /**
         * Other classes can read the list but cannot assign a new one.
         */
        private set

    interface SeckillListener {
        fun onProductClick(product: ProductBase)
        fun onBuyClick(product: ProductBase, view: View)
        fun onCountdownFinished(position: Int)
    }

    /**
     * Holders still point at the timers cleared here, so a holder's next bind cancels its old
     * timer again, and that remove call finds nothing to remove.
     */
    fun cancelCountDowns() {
        countDowns.forEach {
            it.cancel()
        }
        countDowns.clear()
    }

    /**
     * The timers are cancelled before notifyDataSetChanged, so every row that is bound again
     * starts a new countdown from the new data.
     */
    fun replaceItems(list: List<ProductBase>?) {
        items?.clear()
        if (list != null) {
            items?.addAll(list)
        }
        cancelCountDowns()
        notifyDataSetChanged()
    }

    /**
     * For example, with 10 items held, adding 5 calls notifyItemRangeInserted(10, 5). A null list
     * inserts a range of 0.
     */
    fun addItems(list: List<ProductBase>?) {
        var firstSize = this@WelfareSeckillAdapter.items?.size ?: 0
        var currSize = 0
        if (list != null) {
            this@WelfareSeckillAdapter.items?.addAll(list)
        }
        currSize = this@WelfareSeckillAdapter.items?.size ?: 0
        try {
            notifyItemRangeInserted(firstSize, currSize - firstSize)
        } catch (exception: Exception) {
            // Fall back to a full refresh if the partial update is rejected
            cancelCountDowns()
            notifyDataSetChanged()
        }
    }

    inner class SeckillViewHolder(
        private val binding: SeckillItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The running timer for the item this holder currently shows, or null if that item has
         * ended.
         */
        private var countDown: MillCountDown? = null

        fun bind(item: ProductBase, position: Int) {
            // The countdown of the item this holder showed before stops, so it no longer writes
            // into these views or reports its old position.
            countDown?.let {
                it.cancel()
                countDowns.remove(it)
            }
            binding.tvName.text = item.productName
            // The price field always shows levelPrice here. There is no switch as in
            // NewHotAdapter.
            binding.tvPrice.text = ProductUtil.getMoneyShowTrimZero(item.levelPrice)
            binding.tvPriceOrigin.setTextAndDrawDeleteLine(ProductUtil.getMoneyShowTrimZero(item.productPrice))

            // The corner radius is 15dp converted to pixels for the transform.
            val transform = GlideCornerTransform(binding.image.context, BaseUtil.dp2px(15f))
            transform.setExceptCorner(false, false, true, true)
            // The image skips Glide's memory cache. The placeholder and the error image use the
            // same drawable.
            Glide.with(binding.root.context)
                .load(item.imageUrl)
                .skipMemoryCache(true)
                .placeholder(2131231084)
                .error(2131231084)
                .transform(transform)
                .into(binding.image)

            binding.container.setOnClickListener {
                listener.onBuyClick(item, binding.image)
            }

            binding.btnBuy.setOnClickListener {
                listener.onProductClick(item)
            }

            // A difference of 0 or more counts as still running and starts a countdown, including
            // exactly 0. A negative difference shows the ended layout without a timer.
            val diff = DateUtil.getSecondDiffFromNow(item.offSaleTime)
            if (diff >= 0) {
                binding.llComingSoon.visibility = View.VISIBLE
                binding.llComingSoonEnd.visibility = View.GONE
                binding.btnBuy.visibility = View.VISIBLE
                // Each bind of a running item adds its countdown to countDowns, and a rebind of
                // the holder takes the old one out.
                val countDown = MillCountDown(diff, object : MillCountDown.CallBack {
                    // Only the hour, minute and second parts of the remaining time are shown. Any
                    // day part is not written to a view.
                    override fun onTick(remaining: Int) {
                        val dhms = DateUtil.getComingSoonDayHourMinuteSecond(remaining)
                        binding.tvHour.text = dhms.comingHour
                        binding.tvMinute.text = dhms.comingMinute
                        binding.tvSecond.text = dhms.comingSecond
                    }

                    // The position reported and refreshed is the one captured at bind time.
                    // notifyItemChanged binds that row again, where diff is checked once more to
                    // choose the layout.
                    override fun onFinished() {
                        listener.onCountdownFinished(position)
                        binding.tvHour.text = "00"
                        binding.tvMinute.text = "00"
                        binding.tvSecond.text = "00"
                        notifyItemChanged(position)
                    }
                })
                // Registering the timer lets cancelCountDowns reach it. Storing it on the holder
                // lets this holder's next bind cancel it.
                countDowns.add(countDown)
                this.countDown = countDown
            } else {
                // An ended item starts no timer and hides its buy button.
                binding.llComingSoon.visibility = View.GONE
                binding.llComingSoonEnd.visibility = View.VISIBLE
                binding.btnBuy.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SeckillViewHolder {
        val binding = SeckillItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return SeckillViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SeckillViewHolder, position: Int) {
        // The !! is only reached when getItemCount is above zero, which requires items to be
        // non-null.
        holder.bind(items!![position], position)
    }
}
