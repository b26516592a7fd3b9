/*
 * Screen for adding or editing an invoice title. The launch intent sets add or edit mode, and the
 * confirm button reads the six form fields, checks them and passes an InvoiceTitleInfo to a
 * presenter built from InvoiceTitlePresenter and InvoiceTitleModel. The presenter answers through
 * the InvoiceTitleListView callbacks, which switch the skeleton and multi-state container on the
 * main layout and then either fill the form or close the screen. isAdd and detailId are the shared
 * state: initData sets them, and the toolbar setup, the confirm button and submitModify read them.
 */
package com.android.solove.yuncang.ui.mine.service.invoice.title.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import app.databinding.InvoiceTitleDetailBinding
import com.alibaba.fastjson.JSON
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.order.InvoiceTitleInfo
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.EventBusUtil
import com.android.solove.yuncang.utils.ktx.onClick
import com.blankj.utilcode.util.LogUtils
import com.faltenreich.skeletonlayout.createSkeleton
import com.zy.multistatepage.state.SuccessState
import invoice.title.InvoiceTitleActionView
import invoice.title.InvoiceTitleListView
import invoice.title.InvoiceTitleModel
import invoice.title.InvoiceTitlePresenter
import com.zy.multistatepage.bindMultiState
import unnamed.BaseEmptyState
import unnamed.BaseErrorState

/**
 * 新增/修改发票抬头
 */
