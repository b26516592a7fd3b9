/*
 * Shows invoice titles in a list and reports which title was tapped. Items are stored as Any and
 * cast to InvoiceTitleInfo when bound. Taps go through the companion helper to whatever listener
 * is set at the moment of the tap, so a listener set after binding still receives clicks.
 */
package app.invoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import adapter.BaseAdapter
import adapter.BaseViewHolder
import app.databinding.ItemInvoiceTitleBinding
import com.android.solove.yuncang.entity.order.InvoiceTitleInfo
import com.android.solove.yuncang.utils.ktx.onClick

class InvoiceTitleAdapter : BaseAdapter<Any, ViewBinding>() {

    private var clickListener : ((Int, InvoiceTitleInfo) -> Unit)? = null

    override fun createBinding(layoutInflater: LayoutInflater,
                                  parent: ViewGroup,
                                  viewType: Int): ItemInvoiceTitleBinding {
        // The row is not attached to parent here; parent only supplies layout params.
        return ItemInvoiceTitleBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * A null item returns before the binding is touched, so the holder's views are left unchanged.
     */
    fun bindItem(holder: BaseViewHolder<ViewBinding>, itemData: InvoiceTitleInfo?, position: Int) {
        when(itemData){
            null -> {
                return
            }
            else -> {
                (holder.binding as ItemInvoiceTitleBinding).apply {
                    tvTitle.text = itemData.invoiceSubject
                    // position is captured at bind time and passed to the listener as it was then.
                    clItem.onClick { handleItemClick(this@InvoiceTitleAdapter, position, itemData, it) }
                }
            }
        }

    }

    fun setClickListener(callback: ((Int, InvoiceTitleInfo) -> Unit)?){
        clickListener = callback
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding>, itemData: Any?, position: Int) {
        bindItem(holder, itemData as InvoiceTitleInfo?, position)
    }

    companion object{

        private fun handleItemClick(adapter: InvoiceTitleAdapter, position: Int, info: InvoiceTitleInfo, v: View) {
            adapter.clickListener?.invoke(position, info)
        }
    }
}
