/*
 * Shows one row per warehouse balance in a two-text item: only balances below zero are displayed,
 * as the store name looked up from its id and the debt with a leading minus sign, while other rows
 * are hidden. The balance dialog already filters its list to negative amounts before handing it
 * over.
 */
package app.account

import android.view.LayoutInflater
import android.view.ViewGroup
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.utils.feature.CloudStoreUtils
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.ktx.gone
import com.android.solove.yuncang.utils.ktx.visible
import adapter.BaseAdapter
import adapter.BaseViewHolder
import app.databinding.TextPairBinding
import kotlin.math.abs

class BalanceAdapter : BaseAdapter<AccountInfo.BalanceListBean, TextPairBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): TextPairBinding {
        return TextPairBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<TextPairBinding>,
        bean: AccountInfo.BalanceListBean?,
        position: Int
    ) {
        bean?.let {
            // Zero counts as no debt and is hidden too; the return skips the text updates.
            if (bean.amount >= 0) {
                holder.itemView.gone()
                return
            }
            holder.itemView.visible()
            holder.binding.subtitleText.text = CloudStoreUtils.findStoreNameById(bean.cwareStoreId) + "余额:"
            // abs drops the sign before formatting so the minus is added exactly once, e.g. an
            // amount of -1500 formats 1500 and gets "-" in front.
            holder.binding.titleText.text = "-${ProductUtil.getMoneyShow(abs(bean.amount))}"
        }
    }
}
