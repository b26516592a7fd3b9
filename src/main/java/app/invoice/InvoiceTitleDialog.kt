/*
 * A bottom sheet dialog that lists invoice titles and hands the tapped one to a callback the
 * caller supplies. Callers must call create() first, since it inflates the binding and builds the
 * Dialog; then setItems() fills the list and show() displays it. Item taps and the close button
 * both end in dismiss(), and show() and dismiss() act only while the context's activity is alive.
 */
package app.invoice

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DialogInvoiceTitleBinding
import com.android.solove.yuncang.entity.order.InvoiceTitleInfo
import com.android.solove.yuncang.utils.BaseUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils

class InvoiceTitleDialog(val context: Context) {

    /**
     * Set only in create(); calling setItems() before create() throws because this is still
     * uninitialized.
     */
    private lateinit var binding: DialogInvoiceTitleBinding
    private var dialog: Dialog? = null

    private var itemCallback:((InvoiceTitleInfo) -> Unit)? = null

    fun setItemCallback(callback:((InvoiceTitleInfo) -> Unit)?) {
        this.itemCallback = callback
    }

    /**
     * Invoked by the adapter on a tap; the callback receives the item first, then the sheet
     * closes.
     */
    fun onItemClick(position: Int, item: InvoiceTitleInfo) {
        itemCallback?.invoke(item)
        dismiss()
    }

    fun onCloseClick(view:View) {
        dismiss()
    }

    fun create():InvoiceTitleDialog {

        binding = DialogInvoiceTitleBinding.inflate(LayoutInflater.from(context))

        dialog = Dialog(context, 2132017448)
        dialog?.setContentView(binding.root)

        if (ActivityUtils.isActivityAlive(context)) {
            // Full-width sheet anchored to the bottom of the screen
            dialog?.window?.let {
                it.attributes.apply {
                    width = ScreenUtils.getScreenWidth()
                    // 390 + 80 gives 470 dp, converted to pixels; the height stays fixed however
                    // many items are set.
                    height = BaseUtil.dp2px(390f + 80f)
                    // Writes the edited params back to the window so the new size takes effect.
                    it.attributes = this
                    it.setGravity(Gravity.BOTTOM)
                }
            }
        }

        binding.closeButton.setOnClickListener(this::onCloseClick)

        return this
    }

    fun setItems(list: MutableList<InvoiceTitleInfo>?):InvoiceTitleDialog {
        val adapter = InvoiceTitleAdapter()
        adapter.setData(list)
        adapter.setClickListener(this::onItemClick)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        return this
    }

    fun show() {
        if (ActivityUtils.isActivityAlive(context)) {
            dialog?.show()
        }
    }

    fun dismiss() {
        if (ActivityUtils.isActivityAlive(context)) {
            dialog?.dismiss()
        }
    }
}
