/*
 * Binds transfer records into a detail-list row: a sign from the in/out type, the transaction
 * note, the fee formatted without a unit, the creation time and a remark line.
 */
package app.account

import android.view.LayoutInflater
import android.view.ViewGroup
import com.android.solove.yuncang.entity.account.TransferRecord
import com.android.solove.yuncang.utils.feature.MillStringUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import adapter.BaseAdapter
import adapter.BaseViewHolder
import app.databinding.DetailListBinding

class TransferRecordAdapter : BaseAdapter<TransferRecord, DetailListBinding>() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): DetailListBinding {
        return DetailListBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<DetailListBinding>, bean: TransferRecord?, position: Int) {

        bean?.let {
            // Type 1 gets "+" and 2 gets "-"; any other value leaves the sign text as it was.
            when (bean.inOutType) {
                1 -> holder.binding.statusText.text = "+"
                2 -> holder.binding.statusText.text = "-"
            }

            holder.binding.nameText.text = bean.transTypeNote
            // transFee is formatted as given; the direction is shown only through statusText.
            val value = ProductUtil.getMoneyShowWithoutUnit(bean.transFee)
            holder.binding.valueText.text = value
            holder.binding.dateText.text = bean.createTime
            // The remark takes priority over the order number, and with neither the text is
            // cleared so a reused row keeps no earlier remark.
            if (MillStringUtil.isNotEmpty(bean.remark)) {
                holder.binding.remarkText.text = bean.remark
            } else if (MillStringUtil.isNotEmpty(bean.relateOrderNo)) {
                holder.binding.remarkText.text = "订单号 : ${bean.relateOrderNo}"
            } else {
                holder.binding.remarkText.text = ""
            }
        }
    }

}
