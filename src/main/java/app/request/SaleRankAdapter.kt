/*
 * Shows a sales ranking list in a RecyclerView. Each SaleRank is inflated into a
 * SaleRankItemBinding, and ranks 1 to 3 get their own drawables and colors. The adapter edits the
 * list passed to its constructor in place, so that list and the displayed rows are the same
 * object. setItems replaces the list's contents and then refreshes every row.
 */
package app.request

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.entity.account.SaleRank
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.MillStringUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.bumptech.glide.Glide
import com.umeng.union.R
import databinding.SaleRankItemBinding

/**
 * `items` may be null. In that case getItemCount always reports zero and setItems cannot add
 * anything.
 */
class SaleRankAdapter(private val items: MutableList<SaleRank>?) :
    RecyclerView.Adapter<SaleRankAdapter.SaleRankViewHolder>() {

    fun setItems(models: List<SaleRank>?) {
        // A null argument keeps the current rows and skips the refresh.
        if (models != null) {
            // The copy matters when `models` is the very list held in `items`. Without it, clear()
            // would empty that list before addAll, leaving no rows.
            val snapshot = models.toList()
            items?.clear()
            items?.addAll(snapshot)
            notifyDataSetChanged()
        }
    }

    fun bindItem(holder: SaleRankViewHolder, position: Int) {
        // `position` must lie within `items`; List.get throws for any index outside it.
        val item: SaleRank? = items?.get(position)
        holder.bindRank(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaleRankViewHolder {
        val binding =
            SaleRankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SaleRankViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: SaleRankViewHolder, position: Int) {
        bindItem(holder = holder, position = position)
    }

    inner class SaleRankViewHolder(private val binding: SaleRankItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null saleRank leaves the holder unchanged. Every branch sets the text size, color and
         * background of i, the visibility of e and d, and the background of b. This means a holder
         * reused from a medal row is reset when it shows rank 4 or lower. For example, rank 2
         * gives white 14sp text on the second-place drawable, hides e and shows d with the gray
         * drawable. Rank 7 gives gray 18sp text on white and makes d INVISIBLE, so d still keeps
         * its space in the layout.
         */
        fun bindRank(saleRank: SaleRank?, position: Int) {
            saleRank?.run {
                binding.i.text = rank.toString()
                // The first three ranks get medal styling, the rest plain text.
                when (rank) {
                    1 -> {
                        binding.i.setTextSize(14f)
                        binding.i.setTextColor(BaseUtil.getColor(R.color.white))
                        binding.i.background = BaseUtil.getDrawable(R.drawable.vector_sale_rank_first)
                        binding.e.visibility = View.VISIBLE
                        binding.d.visibility = View.VISIBLE
                        binding.d.setImageDrawable(BaseUtil.getDrawable(R.drawable.vector_sale_rank))
                        binding.b.setBackgroundResource(R.drawable.vector_design_bg_rank_first)
                    }

                    2 -> {
                        binding.i.setTextSize(14f)
                        binding.i.setTextColor(BaseUtil.getColor(R.color.white))
                        binding.i.background = BaseUtil.getDrawable(R.drawable.vector_sale_rank_second)
                        binding.e.visibility = View.GONE
                        binding.d.visibility = View.VISIBLE
                        binding.d.setImageDrawable(BaseUtil.getDrawable(R.drawable.vector_sale_rank_gray))
                        binding.b.setBackgroundResource(R.drawable.vector_design_bg_rank_second)
                    }

                    3 -> {
                        binding.i.setTextSize(14f)
                        binding.i.setTextColor(BaseUtil.getColor(R.color.white))
                        binding.i.background = BaseUtil.getDrawable(R.drawable.vector_sale_rank_third)
                        binding.e.visibility = View.GONE
                        binding.d.visibility = View.VISIBLE
                        binding.d.setImageDrawable(BaseUtil.getDrawable(R.drawable.vector_sale_rank_bronze))
                        binding.b.setBackgroundResource(R.drawable.vector_design_bg_rank_third)
                    }

                    else -> {
                        binding.i.setTextSize(18f)
                        binding.i.setTextColor(BaseUtil.getColor(R.color.text_gray))
                        binding.i.setBackgroundColor(BaseUtil.getColor(R.color.white))
                        binding.e.visibility = View.GONE
                        binding.d.visibility = View.INVISIBLE
                        binding.b.setBackgroundColor(BaseUtil.getColor(R.color.white))
                    }
                }
                // MillStringUtil.getShowMaxLength shortens the agent name using a limit of 5
                // before it is shown.
                val showName: String = MillStringUtil.getShowMaxLength(agentName, 5)
                binding.h.text = showName
                binding.f.text = "·$levelName"
                // performanceAmount is converted to Long before money formatting.
                binding.g.text = ProductUtil.getMoneyShow(performanceAmount.toLong())
                // The same avatar shape is shown while the image loads and if loading fails.
                Glide.with(binding.c).load(agentAvatar).placeholder(R.drawable.shape_glide_avatar_bg)
                    .error(R.drawable.shape_glide_avatar_bg).into(binding.c)
            }
        }
    }
}
