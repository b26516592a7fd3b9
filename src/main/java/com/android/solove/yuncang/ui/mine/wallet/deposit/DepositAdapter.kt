/*
 * Deposit transaction rows: the adapter keeps its own list of records and passes that list to
 * setData after each change, and onBindViewHolder formats each TransferRecord into a row.
 */
package com.android.solove.yuncang.ui.mine.wallet.deposit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.BaseAdapter
import adapter.BaseViewHolder
import com.android.solove.yuncang.entity.account.TransferRecord
import com.android.solove.yuncang.utils.feature.ProductUtil
import databinding.ItemTransactionBinding

/**
 * The deposit's records: what each one was for, its amount (out with a minus), its time and
 * order number. setAll starts the list again, addAll appends the next page.
 */
class DepositAdapter : BaseAdapter<TransferRecord, ItemTransactionBinding>() {
    /**
     * The adapter owns this list, so later changes to the caller's lists do not reach the rows.
     */
    private val records = ArrayList<TransferRecord>()

    fun setAll(list: List<TransferRecord>) {
        records.clear()
        records.addAll(list)
        setData(records)
    }

    fun addAll(list: List<TransferRecord>) {
        records.addAll(list)
        setData(records)
    }

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemTransactionBinding.inflate(layoutInflater, parent, false)

    override fun onBindViewHolder(holder: BaseViewHolder<ItemTransactionBinding>, item: TransferRecord?, position: Int) {
        // A null item binds nothing, leaving a recycled row with its previous values.
        val record = item ?: return
        val money = ProductUtil.getMoneyShowWithoutUnit(record.transFee)
        holder.binding.typeNoteText.text = record.transTypeNote
        // An inOutType of 2 both adds the minus here and shows the out tag below; any other value
        // shows the plain amount.
        holder.binding.moneyText.text = if (record.inOutType == 2) "-$money" else money
        holder.binding.timeText.text = record.createTime
        holder.binding.inOutTag.visibility = if (record.inOutType == 2) View.VISIBLE else View.GONE
        // The label is set even while hidden; with an order number A1 it reads "订单号: A1".
        holder.binding.orderNoText.visibility = if (record.relateOrderNo.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.orderNoText.text = "订单号: ${record.relateOrderNo}"
    }
}
