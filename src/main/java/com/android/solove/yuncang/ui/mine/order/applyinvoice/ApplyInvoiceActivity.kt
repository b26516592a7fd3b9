/*
 * Collects invoice details for one order and hands them to the presenter for submission. The order
 * number arrives as an intent extra written by start, and initData reads it and passes it to the
 * presenter. Three type tabs set invoiceType and show or hide the form rows. submitInvoice checks
 * only the rows for the current type and builds an InvoiceDetail. The presenter calls back through
 * showInvoiceList, which supplies saved titles; deleteInvoice, which fills the amount; and
 * showInvoiceEmpty, which ends the flow.
 */
package com.android.solove.yuncang.ui.mine.order.applyinvoice

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import app.databinding.ActivityApplyInvoiceBinding
import app.invoice.InvoiceDetailView
import app.invoice.InvoiceListView
import app.invoice.InvoicePresenter
import app.invoice.InvoiceRemoteModel
import app.invoice.InvoiceTitleDialog
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.order.InvoiceDetail
import com.android.solove.yuncang.entity.order.InvoiceTitleInfo
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.mine.order.applyinvoice.detail.InvoiceDetailActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.EventBusUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.ktx.gone
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.utils.ktx.visible
import com.android.solove.yuncang.view.dialog.OneButtonCenterDialog
import com.blankj.utilcode.util.KeyboardUtils

/**
 * The presenter is built against this activity, which takes its callbacks as the InvoiceListView.
 */
class ApplyInvoiceActivity : BaseMVPActivity<ActivityApplyInvoiceBinding, InvoiceDetailView>(), InvoiceListView {

    /**
     * 发票类型 1:个人 2:企业 3:专票
     */
    private var invoiceType = 1

    /**
     * 申请金额提示框
     */
    private var amountDialog: OneButtonCenterDialog? = null

    /**
     * 抬头选择弹窗
     */
    private var titleDialog: InvoiceTitleDialog? = null

    /**
     * 是否有历史开票抬头
     */
    private var hasTitleList = false
    /**
     * Holds the saved titles that the presenter returned, or null before any arrive. The title
     * dialog reads it only once, when that dialog is first built.
     */
    private var titleList: MutableList<InvoiceTitleInfo>? = null

    /**
     * 订单号
     */
    private var orderNo = ""

    /**
     * The extra key must match the one read in initData. Otherwise orderNo stays empty and the
     * screen closes at once.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, orderNo: String) {
            val intent = Intent(context, ApplyInvoiceActivity::class.java)
            intent.putExtra("EXTRA_ORDER_NO", orderNo)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): InvoiceDetailView {
        return InvoicePresenter(this, InvoiceRemoteModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityApplyInvoiceBinding {
        return ActivityApplyInvoiceBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // A missing extra becomes an empty string, so the empty check below covers both the
        // missing and the blank case.
        orderNo = intent.getStringExtra("EXTRA_ORDER_NO") ?: ""
        if (orderNo.isEmpty()) {
            showToastMsg("订单号不能为空")
            finish()
            // The early return keeps the order label and the presenter calls from running without
            // an order number.
            return
        }
        binding.tvOrderNo.text = orderNo
        skeleton?.showSkeleton()
        // The order number goes to the presenter first, and only then is the no-argument call
        // made.
        presenter?.showInvoiceError(orderNo)
        presenter?.showInvoiceLoading()
    }

    override fun initToolBarTitle() {
        binding.toolbar.btnBack.setOnClickListener(this::onBackClick)
        binding.toolbar.tvTitle.text = "申请开票"
        binding.ivQuestion.onClick { showAmountInfo(it) }
        binding.ivTitleSelect.onClick { onTitleSelectClick(it) }
        binding.tvPersonal.setOnClickListener(this::onPersonalClick)
        binding.tvCompany.setOnClickListener(this::onCompanyClick)
        binding.tvEnterprise.setOnClickListener(this::onEnterpriseClick)
        binding.btnConfirm.onClick { onConfirmClick(it) }
    }

    override fun initView() {
        setupInputs()
        setupTypeViews()
        setupHeader()
        // Personal is the starting tab, so the form opens with only the subject row showing.
        selectPersonalType()
    }

    private fun setupHeader() {
    }

    private fun setupTypeViews() {
    }

    private fun setupInputs() {
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun showAmountInfo(v: View) {
        showAmountDialog()
    }

    private fun onTitleSelectClick(v: View) {
        KeyboardUtils.hideSoftInput(this)
        showTitleDialog()
    }

    private fun onPersonalClick(v: View) {
        selectPersonalType()
    }

    private fun onCompanyClick(v: View) {
        selectCompanyType()
    }

    private fun onEnterpriseClick(v: View) {
        selectEnterpriseType()
    }

    private fun onConfirmClick(v: View) {
        submitInvoice()
    }

    /**
     * The personal type hides the title selector and every company row, whether or not saved
     * titles exist.
     */
    fun selectPersonalType() {
        KeyboardUtils.hideSoftInput(this)
        resetTypeSelection()
        binding.tvPersonal.isSelected = true
        invoiceType = 1
        binding.etSubject.hint = "请填写姓名"
        binding.ivTitleSelect.gone()
        binding.clTaxNo.gone()
        binding.clAddress.gone()
        binding.clMobile.gone()
        binding.clBankName.gone()
        binding.clBankNo.gone()
    }

