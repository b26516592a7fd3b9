/*
 * Binds a list of store-level entries to rows, each showing a level image and a name that
 * CloudStoreUtils looks up from the entry's store id and level id. AgentInfoDialog creates it with
 * the levels list, and rows are inflated from one layout and filled by position.
 */
package agent.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemStoreLevelBinding
import com.android.solove.yuncang.entity.user.UserInfo
import com.android.solove.yuncang.utils.feature.CloudStoreUtils
import com.android.solove.yuncang.utils.ktx.setUrl

class StoreLevelAdapter(val items: List<UserInfo.CwareStoreLevelsBean>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    inner class StoreLevelViewHolder(private val binding: ItemStoreLevelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UserInfo.CwareStoreLevelsBean, position: Int) {
            val url = CloudStoreUtils.findLevelUrlByStoreAndLevelId(
                item.cwareStoreId,
                item.agentLevelId
            )
            binding.ivLevel.setUrl(url)
            val storeName = CloudStoreUtils.findStoreAndLevelNameById(
                item.cwareStoreId,
                item.agentLevelId
            )
            binding.tvLevelName.text = storeName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreLevelViewHolder {
        val binding = ItemStoreLevelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StoreLevelViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so RecyclerView never binds and never reaches the items!!
        // in bindItem.
        return items?.size ?: 0
    }

    fun bindItem(holder: StoreLevelViewHolder, position: Int) {
        holder.bind(items!![position], position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates StoreLevelViewHolder.
        bindItem(holder as StoreLevelViewHolder, position)
    }

}
