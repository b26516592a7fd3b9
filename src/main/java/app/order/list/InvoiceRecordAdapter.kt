/*
 * Binds invoice records to list rows: creation time, a review-status label coloured by status,
 * formatted amount, invoice-type name, subject, and a horizontal nested list of the record's order
 * items. The row and every nested item report taps through one listener as the row position and
 * record, so taps do nothing until setClickListener has been called.
 */
package app.order.list

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerListBinding
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.order.InvoiceRecord
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.ktx.onClick
import adapter.BaseAdapter
import adapter.BaseViewHolder

class InvoiceRecordAdapter : BaseAdapter<InvoiceRecord, RecyclerListBinding>() {

    private var clickListener: ((Int, InvoiceRecord) -> Unit)? = null

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerListBinding {
        return RecyclerListBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<RecyclerListBinding>, data: InvoiceRecord?, position: Int) {
        bindInvoiceRecord(holder, data, position)
    }

    private fun bindInvoiceRecord(holder: BaseViewHolder<RecyclerListBinding>, record: InvoiceRecord?, position: Int) {
        // A null record returns early, so nothing on the row is set or cleared.
        if (record == null) {
            return
        }

        holder.binding.labelSeven.text = record.createTime
        holder.binding.contentLayout.onClick { clickListener?.invoke(position, record) }
        holder.binding.labelSix.text = getExamineStatusName(record.examineStatus)
        // Status 2 is drawn in color_e25b46; every other status, including unknown values, uses
        // color_0057a4.
        if (record.examineStatus == 2) {
            holder.binding.labelSix.setTextColor(BaseUtil.getColor(R.color.color_e25b46))
        } else {
            holder.binding.labelSix.setTextColor(BaseUtil.getColor(R.color.color_0057a4))
        }
        holder.binding.labelFour.text = ProductUtil.getMoneyShowWithoutUnit(record.invoicePrice)
        holder.binding.labelThree.text = getInvoiceTypeName(record.invoiceType, record.invoiceCategory)
        // TextUtils.isEmpty covers both null and empty subjects, so either one shows the dash
        // placeholder.
        if (TextUtils.isEmpty(record.invoiceSubject)) {
            holder.binding.labelTwo.text = "抬头: --"
        } else {
            holder.binding.labelTwo.text = "抬头: " + record.invoiceSubject
        }

        // A new nested adapter and layout manager are created on every bind; nested item clicks
        // ignore their own index and report the outer row's position and record.
        val itemAdapter = OrderItemAdapter()
        itemAdapter.setClickListener { clickListener?.invoke(position, record) }
        itemAdapter.setData(record.orderInvoiceItems)

        holder.binding.itemList.layoutManager = LinearLayoutManager(holder.binding.itemList.context, RecyclerView.HORIZONTAL, false)
        holder.binding.itemList.adapter = itemAdapter
    }

    // 开票状态：0开票中 1：已开票 2：审核不通过 3：已撤销
    private fun getExamineStatusName(status: Int): String {
        // Values outside 0 to 3 fall through to the unknown-status label rather than throwing.
        return when (status) {
            0 -> {
                "开票中"
            }
            1 -> {
                "已开票"
            }
            2 -> {
                "审核不通过"
            }
            3 -> {
                "已撤销"
            }
            else -> {
                "未知状态"
            }
        }
    }

    // 1：个人发票, 2：企业发票, 3：后台开票
    private fun getInvoiceTypeName(invoiceType: Int, invoiceCategory: Int): String {
        // Any type other than 1, 2 or 3 yields an empty label.
        return when (invoiceType) {
            1 -> {
                "个人发票"
            }

            2 -> {
                // Only type 2 depends on invoiceCategory: type 2 with category 2 gives the
                // special-invoice label, while type 2 with category 3 gives an empty string.
                when (invoiceCategory) {
                    1 -> {
                        "企业发票（普通发票）"
                    }
                    2 -> {
                        "企业发票（专用发票）"
                    }
                    else -> ""
                }
            }

            3 -> {
                "后台开票"
            }
            else -> ""
        }
    }

    fun setClickListener(listener: (Int, InvoiceRecord) -> Unit) {
        clickListener = listener
    }

}
