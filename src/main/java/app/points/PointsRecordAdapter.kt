/*
 * RecyclerView adapter that shows each points record as a title, a time footer and a signed
 * quantity. It reads from the mutable list given at construction. addItems appends to that same
 * list and setItems replaces its contents, and both then call notifyDataSetChanged. When the list
 * is null, both only notify and the count stays 0.
 */
package app.points

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTitleBinding
import com.android.solove.yuncang.entity.points.PointsInOutRecord

class PointsRecordAdapter(val items: MutableList<PointsInOutRecord>?) : RecyclerView.Adapter<PointsRecordAdapter.RecordViewHolder>() {

    class RecordViewHolder(val binding: ItemTitleBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(record: PointsInOutRecord?, position: Int) {
            if (record == null) return
            var title = record.integralTypeName
            // Example: type name "Sign-in" with order number "A1" gives "Sign-in: A1". A null or
            // empty order number leaves just the type name.
            if (!record.relateOrderNo.isNullOrEmpty()) {
                title = "$title: ${record.relateOrderNo}"
            }
            binding.titleText.text = title
            binding.footerText.text = record.createTime ?: ""
            // moveType 1 shows "+" and any other value shows "-". For example, quantity 50 with
            // moveType 2 renders "-50".
            val sign = if (record.moveType == 1) "+" else "-"
            binding.subtitleText.text = "$sign${record.quantity.toString()}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val binding = ItemTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        // get is only reached with a non-null list, because getItemCount returns 0 otherwise.
        holder.bind(items?.get(position), position)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun addItems(newList: List<PointsInOutRecord>) {
        items?.addAll(newList)
        notifyDataSetChanged()
    }

    fun setItems(newList: List<PointsInOutRecord>) {
        items?.clear()
        items?.addAll(newList)
        notifyDataSetChanged()
    }
}
