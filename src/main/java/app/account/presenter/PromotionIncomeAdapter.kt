/*
 * Binds promotion bonus entries into PromotionIncomeItemBinding rows through BaseAdapter. A tap on
 * a row is passed to a caller-supplied BrandSelectCallback, together with the row's position and
 * its bean.
 */
package app.account.presenter

import adapter.BaseAdapter
import adapter.BaseViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.solove.yuncang.entity.account.PromotionIncome
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.ktx.onClick
import databinding.PromotionIncomeItemBinding
import listener.BrandSelectCallback

class PromotionIncomeAdapter : BaseAdapter<PromotionIncome.BonusListBean, PromotionIncomeItemBinding>() {

    /**
     * Stays null until setOnItemClickListener is called; taps do nothing while it is null.
     */
    private var onItemClickListener: BrandSelectCallback? = null

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        PromotionIncomeItemBinding.inflate(layoutInflater, parent, false)

    /**
     * A null bean leaves the holder exactly as it was bound before. The amount is formatted
     * without a unit, while allowTxAmount gets a fixed prefix and ProductUtil.getMoneyShow
     * formatting.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<PromotionIncomeItemBinding>, bean: PromotionIncome.BonusListBean?, i: Int) {
        bean?.let {
            holder.binding.e.text = it.storeBonusName
            holder.binding.f.text = ProductUtil.getMoneyShowWithoutUnit(it.amount)
            holder.binding.c.text = "可提现${ProductUtil.getMoneyShow(it.allowTxAmount)}"
            // The handler captures `i` at bind time, so the reported position is the one the row
            // had when it was last bound.
            holder.binding.b.onClick { view ->
                handleItemClick(position = i, bean = it, view = view)
            }
        }
    }

    fun setOnItemClickListener(listener: BrandSelectCallback?) {
        this.onItemClickListener = listener
    }

    private fun handleItemClick(
        position: Int, bean: PromotionIncome.BonusListBean, view: View
    ) {
        onItemClickListener?.invoke(position, bean)
    }
}
