/*
 * RecyclerView adapter that shows each group as an icon with its navigation name beneath and
 * reports a tap by passing back the tapped group object. The list and the listener are fixed when
 * the adapter is built. GroupBannerAdapter creates one of these for each banner page.
 */
package ui.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemImageTextBinding
import com.android.solove.yuncang.entity.product.HomeData
import com.android.solove.yuncang.utils.image.MillClubImage

class GroupNavigationAdapter(
    private val items: MutableList<HomeData.GroupsBean>,
    private val listener: OnItemClickListener,
) : RecyclerView.Adapter<GroupNavigationAdapter.GroupItemViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: HomeData.GroupsBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupItemViewHolder {
        val itemView = ItemImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: GroupItemViewHolder, position: Int) {
        // Position is in the range from 0 until items.size, so the list must not shrink without
        // notifying the adapter.
        holder.bind(items[position], position, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class GroupItemViewHolder(private val binding: ItemImageTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HomeData.GroupsBean, position: Int, listener: OnItemClickListener) {
            MillClubImage.load(binding.imageIcon,item.imageUrl)
            binding.textLabel.text=item.navigationName
            // The click lambda captures the group object bound here, so a tap reports that bean
            // rather than looking it up again by position.
            binding.root.setOnClickListener { listener.onItemClick(item) }
        }
    }
}
