/*
 * Binds the rows of the card chooser: each row shows a card's cover, its number, a status label,
 * and a button whose text and click action depend on the card's status. The adapter keeps the list
 * it is given and changes it itself only through setList and appendList, and each of these redraws
 * every row. Clicks go back to the host through OnItemClickListener, which receives the row's
 * position and card.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard.telmelix.detail.changecard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixBase
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.TelmeLixUtil
import com.android.solove.yuncang.utils.ktx.setUrl
import app.databinding.InfoItemBinding

class TelmeLixChangeAdapter(
    private val items: MutableList<UserTelmeLixBase>?,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<TelmeLixChangeAdapter.ViewHolder>() {

    /**
     * Adds the next page after the existing rows. With a null list nothing is stored, but the rows
     * are still redrawn.
     */
    fun appendList(newList: List<UserTelmeLixBase>) {
        items?.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Replaces the contents in place rather than swapping the list object, so the list passed to
     * the constructor stays the one shown.
     */
    fun setList(newList: List<UserTelmeLixBase>) {
        items?.clear()
        items?.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = InfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items?.get(position), position)
    }

    inner class ViewHolder(val binding: InfoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every status branch sets the quantity visibility and the click listener, so a recycled
         * row does not carry over the previous card's action.
         */
        fun bind(base: UserTelmeLixBase?, position: Int) {
            if (base != null) {
                binding.ivCover.setUrl(base.imgCover)
                binding.text2.text = "卡号: ${base.agentCardNo}"
                val status: String
                val action: String
                val statusColorNo: String
                when (base.status) {
                    // Status 1 is an activated card: the row shows the remaining quantity and its
                    // button chooses the card.
                    1 -> {
                        status = "已激活"
                        action = "选择此卡"
                        statusColorNo = "#FFFFC300"
                        binding.tvCurQuantity.visibility = View.VISIBLE
                        binding.tvCurQuantity.text =
                            "剩余可提${TelmeLixUtil.getCurrentQuantityStringWithoutZero(base.currentQuantity)}"
                        // The position is captured at bind time. Both list updates rebind every
                        // row, so it stays in step with items.
                        binding.text1.setOnClickListener {
                            listener.onSelect(position, base)
                        }
                    }
                    // Status 2 is an inactive card: the quantity is hidden and the button leads to
                    // activation.
                    2 -> {
                        status = "未激活"
                        action = "激活此卡"
                        statusColorNo = "#FFB19351"
                        binding.tvCurQuantity.visibility = View.GONE
                        binding.text1.setOnClickListener {
                            listener.onActivate(position, base)
                        }
                    }
                    else -> {
                        // Any other status blanks the labels and removes the click listener, so
                        // the button does nothing.
                        status = ""
                        action = ""
                        statusColorNo = ""
                        binding.tvCurQuantity.visibility = View.GONE
                        binding.text1.setOnClickListener(null)
                    }
                }
                binding.text4.text = status
                binding.text4.setTextColor(BaseUtil.getColor(statusColorNo))
                binding.text1.text = action
            }
        }
    }

    /**
     * onSelect fires only for status 1 rows and onActivate only for status 2 rows.
     */
    interface OnItemClickListener {
        fun onSelect(position: Int, item: UserTelmeLixBase)
        fun onActivate(position: Int, item: UserTelmeLixBase)
    }
}
