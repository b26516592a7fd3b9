/*
 * Builds a bottom-anchored dialog where the user picks one exchange option for a points item, then
 * passes that pick to a caller-supplied listener. Call create() first. It inflates the lateinit
 * binding and installs the adapter, and both setTitle and bindGoods read them. bindGoods stores
 * the user's points. Each tap in the list compares them with the tapped option's cost to set the
 * exchange button's text and enabled state. show and dismiss act only while ActivityUtils reports
 * the context's activity alive.
 */
package com.android.solove.yuncang.ui.mine.service.points.goods

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.android.solove.yuncang.entity.points.PointsGoodsBase
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.ToastUtil
import com.android.solove.yuncang.utils.ktx.setUrl
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.flexbox.FlexboxLayoutManager
import app.databinding.DialogPointsExchangeBinding

/**
 * 积分兑换对话框
 */
class PointsExchangeDialog(private val context: Context) {

    interface OnSelectListener {
        fun onSelect(data: PointsGoodsBase.ConfigVOList?)
    }

    private lateinit var binding: DialogPointsExchangeBinding
    private val items = mutableListOf<PointsGoodsBase.ConfigVOList>()
    /**
     * Stays -1 until bindGoods supplies the user's points, and is compared against each tapped
     * option's useIntegral.
     */
    private var userIntegral = -1
    private var listener: OnSelectListener? = null
    private var dialog: Dialog? = null
    /**
     * Option last tapped in the list. Null means nothing is picked yet, so the exchange button
     * shows a toast instead of calling the listener.
     */
    private var selected: PointsGoodsBase.ConfigVOList? = null
    /**
     * Caller's button text, kept so bindGoods can restore it after a selection has replaced it
     * with the affordability label.
     */
    private var btnTitle: String? = null

    @SuppressLint("SetTextI18n")
    fun create(): PointsExchangeDialog {
        binding = DialogPointsExchangeBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, 2132017448)
        dialog!!.setContentView(binding.root)

        // When the activity is not alive, the window keeps its default size, gravity and
        // outside-touch behavior.
        if (ActivityUtils.isActivityAlive(context)) {
            // 自定义Dialog大小
            val dialogWindow = dialog?.window
            if (dialogWindow != null) {
                val lp = dialogWindow.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度
                lp.height = BaseUtil.getDialogHeightFromDp(470f)
                dialogWindow.attributes = lp
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialog!!.setCanceledOnTouchOutside(true) // 外部点击取消
            }
        }

        binding.ivClose.setOnClickListener { dialog?.dismiss() }
        binding.btnExchange.setOnClickListener {
            if (null == selected) {
                ToastUtil.showShort("请选择兑换方式")
            } else {
                // If no listener was set through setTitle, the tap does nothing.
                listener?.onSelect(selected!!)
            }
        }

        // recyclerView
        initAdapter()
        return this
    }

    /**
     * 取消弹框
     */
    fun dismiss() {
        if (ActivityUtils.isActivityAlive(context)) {
            dialog?.dismiss()
        }
    }

    private fun initAdapter() {
        // The same items list is passed to the adapter, which clears and refills it in
        // updateItems, so this dialog never writes to it directly.
        val adapter = PointsExchangeSelectAdapter(items, object : PointsExchangeSelectAdapter.OnItemClickListener {
            override fun onItemSelected(item: PointsGoodsBase.ConfigVOList) {
                selected = item
                // Only a strictly greater cost disables the button. With 300 points, an option
                // costing 500 shows the shortage label, while one costing exactly 300 stays
                // enabled.
                if (selected!!.useIntegral > userIntegral) {
                    binding.btnExchange.text = "积分不足"
                    binding.btnExchange.isEnabled = false
                } else {
                    binding.btnExchange.text = "立即兑换"
                    binding.btnExchange.isEnabled = true
                }
            }
        })
        val layoutManager = FlexboxLayoutManager(context)
        binding.rvExchange.layoutManager = layoutManager
        binding.rvExchange.adapter = adapter
    }

    /**
     * 设置按钮文字及选择回调
     * @param btnString 按钮文字
     * @param listener  选择回调
     */
    fun setTitle(btnString: String?, listener: OnSelectListener?): PointsExchangeDialog {
        // Touches the lateinit binding, so it throws if called before create().
        binding.btnExchange.text = btnString
        btnTitle = btnString
        this.listener = listener
        return this
    }

    /**
     * 绑定数据
     * @param imageUrl 图片url
     * @param list   数据
     * @param userIntegral 用户积分
     */
    @SuppressLint("NotifyDataSetChanged")
    fun bindGoods(imageUrl: String, list: List<PointsGoodsBase.ConfigVOList>, userIntegral: Int): PointsExchangeDialog {
        this.userIntegral = userIntegral
        binding.ivGoods.setUrl(imageUrl)
        // A previous pick may have overwritten the button text, so it is put back to the caller's
        // title or the default label.
        if (selected != null) {
            binding.btnExchange.text = btnTitle ?: "立即兑换"
        }
        selected = null
        // Re-enabled because a previous unaffordable pick may have disabled it, and no option is
        // selected after the reload.
        binding.btnExchange.isEnabled = true
        // The cast holds only after create() has run initAdapter.
        val adapter = binding.rvExchange.adapter as PointsExchangeSelectAdapter
        adapter.updateItems(list)
        return this
    }

    /**
     * 显示弹框
     */
    fun show() {
        if (ActivityUtils.isActivityAlive(context)) {
            dialog?.show()
        }
    }
}
