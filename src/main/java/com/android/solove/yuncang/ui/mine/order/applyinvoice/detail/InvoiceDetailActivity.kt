/*
 * Shows the invoice request for one order. It reads the order number and id from the launching
 * Intent and asks the presenter for the detail. The presenter answers through showInvoiceDetail,
 * showEmptyDetail or showError, which switch the skeleton and the multi-state container. The
 * delivered detail is kept in invoiceDetail so the click handlers registered in initToolBarTitle
 * can later preview, save or download its files. Saving asks for storage permission and then
 * writes the image on a background pool. Cancelling goes from a confirm dialog to the presenter
 * and ends in onCancelSuccess; an APPLY_INVOICE_SUCCESS bus event also closes the screen.
 */
package com.android.solove.yuncang.ui.mine.order.applyinvoice.detail

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater

import order.InvoiceModel
import order.InvoicePresenter
import order.InvoiceView

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.order.InvoiceDetail
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.home.MainActivity
import com.android.solove.yuncang.ui.mine.order.applyinvoice.ApplyInvoiceActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.EventBusUtil
import com.android.solove.yuncang.utils.RegisterEventBus
import com.android.solove.yuncang.utils.bitmap.SaveUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.android.solove.yuncang.utils.ktx.setUrl
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.utils.ktx.visible
import com.android.solove.yuncang.utils.ktx.gone
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.state.SuccessState

import databinding.ActivityInvoiceDetailBinding

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

import unnamed.BaseEmptyState
import unnamed.BaseErrorState
import com.zy.multistatepage.OnNotifyListener

/**
 * 发票详情页面
 */
