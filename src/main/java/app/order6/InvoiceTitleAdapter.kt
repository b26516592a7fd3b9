/*
 * Shows invoice titles in a list: each item is cast to InvoiceTitleInfo, its subject and tax
 * number are written into an inflated InvoiceTitleItemBinding, and taps on the row or its delete
 * view are forwarded to optional lambdas with the bound position and item.
 */
package app.order6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import adapter.BaseAdapter
import adapter.BaseViewHolder
import app.databinding.InvoiceTitleItemBinding
import com.android.solove.yuncang.entity.order.InvoiceTitleInfo
import com.android.solove.yuncang.utils.ktx.onClick

class InvoiceTitleAdapter : BaseAdapter<Any, ViewBinding>() {
    /**
     * Stays null until a listener is set, and a tap then does nothing.
     */
    var onDeleteClick: ((position: Int, bean: InvoiceTitleInfo?) -> Unit)? = null
    var onItemClick: ((position: Int, bean: InvoiceTitleInfo?) -> Unit)? = null

    private fun invokeItemClick(position: Int, bean: InvoiceTitleInfo?, view: View) {
        onItemClick?.invoke(position, bean)
    }

    private fun invokeDeleteClick(position: Int, bean: InvoiceTitleInfo?, view: View) {
        onDeleteClick?.invoke(position, bean)
    }

    /**
     * A null item leaves the holder's views and click handlers as the earlier bind left them.
     */
    fun bindItem(holder: BaseViewHolder<ViewBinding>, data: InvoiceTitleInfo?, position: Int) {
        if (data != null) {
            with(holder.binding as InvoiceTitleItemBinding) {
                tvSubject.text = data.invoiceSubject
                // The tax number is shown after a fixed label, so a taxNo of 123 shows the label
                // followed by 123.
                tvTaxNo.text = "税号：${data.taxNo}"
                // The click handlers capture the position from this bind, not the holder's current
                // position when tapped.
                clItem.onClick {
                    invokeItemClick(position, data, it)
                }
                tvDelete.onClick {
                    invokeDeleteClick(position, data, it)
                }
            }
        }
    }

    /**
     * Every item is cast to InvoiceTitleInfo, so this adapter expects a list of those or nulls.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding>, item: Any?, position: Int) {
        bindItem(
            holder,
            item as InvoiceTitleInfo?,
            position
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        // False is passed for attaching to the parent, so the view is returned unattached for the
        // list to add.
        return InvoiceTitleItemBinding.inflate(inflater, parent, false)
    }

    /**
     * The lambda is stored in onDeleteClick and replaces any earlier one.
     */
    fun setDeleteListener(listener: (position: Int, bean: InvoiceTitleInfo?) -> Unit) {
        onDeleteClick = listener
    }

    fun setItemClickListener(listener: (position: Int, bean: InvoiceTitleInfo?) -> Unit) {
        onItemClick = listener
    }
}
