/*
 * Binds the order items of one invoice record to small cells, each showing a cover image and, only
 * when the list holds a single item, the product name. Tapping a cell reports its position to the
 * listener set through setClickListener.
 */
package app.order.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.InvoiceItemBinding
import com.android.solove.yuncang.entity.order.InvoiceRecord
import com.android.solove.yuncang.utils.ktx.gone
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.utils.ktx.setUrl
import adapter.BaseAdapter
import adapter.BaseViewHolder

class OrderItemAdapter : BaseAdapter<InvoiceRecord.OrderInvoiceItemsBean, InvoiceItemBinding>() {

    private var clickListener: ((Int) -> Unit)? = null

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): InvoiceItemBinding {
        return InvoiceItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<InvoiceItemBinding>, data: InvoiceRecord.OrderInvoiceItemsBean?, position: Int) {
        bindOrderItem(holder, data, position)
    }

    fun bindOrderItem(holder: BaseViewHolder<InvoiceItemBinding>, orderItem: InvoiceRecord.OrderInvoiceItemsBean?, position: Int) {
        if (orderItem == null) {
            return
        }

        holder.binding.ivImage.setUrl(orderItem.imgCover)
        // itemCount is this adapter's count, so an invoice with three items shows three covers
        // with the name view hidden, while a single item gets its name set.
        if (itemCount == 1) {
            holder.binding.tvProduct.text = orderItem.productName
        } else {
            holder.binding.tvProduct.gone()
        }
        holder.itemView.onClick { clickListener?.invoke(position) }
    }

    fun setClickListener(listener: (Int) -> Unit) {
        clickListener = listener
    }

}
