/*
 * Shows a bottom sheet dialog with a product's price, minimum purchase and single-order limit.
 * Callers chain build, then bindPrices, then show. Calling bindPrices before build reads the
 * uninitialised lateinit binding and throws. build inflates the layout and creates the dialog.
 * Only while the context's activity is alive does it size the window to full width by 326 dp, pin
 * it to the bottom and let outside taps cancel it. show and dismiss do nothing if build never ran
 * or the activity is gone.
 */
package product.detail

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ItemDetailBinding4
import com.android.solove.yuncang.utils.BaseUtil
import com.blankj.utilcode.util.ActivityUtils

class PurchaseDialog(private val context: Context) {
    private var dialog: Dialog? = null
    private lateinit var binding: ItemDetailBinding4

    fun build(): PurchaseDialog {
        binding = ItemDetailBinding4.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, 2132017448)
        dialog!!.setContentView(binding.root)
        if (ActivityUtils.isActivityAlive(context)) {
            val dialogWindow = dialog!!.window
            if (dialogWindow != null) {
                val lp = dialogWindow.attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = BaseUtil.dp2px(326)
                dialogWindow.attributes = lp
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialog!!.setCanceledOnTouchOutside(true)
                dialogWindow.setBackgroundDrawableResource(2131100644)
            }
        }
        bindListeners()
        return this
    }

    fun dismiss() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog!!.dismiss()
        }
    }

    private fun bindListeners() {
        // The image view serves as the close control.
        binding.image.setOnClickListener(this::onCancelClick)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * For example, minBuy 2, singleLimit 10 and unitName "箱" give "2箱起购" and "单笔限购10箱". text1
     * receives the price exactly as given, including null.
     */
    fun bindPrices(itemPrice: String?, minBuy: Int, singleLimit: Int, unitName: String): PurchaseDialog {
        binding.text1.text = itemPrice
        binding.text5.text = "$minBuy${unitName}起购"
        binding.text3.text = "单笔限购$singleLimit$unitName"
        return this
    }

    fun show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog!!.show()
        }
    }
}