class InvoiceTitleDetailActivity : BaseMVPActivity<InvoiceTitleDetailBinding,
        InvoiceTitleActionView>(), InvoiceTitleListView {

    /** ****************************************************************************************** */
    // Companion object properties and functions
    /** ****************************************************************************************** */
    companion object {
        /**
         * Starts the screen. The two extra keys must match the ones initData reads. In add mode
         * detailId is still stored in the intent, but initData never reads it.
         */
        fun launch(context: Context, isAdd: Boolean, detailId: Long) {
            context.startActivity(Intent(context, InvoiceTitleDetailActivity::class.java).apply {
                putExtra("EXTRA_IS_ADD", isAdd)
                putExtra("EXTRA_DETAIL_ID", detailId)
            })
        }
    }

    /**
     * Mode flag set in initData. It defaults to add when the extra is absent, and it decides both
     * the toolbar and button texts and which submit method the confirm button runs.
     */
    var isAdd = true
    /**
     * Id of the title being edited. It stays -1 in add mode, and submitModify copies it into the
     * entity, so an edit launched without the extra sends -1.
     */
    var detailId = -1L

    /**
     * 添加发票抬头
     */
    fun submitAdd() {
        // Each field is trimmed first, so input of only spaces counts as empty and is rejected
        // here.
        val invoiceSubject = binding.tvTradeName.text.toString().trim()
        if (invoiceSubject.isNullOrEmpty()) {
            showToastMsg("请填写公司名称")
            return
        }

        // The shared resource string from BaseUtil.getString is appended to the field label, so
        // each invalid field gets its own toast. Validation stops at the first field that fails.
        if (!BaseUtil.isInputValid(invoiceSubject)) {
            showToastMsg("公司名称${BaseUtil.getString(2131951710)}")
            return
        }

        val taxNo = binding.tvTaxNo.text.toString().trim()
        if (taxNo.isNullOrEmpty()) {
            showToastMsg("请填写纳税人识别号")
            return
        }

        if (!BaseUtil.isInputValid(taxNo)) {
            showToastMsg("纳税人识别号${BaseUtil.getString(2131951710)}")
            return
        }

        // Address has no emptiness check. An empty address only goes through isInputValid, so
        // whether it is accepted depends on that method.
        val address = binding.tvSigninAdress.text.toString().trim()
        if (!BaseUtil.isInputValid(address)) {
            showToastMsg("注册地址${BaseUtil.getString(2131951710)}")
            return
        }

        // Phone number and bank account number are taken as typed after trimming, with no checks.
        val mobile = binding.tvMobile.text.toString().trim()

        val bank = binding.tvBank.text.toString().trim()
        if (!BaseUtil.isInputValid(bank)) {
            showToastMsg("开户银行${BaseUtil.getString(2131951710)}")
            return
        }

        val bankNo = binding.tvBankNo.text.toString().trim()

        // A new title is built without an id. Because of the safe call, the tap does nothing if
        // there is no presenter.
        val invoiceTitleInfo = InvoiceTitleInfo(invoiceSubject, taxNo, address, mobile, bank, bankNo)
        presenter?.onTitleSaved(invoiceTitleInfo)
    }

    /**
     * 编辑发票抬头
     */
    fun submitModify() {
        // Same checks in the same order as submitAdd, so a change to validation has to be made in
        // both methods.
        val invoiceSubject = binding.tvTradeName.text.toString().trim()
        if (invoiceSubject.isNullOrEmpty()) {
            showToastMsg("请填写公司名称")
            return
        }

        if (!BaseUtil.isInputValid(invoiceSubject)) {
            showToastMsg("公司名称${BaseUtil.getString(2131951710)}")
            return
        }

        val taxNo = binding.tvTaxNo.text.toString().trim()
        if (taxNo.isNullOrEmpty()) {
            showToastMsg("请填写纳税人识别号")
            return
        }

        if (!BaseUtil.isInputValid(taxNo)) {
            showToastMsg("纳税人识别号${BaseUtil.getString(2131951710)}")
            return
        }

        val address = binding.tvSigninAdress.text.toString().trim()
        if (!BaseUtil.isInputValid(address)) {
            showToastMsg("注册地址${BaseUtil.getString(2131951710)}")
            return
        }

        val mobile = binding.tvMobile.text.toString().trim()

        val bank = binding.tvBank.text.toString().trim()
        if (!BaseUtil.isInputValid(bank)) {
            showToastMsg("开户银行${BaseUtil.getString(2131951710)}")
            return
        }

        val bankNo = binding.tvBankNo.text.toString().trim()

        // Unlike submitAdd, the entity gets detailId, so the edited title carries the id read from
        // the launch intent.
        val invoiceTitleInfo = InvoiceTitleInfo(invoiceSubject, taxNo, address, mobile, bank, bankNo).apply { id = detailId }
        presenter?.onTitleEdited(invoiceTitleInfo)
    }

    /**
     * 请求接口，获取发票抬头详情
     */
    fun loadDetail(id: Long) {
        presenter?.onTitleDeleted(id)
    }

    /** ****************************************************************************************** */
    // 1. 获取ContentView需要的ViewBinding
    override fun getViewBinding(layoutInflater: LayoutInflater): InvoiceTitleDetailBinding {
        return InvoiceTitleDetailBinding.inflate(layoutInflater)
    }

    // 骨架屏与多状态容器都挂在主布局上
    private fun setupStateViews() {
        // Both wrappers attach to llMain. The state callbacks reach them through safe calls, so
        // those calls do nothing while they are still null.
        skeleton = binding.llMain.createSkeleton()
        multiStateContainer = binding.llMain.bindMultiState()
    }

    // 2. 初始化从外部Intent获取的数据
    override fun initData() {
        // A missing extra means add mode, which matches launch's isAdd argument.
        isAdd = intent.getBooleanExtra("EXTRA_IS_ADD", true)
        if (!isAdd) {
            detailId = intent.getLongExtra("EXTRA_DETAIL_ID", -1L)

            // Edit mode shows the skeleton over the form and requests the detail. Each view
            // callback later removes the skeleton with showOriginal.
            skeleton?.showSkeleton()
            loadDetail(detailId)
        }
    }

    // 3. 实例化View
    override fun initView() {
        setupStateViews()
    }

    /**
     * The presenter receives this screen as its view and a new model each time it is created.
     */
    override fun createPresenter(): InvoiceTitleActionView =
        InvoiceTitlePresenter(this, InvoiceTitleModel())

    override fun initToolBarTitle() {
        binding.include.ivFinish.setOnClickListener { finish() }
        // Both texts depend on isAdd, so this method must see the value from the intent to show
        // the edit labels.
        binding.include.tvCenter.text = if (isAdd) "添加发票抬头" else "编辑发票"
        binding.btnConfirm.text = if (isAdd) "确定添加" else "确定修改"
        // Each tap reruns the full validation for the current mode before anything reaches the
        // presenter.
        binding.btnConfirm.onClick {
            if (isAdd) {
                submitAdd()
            } else {
                submitModify()
            }
        }
    }

    /** ****************************************************************************************** */
    // InvoiceTitleListView begin
    /** ****************************************************************************************** */
    override fun showTitleLoading() {
        skeleton?.showOriginal()
        multiStateContainer?.show<BaseErrorState>(true) { state ->
            // 设置重新操作回调，这里是重新请求数据
            state.actionClick {
                loadDetail(detailId)
            }
        }
    }

    /**
     * Removes the skeleton and switches to the content state. It then copies every field of the
     * detail into the form, so the user edits the stored values.
     */
    override fun showTitleDetail(detail: InvoiceTitleInfo) {
        skeleton?.showOriginal()
        multiStateContainer?.show<SuccessState>(true) { }

        binding.tvTradeName.setText(detail.invoiceSubject)
        binding.tvTaxNo.setText(detail.taxNo)
        binding.tvSigninAdress.setText(detail.address)
        binding.tvMobile.setText(detail.mobile)
        binding.tvBank.setText(detail.bankName)
        binding.tvBankNo.setText(detail.bankNo)
    }

    /**
     * No data: the skeleton is removed and the empty state is shown in the multi-state container.
     */
    override fun showTitleEmpty() {
        skeleton?.showOriginal()
        multiStateContainer?.show<BaseEmptyState>(true) { }
    }

    /**
     * Add success. Event-bus listeners receive INVOICE_TITLE_ADD_SUCCESS, and a caller that
     * started this screen for a result gets the title as JSON under EXTRA_ADD_SUCCESS_DATA.
     * setResult runs before finish so that the result is delivered.
     */
    override fun showTitleSaved(info: InvoiceTitleInfo) {
        EventBusUtil.postEvent(BaseEvent("INVOICE_TITLE_ADD_SUCCESS"))
        val data = Intent()
        data.putExtra("EXTRA_ADD_SUCCESS_DATA",
            JSON.toJSONString(info))
        setResult(Activity.RESULT_OK, data)
        finish()
        showToastMsg("创建成功")
    }

    /**
     * Edit success. It posts INVOICE_TITLE_MODIFY_SUCCESS and returns the title as JSON under
     * EXTRA_MODIFY_SUCCESS_DATA, the key a caller must read for edit results. Otherwise it mirrors
     * showTitleSaved, including calling setResult before finish.
     */
    override fun showTitleDeleted(info: InvoiceTitleInfo) {
        EventBusUtil.postEvent(BaseEvent("INVOICE_TITLE_MODIFY_SUCCESS"))
        val data = Intent()
        data.putExtra("EXTRA_MODIFY_SUCCESS_DATA",
            JSON.toJSONString(info))
        LogUtils.a("修改成功", info)
        setResult(Activity.RESULT_OK, data)
        finish()
        showToastMsg("修改成功")
    }

    /** ****************************************************************************************** */
    // InvoiceTitleListView end
    /** ****************************************************************************************** */
}
