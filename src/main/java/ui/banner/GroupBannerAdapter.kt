/*
 * Banner adapter in which each page is one list of groups shown as a five-column grid. Every bind
 * builds a fresh GroupNavigationAdapter for that page's list, and taps in the grid go through it
 * to the single OnGroupClickListener given here, so the host sees only the tapped group. Banner
 * pages recycle their holders, so binding sets up the grid again, while spacing is added only the
 * first time.
 */
package ui.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GroupBannerBinding
import com.android.solove.yuncang.entity.product.HomeData
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.decoration.GridLayoutItemDecoration
import com.youth.banner.adapter.BannerAdapter

/**
 * The page lists go straight to BannerAdapter; groups may be null.
 */
class GroupBannerAdapter(
    private val groups: List<MutableList<HomeData.GroupsBean>>?,
    private val itemListener: OnGroupClickListener,
) : BannerAdapter<MutableList<HomeData.GroupsBean>, GroupBannerAdapter.GroupViewHolder>(groups) {


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): GroupViewHolder {
        val itemView = GroupBannerBinding.inflate(
            LayoutInflater.from(parent?.context), parent, false
        )
        return GroupViewHolder(itemView)

    }

    /**
     * A null holder is skipped without binding.
     */
    override fun onBindView(holder: GroupViewHolder?, data: MutableList<HomeData.GroupsBean>, position: Int, size: Int) {
        holder?.bindItems(data, position, itemListener)
    }

    class GroupViewHolder(private val binding: GroupBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(item: MutableList<HomeData.GroupsBean>, position: Int, itemListener: OnGroupClickListener) {
            // A new inner adapter is created on each bind, so a recycled page never shows the
            // previous page's items.
            val adapter = GroupNavigationAdapter(item, object : GroupNavigationAdapter.OnItemClickListener {
                override fun onItemClick(item: HomeData.GroupsBean) {
                    itemListener.onGroupClick(item)
                }
            })
            binding.container.adapter = adapter
            // The column count here must stay equal to the 5 given to the decoration below, or the
            // spacing will not line up with the columns.
            binding.container.layoutManager = GridLayoutManager(binding.root.context, 5)
            // holders are rebound as banner pages recycle, so the spacing is added only once
            if (binding.container.itemDecorationCount == 0) {
                binding.container.addItemDecoration(
                    GridLayoutItemDecoration(
                        5, BaseUtil.dp2px(binding.root.context, 20f), false
                    )
                )
            }
        }

    }

    /**
     * Set once when the adapter is created and shared by every page.
     */
    interface OnGroupClickListener {
        fun onGroupClick(item: HomeData.GroupsBean)
    }

}