    fun selectCompanyType() {
        KeyboardUtils.hideSoftInput(this)
        resetTypeSelection()
        binding.tvCompany.isSelected = true
        invoiceType = 2
        binding.etSubject.hint = "请输入公司名称"
        // hasTitleList is read when the tab is tapped. If the title list arrives after a company
        // tab is already selected, the selector stays hidden until a type tab is tapped again.
        binding.ivTitleSelect.visibility = if (hasTitleList) View.VISIBLE else View.GONE
        binding.clTaxNo.visible()
        binding.clAddress.gone()
        binding.clMobile.gone()
        binding.clBankName.gone()
        binding.clBankNo.gone()
    }

    /**
     * The special type shows every row that submitInvoice will require for type 3: tax number,
     * address, phone, bank name and bank account.
     */
    fun selectEnterpriseType() {
        KeyboardUtils.hideSoftInput(this)
        resetTypeSelection()
        binding.tvEnterprise.isSelected = true
        invoiceType = 3
        binding.etSubject.hint = "请输入公司名称"
        binding.ivTitleSelect.visibility = if (hasTitleList) View.VISIBLE else View.GONE
        binding.clTaxNo.visible()
        binding.clAddress.visible()
        binding.clMobile.visible()
        binding.clBankName.visible()
        binding.clBankNo.visible()
    }

    /**
     * Clearing all three tabs first leaves exactly one selected after each select call.
     */
    fun resetTypeSelection() {
        binding.tvPersonal.isSelected = false
        binding.tvCompany.isSelected = false
        binding.tvEnterprise.isSelected = false
    }

    fun showAmountDialog() {
        // The dialog is built on the first tap and then reused, so its text is set only once.
        if (amountDialog == null) {
            amountDialog = OneButtonCenterDialog(this).build()
                .setTitle("开票金额")
                .setContent("*开票金额为用户实付款(不含运费); 若订单发生退款，开票金额以扣除售后金额为准")
                .setConfirmText("我知道了")
                .setCloseBtnVisitable(false)
        }
        amountDialog?.show()
    }

    fun showTitleDialog() {
        // The list is bound only when the dialog is first created. Later changes to titleList do
        // not reach an existing dialog.
        if (titleDialog == null) {
            titleDialog = InvoiceTitleDialog(this).create()
                .setItems(titleList)
            titleDialog?.setItemCallback { item -> bindTitleInfo(item) }
        }
        titleDialog?.show()
    }

