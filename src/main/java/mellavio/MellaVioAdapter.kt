/*
 * Shows sale detail records in a RecyclerView, one inflated ItemMellaVioBinding row per record.
 * The adapter works on the caller's mutable list directly: setItems replaces its contents,
 * appendItems extends it, and both redraw the whole list. If the list is null, the item count is
 * zero and updates do nothing.
 */
package mellavio

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemMellaVioBinding

import com.android.solove.yuncang.entity.account.SaleMellaVio
import com.android.solove.yuncang.utils.feature.ProductUtil

class MellaVioAdapter(val items: MutableList<SaleMellaVio>?) :
    RecyclerView.Adapter<MellaVioAdapter.MellaVioViewHolder>() {

    fun appendItems(newList: List<SaleMellaVio>) {
        items?.addAll(newList)
        notifyDataSetChanged()
    }

    fun setItems(newList: List<SaleMellaVio>) {
        items?.clear()
        items?.addAll(newList)
        notifyDataSetChanged()
    }

    inner class MellaVioViewHolder(val binding: ItemMellaVioBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SaleMellaVio?, position: Int) {
            item?.let { record ->
                binding.remarkText.text = record.remark
                binding.timeText.text = record.createTime
                // inOutType 1 gives "+", 2 gives "-", and any other value gives no sign. For
                // example, type 2 with a formatted fee of 5.00 shows "-5.00".
                val prefix = when (record.inOutType) {
                    1 -> "+"
                    2 -> "-"
                    else -> ""
                }
                binding.amountText.text = prefix + ProductUtil.getMoneyShowWithoutUnit(record.transFee)
                // Only status 0, 1 and 3 set a label; any other code writes nothing to statusText.
                when (record.status) {
                    0 -> binding.statusText.text = "已取消"
                    1 -> binding.statusText.text = "已入账"
                    3 -> binding.statusText.text = "在途"
                }
            }
        }
    }

    fun bindRecord(holder: MellaVioViewHolder, position: Int) {
        // The position stays in range because getItemCount reports the size of this same list.
        holder.bind(items?.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MellaVioViewHolder {
        val binding = ItemMellaVioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MellaVioViewHolder(binding)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: MellaVioViewHolder, position: Int) {
        bindRecord(holder, position)
    }
}
