/*
 * Binds each ProfitListDTO to an ItemProfitListBinding row. The colour strip comes from
 * BaseUtil.getColor on iconColour, the name from storeName, and the amount is formatted by
 * ProductUtil without a unit. The list is taken once in the constructor and never replaced.
 */
package saledetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.entity.account.SaleInfoMonth.ProfitListDTO
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import databinding.ItemProfitListBinding

/**
 * The rows under a profit or bonus ring: each store's colour (the ring's), name and amount. A null
 * list shows no rows.
 */
class ProfitListAdapter(private val items: List<ProfitListDTO>?) :
    RecyclerView.Adapter<ProfitListAdapter.ProfitViewHolder>() {

    class ProfitViewHolder(val binding: ItemProfitListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfitViewHolder =
        ProfitViewHolder(ItemProfitListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ProfitViewHolder, position: Int) {
        /**
         * getOrNull guards against a position past the end or a null element; such a row keeps
         * whatever it showed before.
         */
        val item = items?.getOrNull(position) ?: return
        holder.binding.viewColor.setBackgroundColor(BaseUtil.getColor(item.iconColour))
        holder.binding.tvName.text = item.storeName
        /**
         * A null amount shows as zero.
         */
        holder.binding.tvAmount.text = ProductUtil.getMoneyShowWithoutUnit(item.amount ?: 0L)
    }

    /**
     * A null list reports no rows, so onBindViewHolder is not called at all.
     */
    override fun getItemCount(): Int = items?.size ?: 0
}