    fun submitInvoice() {
        val subject = binding.etSubject.text.toString().trim()
        // Every toast below names the field. The subject is called a name for type 1 and a company
        // name for types 2 and 3.
        val subjectLabel = if (invoiceType == 1) "姓名" else "公司名称"
        if (subject.isEmpty()) {
            showToastMsg("请填写$subjectLabel")
            return
        }
        if (!BaseUtil.isInputValid(subject)) {
            showToastMsg(subjectLabel + BaseUtil.getString(R.string.text_input_illicit_character))
            return
        }

        // These defaults hold for type 1, which gives type 1 and category 1. The branches below
        // override them.
        val invoiceDetail = InvoiceDetail()
        invoiceDetail.orderNo = orderNo
        invoiceDetail.invoiceSubject = subject
        invoiceDetail.invoiceType = 1
        invoiceDetail.invoiceCategory = 1

        // The screen type maps to the request fields this way: 2 gives type 2 and category 1; 3
        // gives type 2 and category 2. Both require a tax number.
        if (invoiceType >= 2) {
            invoiceDetail.invoiceType = 2
            invoiceDetail.invoiceCategory = 1

            val taxNo = binding.etTaxNo.text.toString().trim()
            if (taxNo.isEmpty()) {
                showToastMsg("请填写纳税人识别号")
                return
            }
            if (!BaseUtil.isInputValid(taxNo)) {
                showToastMsg("纳税人识别号" + BaseUtil.getString(R.string.text_input_illicit_character))
                return
            }
            invoiceDetail.taxNo = taxNo
            if (invoiceType == 3) {
                invoiceDetail.invoiceType = 2
                invoiceDetail.invoiceCategory = 2

                val address = binding.etAddress.text.toString().trim()
                if (address.isEmpty()) {
                    showToastMsg("请填写注册地址")
                    return
                }
                if (!BaseUtil.isInputValid(address)) {
                    showToastMsg("注册地址" + BaseUtil.getString(R.string.text_input_illicit_character))
                    return
                }

                // The phone and bank account are checked only for being empty, with no character
                // check, unlike the other fields.
                val mobile = binding.etMobile.text.toString().trim()
                if (mobile.isEmpty()) {
                    showToastMsg("请填写注册电话")
                    return
                }

                val bankName = binding.etBankName.text.toString().trim()
                if (bankName.isEmpty()) {
                    showToastMsg("请填写开户银行")
                    return
                }
                if (!BaseUtil.isInputValid(bankName)) {
                    showToastMsg("开户银行" + BaseUtil.getString(R.string.text_input_illicit_character))
                    return
                }

                val bankNo = binding.etBankNo.text.toString().trim()
                if (bankNo.isEmpty()) {
                    showToastMsg("请填写银行账户")
                    return
                }

                // These four fields are set only for type 3. For types 1 and 2 they stay at
                // whatever InvoiceDetail defaults to, even if the hidden inputs hold text.
                invoiceDetail.address = address
                invoiceDetail.mobile = mobile
                invoiceDetail.bankName = bankName
                invoiceDetail.bankNo = bankNo
            }
        }

        // The request is sent only after every visible field has passed its check. The first
        // failing check shows a toast and returns without sending.
        presenter?.showInvoiceDetail(invoiceDetail)
    }

    /**
     * All six inputs are filled whatever tab is active. Rows that are hidden keep their text, but
     * submitInvoice ignores them for the lower types.
     */
    private fun bindTitleInfo(item: InvoiceTitleInfo) {
        binding.etSubject.setText(item.invoiceSubject)
        binding.etTaxNo.setText(item.taxNo)
        binding.etAddress.setText(item.address)
        binding.etMobile.setText(item.mobile)
        binding.etBankName.setText(item.bankName)
        binding.etBankNo.setText(item.bankNo)
    }

    override fun showInvoiceList(list: MutableList<Any?>?) {
        // The cast does not check the elements, so the list is assumed to hold only
        // InvoiceTitleInfo items. A null list leaves titleList null.
        @Suppress("UNCHECKED_CAST")
        titleList = list as MutableList<InvoiceTitleInfo>?
        hasTitleList = NetUtil.isListNotEmpty(list)
    }

    override fun deleteInvoice(amount: Long) {
        // The amount arrives as a Long and is formatted by ProductUtil before display.
        binding.tvInvoiceAmount.text = ProductUtil.getMoneyShow(amount)
    }

    override fun showInvoiceEmpty() {
        // The success event is posted before this activity finishes, so other screens that listen
        // for it can refresh.
        EventBusUtil.postEvent(BaseEvent("APPLY_INVOICE_SUCCESS"))
        InvoiceDetailActivity.start(this, orderNo, -1L)
        finish()
        // The toast is called after finish. It still runs because finish only queues the activity
        // to close.
        showToastMsg("申请成功")
    }

    override fun onDestroy() {
        // Both dialogs are dismissed before super.onDestroy, so no dialog stays attached to the
        // activity's window.
        amountDialog?.dismiss()
        titleDialog?.dismiss()
        super.onDestroy()
    }

}
