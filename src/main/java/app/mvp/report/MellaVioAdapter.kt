/*
 * Shows UserMellaVio records in a RecyclerView, one ItemMellaVioBinding row each, with numeric
 * codes turned into labels and signs. The adapter keeps the list it was built with and changes it
 * in place: setItems replaces its contents and appendItems adds to it, and both redraw every row.
 * A null list always shows zero rows.
 */
package app.mvp.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMellaVioBinding
import com.android.solove.yuncang.entity.telmelix.UserMellaVio

/**
 * The list passed in is changed by setItems and appendItems, so whoever holds the same reference
 * sees those changes.
 */
class MellaVioAdapter(
    private val items: MutableList<UserMellaVio>?
) : RecyclerView.Adapter<MellaVioAdapter.RecordViewHolder>() {

    inner class RecordViewHolder(private val binding: ItemMellaVioBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UserMellaVio, position: Int) {
            // 设置标题（订单类型）
            val titlePrefix = when (item.orderType) {
                1 -> "卡购买订单"
                2 -> "转赠订单"
                3 -> "提货订单"
                else -> ""
            }
            // An orderType outside 1–3 leaves the prefix empty, so orderType 4 with orderNo "A1"
            // shows ": A1".
            binding.titleText.text = "$titlePrefix: ${item.orderNo}"

            // 设置时间
            binding.timeText.text = item.createTime

            // 设置数值（根据移动类型判断是+还是-）
            when (item.moveType) {
                // For example, itemNum 5 with moveType 2 shows "-5". Other types set empty text so
                // a reused row does not keep an old amount.
                1 -> binding.amountText.text = "+${item.itemNum}"
                2 -> binding.amountText.text = "-${item.itemNum}"
                else -> binding.amountText.text = ""
            }

            // 设置单位
            binding.unitText.text = item.unitName

            // 设置状态
            when (item.moveStatus) {
                // Only status codes 1, 0 and 3 get a label. Any other code, such as 2, shows
                // blank.
                1 -> binding.statusText.text = "已完成"
                0 -> binding.statusText.text = "已取消"
                3 -> binding.statusText.text = "处理中"
                else -> binding.statusText.text = ""
            }

            // 设置备注
            binding.remarkText.text = item.remark
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val binding = ItemMellaVioBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        items?.let { holder.bind(it[position], position) }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * Returns this so calls can be chained. A null newItems leaves the list unchanged and skips
     * the redraw.
     */
    fun setItems(newItems: List<UserMellaVio>?): MellaVioAdapter {
        newItems?.let {
            items?.apply {
                clear()
                addAll(newItems)
            }
            notifyDataSetChanged()
        }
        return this
    }

    fun appendItems(newItems: List<UserMellaVio>?): MellaVioAdapter {
        newItems?.let {
            items?.addAll(newItems)
            // Redraws every row rather than only the added range.
            notifyDataSetChanged()
        }
        return this
    }
}