@RegisterEventBus
class InvoiceDetailActivity : BaseMVPActivity<ActivityInvoiceDetailBinding, InvoicePresenter>(),
    InvoiceView {

    /**
     * Extra keys written by start and read back in initData, so both must keep the same names.
     */
    companion object {
        private const val EXTRA_ORDER_NO = "EXTRA_ORDER_NO"
        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"

        /**
         * JvmStatic lets Java callers use start without going through Companion.
         */
        @JvmStatic
        fun start(context: Context, orderNo: String, orderId: Long) {
            val intent = Intent(context, InvoiceDetailActivity::class.java)
            intent.putExtra(EXTRA_ORDER_NO, orderNo)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            context.startActivity(intent)
        }
    }

    /**
     * An empty orderNo means no order number was passed, and initData stops there.
     */
    private var orderNo: String = ""
    /**
     * Falls back to -1 when the extra is absent, and is passed to the presenter unchanged.
     */
    private var orderId: Long = -1L

    /**
     * Stays null until the first successful load, so the preview, save and download clicks do
     * nothing before data arrives.
     */
    private var invoiceDetail: InvoiceDetail? = null
    /**
     * Each dialog is built on first use and reused afterwards; onDestroy dismisses all three.
     */
    private var saveDialog: TwoButtonBlackDialog? = null
    private var previewPopup: InvoiceDialog? = null

    private var cancelDialog: TwoButtonBlackDialog? = null

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityInvoiceDetailBinding {
        return ActivityInvoiceDetailBinding.inflate(layoutInflater)
    }

    /**
     * A missing or empty order number shows a toast and finishes before any request is made;
     * otherwise the skeleton covers the page while loading.
     */
    override fun initData() {
        orderNo = intent.getStringExtra(EXTRA_ORDER_NO) ?: ""
        orderId = intent.getLongExtra(EXTRA_ORDER_ID, -1L)
        if (orderNo.isEmpty()) {
            showToastMsg("订单号不能为空")
            finish()
            return
        }
        skeleton?.showSkeleton()
        loadInvoiceDetail()
    }

    override fun initView() {
    }

    override fun initToolBarTitle() {
        binding.titleBar.apply {
            btnBack.setOnClickListener {
                backToMain()
            }
            tvTitle.text = "发票详情"
        }
        // A tap previews the invoice image and a long press offers to save it; returning true
        // consumes the long press so no tap follows.
        binding.llInvoicePreview.onClick {
            invoiceDetail?.invoiceFile?.let { showPreviewDialog(it) }
        }
        binding.llInvoicePreview.setOnLongClickListener {
            invoiceDetail?.invoiceFile?.let { showSaveDialog(it) }
            true
        }
        // Passes the PDF link to BaseUtil.openUrlInBrowser; nothing happens if the detail or its
        // PDF link is null.
        binding.btnDownload.onClick {
            invoiceDetail?.invoicePdfFile?.let {
                BaseUtil.openUrlInBrowser(it)
            }
        }
        binding.btnCancel.onClick {
            showCancelDialog()
        }
        binding.btnApplyAgain.onClick {
            // Only orderNo is passed on; if an APPLY_INVOICE_SUCCESS event later arrives,
            // onMessageEvent closes this page.
            ApplyInvoiceActivity.start(this, orderNo)
        }
    }

    /**
     * The skeleton is hidden first so the error state is visible; retry reruns loadInvoiceDetail
     * with the same orderNo and orderId.
     */
    override fun showError() {
        skeleton?.showOriginal()
        multiStateContainer?.show(BaseErrorState::class.java, true, OnNotifyListener { state: BaseErrorState ->
            state.actionClick { loadInvoiceDetail() }
        })
    }

    /**
     * Dialogs are dismissed before super.onDestroy so none stays showing for a finishing activity.
     */
    override fun onDestroy() {
        previewPopup?.dismiss()
        saveDialog?.dismiss()
        cancelDialog?.dismiss()
        super.onDestroy()
    }

    override fun showEmptyDetail() {
        skeleton?.showOriginal()
        multiStateContainer?.show(BaseEmptyState::class.java, true, OnNotifyListener { _: BaseEmptyState ->
        })
    }

    override fun createPresenter(): InvoicePresenter {
        return InvoicePresenter(this, InvoiceModel())
    }

    /**
     * EventBus delivers this on the main thread, so finish can be called directly. Every event is
     * logged, but only the APPLY_INVOICE_SUCCESS tag acts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent) {
        LogUtils.a(event.toString())
        if (event.eventTag == "APPLY_INVOICE_SUCCESS") {
            finish()
        }
    }

    /**
     * 加载发票详情
     */
    private fun loadInvoiceDetail() {
        // Does nothing if no presenter is attached.
        presenter?.loadInvoiceDetail(orderNo, orderId)
    }

    /**
     * 显示发票详情
     */
    override fun showInvoiceDetail(detail: InvoiceDetail) {
        // Switches to the success state before the fields are filled from detail.
        skeleton?.showOriginal()
        multiStateContainer?.show(SuccessState::class.java, true, OnNotifyListener { _: SuccessState ->
        })


        invoiceDetail = detail

        // 发票类型
        binding.tvInvoiceType.text = getInvoiceTypeText(detail.invoiceType, detail.invoiceCategory)

        // 纳税人识别号
        if (detail.invoiceType == 1 || detail.invoiceType == 3) { // 个人发票或后台开票
            binding.clTaxNo.gone()
        } else {
            // Any invoiceType other than 1 or 3 shows the tax row. The bank, address and mobile
            // rows are made visible only for invoiceCategory 2.
            binding.clTaxNo.visible()
            binding.tvTaxNo.text = detail.taxNo
            // 专用发票才显示银行信息
            if (detail.invoiceCategory == 2) {
                binding.clBankName.visible()
                binding.tvBankName.text = detail.bankName
                binding.clBankNo.visible()
                binding.tvBankNo.text = detail.bankNo
                binding.clAddress.visible()
                binding.tvAddress.text = detail.address
                binding.clMobile.visible()
                binding.tvMobile.text = detail.mobile
            }

        }

        // TextUtils.isEmpty treats null and "" alike, so either shows the "--" placeholder.
        if (TextUtils.isEmpty(detail.invoiceSubject)) {
            binding.tvInvoiceSubject.text = "--"
        } else {
            binding.tvInvoiceSubject.text = detail.invoiceSubject
        }


        // 订单信息
        binding.tvOrderNo.text = detail.orderNo
        // The price goes through ProductUtil.getMoneyShow rather than being shown raw.
        binding.tvInvoicePrice.text = ProductUtil.getMoneyShow(detail.invoicePrice)
        binding.tvCreateTime.text = detail.createTime

        // 根据状态设置UI
        if (detail.examineStatus == 0) {
            // 开票中
            binding.tvStatus.text = "发票开具中"
            // Only status 0 shows cancel, only 1 shows the preview image and download, and only 2
            // shows the failure hint and apply-again. A status outside 0 to 3 matches no branch
            // and leaves these views as they were.
            binding.tvStatusRemark.visible()
            binding.tvStatusRemark.text = "预计 7 个工作日内完成"
            binding.tvStatusLabel.setTextColor(BaseUtil.getColor(2131100631))
            binding.tvStatusLabel.setTypeface(null, Typeface.BOLD)
            binding.viewStatusBg.setBackgroundResource(2131231635)
            binding.ivStatusIcon.setImageResource(2131231140)
            binding.tvStatusText.text = "开票完成"
            binding.llFailHint.gone()
            binding.tvInvoicePrice.setTextColor(BaseUtil.getColor(2131100635))
            binding.llInvoicePreview.gone()
            binding.btnCancel.visible()
            binding.btnDownload.gone()
            binding.btnApplyAgain.gone()
        } else if (detail.examineStatus == 1) {
            // 开票成功
            binding.tvStatus.text = "发票开具成功"
            binding.tvStatusRemark.visible()
            binding.tvStatusRemark.text = "电子发票已生成，可下载保存"
            binding.tvStatusLabel.setTextColor(BaseUtil.getColor(2131100626))
            binding.tvStatusLabel.setTypeface(null, Typeface.NORMAL)
            binding.viewStatusBg.setBackgroundResource(2131231636)
            binding.ivStatusIcon.setImageResource(2131231139)
            binding.tvStatusText.text = "开票完成"
            binding.llFailHint.gone()
            binding.tvInvoicePrice.setTextColor(BaseUtil.getColor(2131100626))
            binding.llInvoicePreview.visible()
            // Loads the invoice image from invoiceFile through the setUrl extension.
            binding.ivInvoice.setUrl(detail.invoiceFile)
            binding.btnDownload.visible()
            binding.btnApplyAgain.gone()
            binding.btnCancel.gone()
        } else if (detail.examineStatus == 2) {
            // 审核不通过
            binding.tvStatus.text = "审核不通过"
            binding.tvStatusRemark.gone()
            binding.tvStatusLabel.setTextColor(BaseUtil.getColor(2131100626))
            binding.tvStatusLabel.setTypeface(null, Typeface.NORMAL)
            binding.viewStatusBg.setBackgroundResource(2131231635)
            binding.ivStatusIcon.setImageResource(2131231138)
            binding.tvStatusText.text = "开票失败"
            binding.llFailHint.visible()
            // The failure reason shown to the user is the detail's remark field.
            binding.tvFailRemark.text = detail.remark
            binding.tvInvoicePrice.setTextColor(BaseUtil.getColor(2131100626))
            binding.llInvoicePreview.gone()
            binding.btnCancel.gone()
            binding.btnDownload.gone()
            binding.btnApplyAgain.visible()
        } else if (detail.examineStatus == 3) {
            // 已撤销
            binding.tvStatus.text = "开票已撤销"
            binding.tvStatusRemark.gone()
            binding.tvStatusLabel.setTextColor(BaseUtil.getColor(2131100626))
            binding.tvStatusLabel.setTypeface(null, Typeface.NORMAL)
            binding.viewStatusBg.setBackgroundResource(2131231635)
            binding.ivStatusIcon.setImageResource(2131231137)
            binding.tvStatusText.text = "已撤销"
            binding.llFailHint.gone()
            binding.tvInvoicePrice.setTextColor(BaseUtil.getColor(2131100626))
            binding.llInvoicePreview.gone()
            binding.btnCancel.gone()
            binding.btnDownload.gone()
            // For a revoked request the whole bottom bar is hidden, not just its buttons.
            binding.llBottom.gone()
        }
    }

    /**
     * 获取发票类型文本
     */
    fun getInvoiceTypeText(invoiceType: Int, invoiceCategory: Int): String {
        // Example: type 2 with category 2 gives "企业发票（专用发票）", while type 2 with category 3, or any
        // unknown type, gives an empty string.
        return when (invoiceType) {
            1 -> "个人发票"
            2 -> {
                when (invoiceCategory) {
                    1 -> "企业发票（普通发票）"
                    2 -> "企业发票（专用发票）"
                    else -> ""
                }
            }

            3 -> "后台开票"
            else -> ""
        }
    }

    private fun backToMain() {
        // If MainActivity is not in the stack it is started first, so leaving this page still
        // lands on the main screen.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            ActivityUtils.startActivity(MainActivity::class.java)
        }
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 监听返回键
        when (keyCode) {
            // The hardware back key goes through backToMain as well; returning true stops the
            // default back handling. Other keys fall through to super.
            KeyEvent.KEYCODE_BACK -> {
                backToMain()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun showSaveDialog(url: String) {
        if (saveDialog == null) {
            // The dialog is built once, and its confirm action keeps the url captured on that
            // first call.
            saveDialog =
                TwoButtonBlackDialog(this).builder().setContent("保存图片到本地?").setCancelText("取消").setConfirmText("保存") {
                    requestStoragePermission(url)
                }
        }
        saveDialog?.show()
    }

    /**
     * 获取存储权限
     */
    private fun requestStoragePermission(invoiceFile: String) {
        // Asks for the "STORAGE" group with a rationale string resource. If granted, the image is
        // downloaded; if denied, a toast explains that it cannot be saved.
        PermissionHelper.request(this, BaseUtil.getString(2131951933), object :
            PermissionUtils.SimpleCallback {
            override fun onGranted() {
                downloadImage(invoiceFile)
            }

            override fun onDenied() {
                showToastMsg("授权失败,无法保存图片")
            }
        }, "STORAGE")
    }

    fun downloadImage(url: String) {
        // Runs on the single-thread pool, so saves happen one at a time, in order, off the main
        // thread.
        ThreadUtils.getSinglePool().execute {
            saveImage(url)
        }
    }

    fun saveImage(path: String?) {
        // A non-null result from save2Album counts as success and null as failure, each with its
        // own string-resource toast. hideLoadingView is posted back to the UI thread.
        SaveUtil.save2Album(path)?.let {
            showToastMsg(2131951849)
        } ?: showToastMsg(2131951848)
        runOnUiThread {
            hideLoadingView()
        }
    }


    /***************************** 预览弹窗功能 ********************************/

    fun showPreviewDialog(url: String) {
        if (previewPopup == null) {
            previewPopup = InvoiceDialog(this).build()
            // The image url is set only when the popup is created. Clicking inside it goes through
            // the same permission flow as a long press.
            previewPopup?.setInvoiceImage(url)
                ?.setClickListener(object : InvoiceDialog.OnInvoiceClickListener {
                    override fun onInvoiceClick(url: String) {
                        LogUtils.a("onSaveClicked = $url")
                        requestStoragePermission(url)
                    }

                })
        }
        previewPopup?.show()
    }


    /***************************** 撤销申请功能 ********************************/

    /**
     * 显示撤销发票申请弹窗
     */
    fun showCancelDialog() {
        if (cancelDialog == null) {
            cancelDialog = TwoButtonBlackDialog(this)
                .builder()
                .setContent("确定撤销本次申请?")
                .setCancelText("取消")
                .setConfirmText("确定") {
                    // The cancel result comes back through onCancelSuccess.
                    presenter?.cancelInvoice(orderNo)
                }
        }
        cancelDialog?.show()
    }

    /**
     * 撤销发票申请成功
     */
    override fun onCancelSuccess() {
        // The event is posted before finish so subscribers elsewhere learn that the request was
        // cancelled.
        EventBusUtil.postEvent(BaseEvent("CANCEL_INVOICE_SUCCESS"))
        finish()
        showToastMsg("撤销成功")
    }

}
