/*
 * Shows each user card (UserTelmeLixBase) as a row with a cover image, name, card number and a
 * section that depends on its status. Taps go to an OnTelmeLixActionListener together with the row
 * position. The adapter keeps the list passed to its constructor and changes it in place through
 * appendItems and replaceItems, and each change is followed by a full rebind. In bind, the status
 * code picks one of four show methods, and each one sets the status text and the visibility of
 * llNotActivate, tvPickUp and tvPickNum.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixBase
import com.android.solove.yuncang.utils.TelmeLixUtil
import com.android.solove.yuncang.utils.ktx.setUrl
import databinding.ItemMillCardBinding

/**
 * items may be null, and then the adapter shows zero rows while append and replace change nothing
 * but still ask for a rebind. The list is kept by reference, so its owner sees every change made
 * here.
 */
class TelmeLixAdapter(
    private val items: MutableList<UserTelmeLixBase>?, val listener: OnTelmeLixActionListener
) : RecyclerView.Adapter<TelmeLixAdapter.TelmeLixViewHolder>() {
    // 追加新数据方法，直接修改 items 并通知数据发生了变化
    fun appendItems(newList: List<UserTelmeLixBase>) {
        items?.addAll(newList)
        // notifyDataSetChanged rebinds every row, which also refreshes the positions captured by
        // the click listeners.
        notifyDataSetChanged()
    }

    // 替换数据方法，接收一个新的数据列表，替换当前的 items
    fun replaceItems(newList: List<UserTelmeLixBase>) {
        items?.clear()
        items?.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Each callback gets the position captured at bind time and the row's item. onItemClick fires
     * from the whole row and the others from tvPickUp, tvActivate and tvGift.
     */
    interface OnTelmeLixActionListener {
        fun onItemClick(position: Int, telmeLix: UserTelmeLixBase)
        fun onPickUpClick(position: Int, telmeLix: UserTelmeLixBase)
        fun onActivateClick(position: Int, telmeLix: UserTelmeLixBase)
        fun onGiftClick(position: Int, telmeLix: UserTelmeLixBase)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TelmeLixViewHolder {
        // 使用 ViewBinding 加载布局
        val binding = ItemMillCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TelmeLixViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TelmeLixViewHolder, position: Int) {
        // items?.get gives null only when items is null, and getItemCount then reports no rows.
        holder.bind(items?.get(position), position)
    }

    inner class TelmeLixViewHolder(private val binding: ItemMillCardBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(telmeLix: UserTelmeLixBase?, position: Int) {
            if (telmeLix != null) {
                // 设置点击事件
                binding.root.setOnClickListener { listener.onItemClick(position, telmeLix) }
                binding.tvGift.setOnClickListener { listener.onGiftClick(position, telmeLix) }
                binding.tvActivate.setOnClickListener { listener.onActivateClick(position, telmeLix) }
                binding.tvPickUp.setOnClickListener { listener.onPickUpClick(position, telmeLix) }

                // 加载图片
                binding.ivCover.setUrl(telmeLix.imgCover)
                // 设置名称
                binding.tvName.text = telmeLix.name
                // 设置卡号
                binding.tvCardId.text = "卡ID: ${telmeLix.agentCardNo}"

                // 按状态切换显示
                when (telmeLix.status) {
                    // A status other than 1, 2, 3, 4 or 9 matches no branch, so the status text
                    // and the three visibilities stay as this reused holder was last bound.
                    1 -> { showActivated(telmeLix)
                    } // 已激活
                    2 -> { showNotActivated(telmeLix)
                    } // 未激活
                    // Codes 3 and 4 render the same transferred layout, with no pickup count.
                    3, 4 -> { showTransferred()
                    } // 已转赠
                    9 -> { showCompleted(telmeLix)
                    } // 已提完
                }
            }
        }

        /**
         * Every show method sets all three views' visibility so a reused holder never keeps
         * another status' layout. Only this state shows the pickup button.
         */
        private fun showActivated(telmeLix: UserTelmeLixBase) {
            binding.tvStatus.text = "已激活"
            binding.llNotActivate.visibility = View.GONE
            binding.tvPickUp.visibility = View.VISIBLE
            binding.tvPickNum.visibility = View.VISIBLE
            // Shows the amount already picked up over the total. For example, quantityNum 10 and
            // currentQuantity 3 give 7 over 10, formatted by TelmeLixUtil.
            binding.tvPickNum.text = "提货数量: ${
                TelmeLixUtil.getCurrentQuantityStringWithoutZero(
                    telmeLix.quantityNum - telmeLix.currentQuantity
                )
            }/${telmeLix.quantityNum}"
        }

        private fun showTransferred() {
            binding.tvStatus.text = "已转赠"
            binding.llNotActivate.visibility = View.GONE
            binding.tvPickUp.visibility = View.GONE
            binding.tvPickNum.visibility = View.GONE
        }

        /**
         * Shows the full amount as picked up, for example 10/10 for quantityNum 10, without
         * reading currentQuantity.
         */
        private fun showCompleted(telmeLix: UserTelmeLixBase) {
            binding.tvStatus.text = "已提完"
            binding.llNotActivate.visibility = View.GONE
            binding.tvPickUp.visibility = View.GONE
            binding.tvPickNum.visibility = View.VISIBLE
            binding.tvPickNum.text = "提货数量: ${telmeLix.quantityNum}/${telmeLix.quantityNum}"
        }

        private fun showNotActivated(telmeLix: UserTelmeLixBase) {
            binding.tvStatus.text = "未激活"
            binding.llNotActivate.visibility = View.VISIBLE
            binding.tvPickUp.visibility = View.GONE
            binding.tvPickNum.visibility = View.GONE
        }
    }
}
