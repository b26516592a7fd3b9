/*
 * Builds a bottom dialog that lists cart entries (BuyCar), sums their count, price and mill
 * quantity, and shows the selected card in a header. buildDialog must run first, because it
 * creates the binding, the Dialog and the BuyCarAdapter that setItems, setUnitName and setTelmeLix
 * use. The entries live in buyCarList. setItems replaces that list, confirmed deletes shrink it,
 * and updateTotals reads it after every count change. Dismiss, confirm and card-header taps go to
 * the BuyCarDialogListener set through setListener.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.buycar

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.database.BuyCar
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixBase
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.TelmeLixUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil
import com.android.solove.yuncang.view.dialog.TwoButtonCenterDialog
import com.blankj.utilcode.util.ActivityUtils
import databinding.DialogBuyCarBinding

@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class BuyCarDialog(private val context: Context) {

    /**
     * Stays null until buildDialog. showDialog and dismissDialog check for that, but the other
     * setters assume it has run.
     */
    private var dialog: Dialog? = null
    private var binding: DialogBuyCarBinding? = null
    private var listener: BuyCarDialogListener? = null
    /**
     * Created on the first delete request and reused for every later one.
     */
    private var confirmDialog: TwoButtonCenterDialog? = null

    //状态
    private var buyCarList: MutableList<BuyCar> = ArrayList()
    /**
     * Only the header reads this; the totals come from buyCarList alone.
     */
    private var telmeLix: UserTelmeLixBase? = null

    fun buildDialog(): BuyCarDialog {
        binding = DialogBuyCarBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, R.style.dialog_no_background)
        dialog!!.setContentView(binding!!.root)

        // The window settings and the dismiss listener are applied only when the context is a live
        // activity, so otherwise a dismissal does not reach listener.onDismiss.
        if (ActivityUtils.isActivityAlive(context)) {
            dialog!!.window?.let { window ->
                val lp = window.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                // The width fills the window, the height is 470 converted by
                // BaseUtil.getDialogHeightFromDp, and the gravity pins the dialog to the bottom.
                lp.height = BaseUtil.getDialogHeightFromDp(470f)
                window.attributes = lp
                window.setGravity(Gravity.BOTTOM)
                dialog!!.setCanceledOnTouchOutside(true)
                // Color 0 is fully transparent, so only the layout's own background shows.
                window.setBackgroundDrawable(ColorDrawable(0))
                dialog!!.setOnDismissListener { di: DialogInterface -> onDismissed(di) }
            }
        }

        binding?.ivClose?.setOnClickListener { v: View? -> this.onCloseClick(v) }
        binding?.tvConfirm?.setOnClickListener { v: View? -> this.onConfirmClick(v) }

        // 初始化适配器
        setupRecyclerView()

        return this
    }

    fun dismissDialog() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog!!.dismiss()
        }
    }

    private fun setupRecyclerView() {
        // The adapter starts empty, and rows arrive only through setItems.
        val adapter = BuyCarAdapter(
            ArrayList(), object : BuyCarAdapter.OnBuyCarItemListener {
                // updateTotals reads buyCarList, so a new sale count reaches the totals only if
                // the adapter edits the same BuyCar objects held there.
                override fun onSaleNumChanged(position: Int, item: BuyCar) {
                    // 重新计算
                    notifySummaryChanged()
                }

                override fun onItemDelete(position: Int, item: BuyCar) {
                    confirmDelete(position)
                }

            })

        binding?.rvBuyCar?.layoutManager = LinearLayoutManager(context)
        binding?.rvBuyCar?.adapter = adapter

        RecyclerViewUtil.removeChangeAnimation(binding?.rvBuyCar)
    }

    private fun confirmDelete(position: Int) {
        if (confirmDialog == null) {
            confirmDialog = TwoButtonCenterDialog(context).builder()
        }
        // The confirm action is reset on each call, so it removes the position from the latest
        // delete request.
        confirmDialog?.setContent("确定删除该商品?")?.setCancelText("取消")?.setConfirmText("删除"
        ) { removeItemAt(position) }?.show()
    }

    private fun removeItemAt(position: Int) {
        // An index outside buyCarList throws IndexOutOfBoundsException.
        buyCarList.removeAt(position)

        //修改合计信息
        notifySummaryChanged()

        //刷新适配器
        (binding?.rvBuyCar?.adapter as BuyCarAdapter).setData(buyCarList)
    }

    private fun notifySummaryChanged() {
        //重新计算最新的合计信息
        updateTotals()
    }

    private fun updateTotals() {
        var sumNum = 0
        var sumMoney = 0L
        var sumMillNum = 0.0
        // Example: saleNum 2 at levelPrice 1500 plus saleNum 1 at levelPrice 800 gives sumNum 3
        // and sumMoney 3800, which ProductUtil formats. An empty list hides tvCount and shows a
        // formatted zero.
        for (item in buyCarList) {
            sumNum += item.saleNum
            sumMoney += item.levelPrice * item.saleNum
            // Each entry adds cwareQuantity times saleNum, as computed by
            // ProductUtil.quantityMulti, to a Double sum.
            sumMillNum += ProductUtil.quantityMulti(item.cwareQuantity, item.saleNum.toLong())
        }
        binding?.tvCount?.visibility = if (sumNum > 0) View.VISIBLE else View.GONE
        binding?.tvCount?.text = sumNum.toString()
        binding?.tvTotalMoney?.text = ProductUtil.getMoneyShowWithoutUnitTrimZero(sumMoney)
        binding?.tvMillQuantity?.text = "-" + TelmeLixUtil.getCurrentQuantityStringWithoutZero(sumMillNum)
    }

    private fun onDismissed(di: DialogInterface) {
        if (listener != null) {
            listener!!.onDismiss()
        }
    }

    /**
     * Keeps items by reference, so confirmed deletes also remove entries from the caller's list.
     * The adapter cast needs buildDialog to have run.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: MutableList<BuyCar>) {
        // Totals are not recomputed here. They update only on setTelmeLix, a count change or a
        // delete.
        buyCarList = items
        (binding?.rvBuyCar?.adapter as BuyCarAdapter).setData(buyCarList)
    }

    /**
     * binding!! throws NullPointerException if buildDialog has not run.
     */
    fun setUnitName(unitName: String) {
        binding!!.tvUnitName.text = (unitName)
    }

    /**
     * The header click listener is attached here, so the card row does not respond before the
     * first call. Passing null shows the prompt to choose a card.
     */
    fun setTelmeLix(telmeLix: UserTelmeLixBase?) {
        this.telmeLix = telmeLix
        refreshHeader()
        updateTotals()
        binding?.llSelectTelmeLix?.setOnClickListener { v: View? -> this.onCardSelectClick(v) }
    }

    /**
     * 刷新头部
     */
    private fun refreshHeader() {
        if (telmeLix == null) {
            binding?.tvTelmeLixName?.text = "请选择Mill Card"
            binding?.tvRemaining?.text = ""
        } else {
            binding?.tvTelmeLixName?.text = "Mill Card (${telmeLix!!.agentCardNo})"
            // The remaining amount is the card's currentQuantity formatted by TelmeLixUtil,
            // followed by the card's own unitName rather than the one given to setUnitName.
            binding?.tvRemaining?.text = "剩余可提: " + TelmeLixUtil.getCurrentQuantityStringWithoutZero(telmeLix!!.currentQuantity) + telmeLix!!.unitName
        }
    }

    /**
     * The callback carries no arguments.
     */
    private fun onConfirmClick(v: View?) {
        if (listener != null) {
            listener!!.onConfirm()
        }
    }

    private fun onCloseClick(v: View?) {
        // Dismissing triggers onDismissed through the dismiss listener, when buildDialog attached
        // one.
        dismissDialog()
    }

    private fun onCardSelectClick(v: View?) {
        if (listener != null) {
            listener!!.onCardSelect()
        }
    }

    /**
     * Does nothing before buildDialog or once the activity is no longer alive.
     */
    fun showDialog() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog!!.show()
        }
    }

    /**
     * Returns this so the call can be chained with buildDialog.
     */
    fun setListener(listener: BuyCarDialogListener?): BuyCarDialog {
        this.listener = listener
        return this
    }

    interface BuyCarDialogListener {
        fun onDismiss()

        fun onConfirm()

        fun onCardSelect()
    }
}
