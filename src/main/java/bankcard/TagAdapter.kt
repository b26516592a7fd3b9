package bankcard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TagItemBinding
import com.android.solove.yuncang.entity.TagItem

/**
 * The row of filter tags above a record list. One tag is selected at a time, the first at the
 * start; a tap selects its tag and reports the tag's id.
 */
class TagAdapter(
    private val tags: List<TagItem>,
    private val listener: TagSelectListener
) : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

    fun interface TagSelectListener {
        fun onTagSelected(typeId: String)
    }

    var selectedPosition = 0
        private set

    /** Marks the tag at position as selected without reporting it. */
    @SuppressLint("NotifyDataSetChanged")
    fun selectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TagViewHolder(TagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        holder.binding.tagText.text = tag.tagName
        holder.binding.tagText.isSelected = position == selectedPosition
        holder.binding.tagText.setOnClickListener {
            val current = holder.adapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            selectPosition(current)
            listener.onTagSelected(tags[current].tagId)
        }
    }

    override fun getItemCount() = tags.size

    class TagViewHolder(val binding: TagItemBinding) : RecyclerView.ViewHolder(binding.root)
}
