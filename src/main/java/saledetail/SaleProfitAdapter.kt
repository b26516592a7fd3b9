/*
 * Shows one card per group of ProfitListDTO entries, with a title, a total, a ring chart of each
 * entry's share and a nested list. updateData replaces items in place and sets showTitle, which
 * each bind reads. The amount field is shared by all holders and recomputed on every bind, so it
 * holds the total of the card bound last.
 */
package saledetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.entity.account.SaleInfoMonth.ProfitListDTO
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.view.RingRatioChart.Ring
import app.databinding.SaleProfitItemBinding
import kotlin.math.max
import app.math.MathUtil

class SaleProfitAdapter(
    private val items: MutableList<List<ProfitListDTO>>?
) : RecyclerView.Adapter<SaleProfitAdapter.SaleProfitViewHolder>() {

    var amount = 0L
    var showTitle = false
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaleProfitViewHolder {
        val binding = SaleProfitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SaleProfitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SaleProfitViewHolder, position: Int) {
        holder.bindData(items?.get(position), position)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun updateData(isShowTitle: Boolean, data: List<List<ProfitListDTO>>?) {
        // Null data changes nothing; a null items list still gets the flag set and a redraw, but
        // shows no cards.
        data?.let {
            items?.clear()
            items?.addAll(it)
            showTitle = isShowTitle
            notifyDataSetChanged()
        }
    }

    inner class SaleProfitViewHolder(val binding: SaleProfitItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: List<ProfitListDTO>?, position: Int) {
            data?.apply {
                // Cleared first because holders are recycled and append would add to old text;
                // position 0 reads profit income, 1 bonus income, with an "estimated" prefix when
                // showTitle is set.
                binding.tvTitle.text = ""
                if (showTitle) {
                    binding.tvTitle.append("预计")
                }
                when (position) {
                    0 -> binding.tvTitle.append("利润收入 (元)")
                    1 -> binding.tvTitle.append("奖金收入 (元)")
                }

                // 计算总额
                amount = 0
                this.forEach {
                    amount += it.amount!!.toLong()
                }
                binding.tvTotal.text = ProductUtil.getMoneyShowWithoutUnit(amount)
                // A zero or negative total shows the empty view instead of the chart.
                if (amount <= 0) {
                    binding.viewEmpty.visibility = View.VISIBLE
                    binding.ringChart.visibility = View.GONE
                } else {
                    binding.viewEmpty.visibility = View.GONE
                    binding.ringChart.visibility = View.VISIBLE
                    val list: MutableList<Ring> = ArrayList()
                    var totalRatio = 0
                    for (i in this.indices) {
                        val it = this[i]
                        // Earlier entries get a rounded share; the last takes what remains of 100
                        // so the ring closes, e.g. if two of three round to 33, the last gets 34;
                        // it is clamped to 0 if earlier shares exceed 100.
                        if (i == this.size - 1) { // 最后一个，避免因计算精度问题出现的图例未占据整圈情况
                            val result = 100 - totalRatio
                            list.add(Ring(it.iconColour, max(0, result)))
                        } else {
                            val realRatio: Double = it.amount!!.toLong() * 100.0 / amount
                            val ratio = MathUtil.roundPercent(realRatio)
                            totalRatio += ratio
                            list.add(Ring(it.iconColour, ratio))
                        }
                    }
                    binding.ringChart.setText(ProductUtil.getMoneyShowWithoutUnit(amount))
                    binding.ringChart.setRingList(list)
                }

                // A new ProfitListAdapter over this card's entries is attached on every bind.
                val adapter = ProfitListAdapter(this)
                binding.rvProfit.adapter = adapter
                binding.rvProfit.layoutManager = LinearLayoutManager(binding.root.context)
            }
        }
    }
}
