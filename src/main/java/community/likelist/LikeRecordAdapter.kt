/*
 * Displays like records in a RecyclerView, each row showing the liker's header image loaded from a
 * URL, their name and the time. The caller supplies the backing list. appendItems grows it and
 * signals only the inserted range, while replaceItems swaps all contents and redraws every row.
 */
package community.likelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LikeRecordItemBinding
import com.android.solove.yuncang.entity.community.CommunityLikeRecord
import com.android.solove.yuncang.utils.ktx.setUrlHeader

class LikeRecordAdapter(private val items: MutableList<CommunityLikeRecord>?) :
    RecyclerView.Adapter<LikeRecordAdapter.LikeRecordViewHolder>() {

    /**
     * positionStart is read before addAll, so with 10 existing rows and 5 new ones the adapter
     * reports 5 insertions starting at 10. Nothing happens if the backing list is null.
     */
    fun appendItems(newList: List<CommunityLikeRecord>) {
        items?.apply {
            val positionStart = size
            addAll(newList)
            notifyItemRangeInserted(positionStart, newList.size)
        }
    }

    /**
     * A null list leaves the current rows untouched, while an empty list clears them.
     */
    fun replaceItems(list: List<CommunityLikeRecord>?) {
        if (list != null) {
            items?.clear()
            items?.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikeRecordViewHolder {
        val binding =
            LikeRecordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LikeRecordViewHolder(binding)
    }

    /**
     * A null backing list counts as zero rows.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: LikeRecordViewHolder, position: Int) {
        holder.bind(items!![position], position)
    }

    inner class LikeRecordViewHolder(private var binding: LikeRecordItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CommunityLikeRecord, position: Int) {
            binding.ivHeader.setUrlHeader(item.logoUrl)
            binding.tvName.text = item.name
            binding.tvTime.text = item.createTime
        }
    }
}
