/*
 * Binds redeem-card items to a RecyclerView. Each row's look is picked by the item's status, and
 * its remark is shown or hidden by a per-position flag in checked. setData and appendData replace
 * or extend the shared item list, then rebuild checked at the new size before notifying, so
 * bindCard can index checked by position. Clicks on Use, Delete and the remark area go to private
 * helpers that call back through RedeemCardListener. Use first checks the item's begin and end
 * times, and when the current time falls outside them it shows a reused OneButtonDialog instead.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRedeemCardBinding
import com.android.solove.yuncang.entity.account.RedeemBean
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.view.dialog.OneButtonDialog

class RedeemCardAdapter(
    private val items: MutableList<RedeemBean>?,
    private val listener: RedeemCardListener
) : RecyclerView.Adapter<RedeemCardAdapter.RedeemCardViewHolder>() {

    /**
     * Created on the first out-of-range Use click and kept for later ones, so only its title,
     * content and button text are set again each time.
     */
    var dialog: OneButtonDialog? = null
    // Whether the remark of the item at each position is expanded
    var checked = booleanArrayOf()

    fun appendData(list: List<RedeemBean>?) {
        if (null != list) {
            items?.addAll(list)
            items?.let {
                // A new BooleanArray is all false, so after an append every row, old and new,
                // starts with its remark collapsed.
                checked = BooleanArray(it.size)
            }
            notifyDataSetChanged()
        }
    }

    fun setData(list: List<RedeemBean>?) {
        if (null != list) {
            // The list is cleared and refilled in place because items is a val handed in through
            // the constructor.
            items?.clear()
            items?.addAll(list)
            items?.let {
                checked = BooleanArray(it.size)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * A null list counts as zero rows, so nothing is bound.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    interface RedeemCardListener {
        fun onItemUse(itemPosition: Int)
        fun onItemDelete(itemPosition: Int)
        fun onDialogConfirmed()
    }

    fun getListener(): RedeemCardListener {
        return listener
    }

    inner class RedeemCardViewHolder constructor(val binding: ItemRedeemCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(redeemBean: RedeemBean?, position: Int) {
            // bindCard is an extension on the holder, so it reaches binding directly; the adapter
            // is passed in for checked, dialog and listener.
            redeemBean?.let { bindCard(it, this@RedeemCardAdapter, position) }
        }
    }

    fun bindItem(holder: RedeemCardViewHolder, position: Int) {
        items?.let { holder.bind(it[position], position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedeemCardViewHolder {
        val binding = ItemRedeemCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RedeemCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RedeemCardViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun RedeemCardViewHolder.bindCard(
        bean: RedeemBean,
        adapter: RedeemCardAdapter,
        position: Int
    ) {

        val couponName = bean.couponName
        val useTime = bean.useTime
        // Empty strings pass through unchanged and only non-empty ones are reformatted by
        // DateUtil; a null stays null, and both empty and null then hide tvTime below.
        val beginTime = bean.beginTime?.let { if (TextUtils.isEmpty(it)) it else DateUtil.getDateExactToYearMonthDay( it) }
        val endTime = bean.endTime?.let { if (TextUtils.isEmpty(it)) it else DateUtil.getDateExactToYearMonthDay( it) }
        val updateTime = bean.updateTime

        binding.tvCouponName.text = couponName
        // Status 0 is the only case that keeps the Use button visible at full opacity. Statuses 1,
        // 2 and 3 hide Use, show ivStatus with a status-specific drawable and dim the content to
        // 0.6. The time line differs: 0 and 2 show the begin–end range, 1 shows useTime and 3
        // shows updateTime.
        when (bean.status) {
            0 -> {
                if (!TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime)) {
                    binding.tvTime.apply {
                        visibility = View.VISIBLE
                        text = "有效期:$beginTime" + "至" + endTime
                    }
                } else {
                    binding.tvTime.visibility = View.GONE
                }
                binding.ivIcon.setImageDrawable(BaseUtil.getDrawable(2131231270))
                binding.ivStatus.visibility = View.GONE
                binding.btnUse.visibility = View.VISIBLE
                binding.layoutContent.alpha = 1.0f
            }

            1 -> {
                if (!TextUtils.isEmpty(useTime)) {
                    binding.tvTime.apply {
                        visibility = View.VISIBLE
                        text = "使用时间:$useTime"
                    }
                } else {
                    binding.tvTime.visibility = View.GONE
                }
                binding.ivIcon.setImageDrawable(BaseUtil.getDrawable(2131231271))
                binding.ivStatus.setImageDrawable(BaseUtil.getDrawable(2131231272)).also {
                    binding.ivStatus.visibility = View.VISIBLE
                    binding.btnUse.visibility = View.GONE
                    binding.layoutContent.alpha = 0.6f
                }
            }

            2 -> {
                if (!TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime)) {
                    binding.tvTime.apply {
                        visibility = View.VISIBLE
                        text = "有效期:$beginTime" + "至" + endTime
                    }
                } else {
                    binding.tvTime.visibility = View.GONE
                }
                binding.ivIcon.setImageDrawable(BaseUtil.getDrawable(2131231271))
                binding.ivStatus.setImageDrawable(BaseUtil.getDrawable(2131231267)).also {
                    binding.ivStatus.visibility = View.VISIBLE
                    binding.btnUse.visibility = View.GONE
                    binding.layoutContent.alpha = 0.6f
                }
            }

            3 -> {
                if (!TextUtils.isEmpty(updateTime)) {
                    binding.tvTime.apply {
                        visibility = View.VISIBLE
                        text = "作废时间:$updateTime"
                    }
                } else {
                    binding.tvTime.visibility = View.GONE
                }
                binding.ivIcon.setImageDrawable(BaseUtil.getDrawable(2131231271))
                binding.ivStatus.setImageDrawable(BaseUtil.getDrawable(2131231268)).also {
                    binding.ivStatus.visibility = View.VISIBLE
                    binding.btnUse.visibility = View.GONE
                    binding.layoutContent.alpha = 0.6f
                }
            }

            else -> {}
        }
        // Listeners are set again on every bind, so a recycled holder drops the previous item's
        // handlers and captures this bean and position.
        binding.btnUse.setOnClickListener { onUseClick(bean, adapter, position, it) }
        binding.layoutRemark.setOnClickListener { toggleRemark(adapter, position, it) }
        binding.btnDelete.setOnClickListener { onDeleteClick(adapter, position, it) }

        // Example: after toggleRemark flips checked[2] to true, the rebind of row 2 lands here,
        // shows bean.remark and swaps the arrow drawable.
        if (adapter.checked[position]) {
            binding.tvRemark.apply {
                visibility = View.VISIBLE
                text = bean.remark
            }
            binding.ivArrow.setImageDrawable(BaseUtil.getDrawable(2131231027))
        } else {
            binding.tvRemark.visibility = View.GONE
            binding.ivArrow.setImageDrawable(BaseUtil.getDrawable(2131231018))
        }
    }

    private fun RedeemCardViewHolder.onDeleteClick(adapter: RedeemCardAdapter, position: Int, view: View) {
        // Closes the swipe menu before reporting the delete, so the row is not left swiped open.
        binding.swipeLayout.smoothClose()
        adapter.listener.onItemDelete(position)
    }

    private fun toggleRemark(adapter: RedeemCardAdapter, position: Int, view: View) {
        adapter.checked[position] = !adapter.checked[position]
        // Rebinds just this row; bindCard then reads the flipped flag to show or hide the remark
        // and pick the arrow.
        adapter.notifyItemChanged(position)
    }

    private fun onUseClick(
        bean: RedeemBean,
        adapter: RedeemCardAdapter,
        position: Int,
        view: View
    ) {
        val startTimeStr = bean.beginTime
        val endTimeStr = bean.endTime
        // If either time string is empty, the click neither checks dates nor calls onItemUse.
        if (!TextUtils.isEmpty(startTimeStr) && !TextUtils.isEmpty(endTimeStr)) {
            val startTime = DateUtil.strToLong1( startTimeStr)
            val endTime = DateUtil.strToLong1( endTimeStr)
            val currentTime = System.currentTimeMillis()

            // Both bounds count as valid. With start 500, end 900 and now 900, onItemUse is
            // called; at 901 the dialog shows and onItemUse is skipped.
            if (currentTime < startTime || currentTime > endTime) {
                if (adapter.dialog == null) {
                    adapter.dialog = OneButtonDialog(view.context).build()
                }
                adapter.dialog!!.setTitle("温馨提示").setContent("礼包已过期, 请在有效期内, 使用该礼包")
                    .setConfirmText("确定")
                    .setOnItemClickListener { onExpiredDialogConfirm(adapter) }.show()
                return
            }
            adapter.listener.onItemUse(position)
        }
    }

    private fun onExpiredDialogConfirm(adapter: RedeemCardAdapter) {
        // Only forwards the dialog's button press; no item or row is changed here.
        adapter.listener.onDialogConfirmed()
    }

}
