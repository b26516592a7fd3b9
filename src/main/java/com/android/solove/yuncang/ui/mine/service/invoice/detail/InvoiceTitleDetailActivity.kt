/*
 * Lets the user add a new invoice title or edit an existing one, with the mode and record id read
 * from the intent extras that start puts in. In edit mode, initData shows the skeleton and asks
 * the presenter for the detail. The presenter answers through showDetail, showEmpty or showError,
 * and each of them restores the original layout and switches the multi-state container. The
 * confirm button calls submitAdd or submitModify depending on isAdd. Each validates the form and
 * hands an InvoiceTitleInfo to the presenter. onAddSuccess and onModifySuccess return the saved
 * info through the activity result and close the page.
 */
package com.android.solove.yuncang.ui.mine.service.invoice.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.order.InvoiceTitleInfo
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.ktx.onClick
import com.blankj.utilcode.util.LogUtils
import com.faltenreich.skeletonlayout.createSkeleton
import com.zy.multistatepage.state.SuccessState
import convert.ExtraConverter
import databinding.ActivityInvoiceTitleDetailBinding
import invoice.InvoiceTitleModel
import invoice.InvoiceTitlePresenter
import invoice.InvoiceTitlePresenterImpl
import invoice.InvoiceTitleView
import multistate.toMultiState
import unnamed.BaseEmptyState
import unnamed.BaseErrorState

/**
 * 发票抬头 添加、编辑详情
 */
class InvoiceTitleDetailActivity : BaseMVPActivity<ActivityInvoiceTitleDetailBinding, InvoiceTitlePresenter>(), InvoiceTitleView {
    companion object {

        /**
         * These keys are private, so callers have to go through start, which always sets both keys
         * together.
         */
        private const val EXTRA_IS_ADD = "EXTRA_IS_ADD"
        private const val EXTRA_DETAIL_ID = "EXTRA_DETAIL_ID"

        /**
         * 启动添加/编辑页面，结果通过 launcher 返回
         */
        fun start(context: Context, isAdd: Boolean, detailId: Long, launcher: ActivityResultLauncher<Intent> ) {
            // detailId is put even in add mode, but initData reads it only when isAdd is false.
            val intent = Intent(context, InvoiceTitleDetailActivity::class.java).apply {
                putExtra(EXTRA_IS_ADD, isAdd)
                putExtra(EXTRA_DETAIL_ID, detailId)
            }
            launcher.launch(intent)
        }
    }

    /** 是否是添加 */
    private var isAdd = true

    /** 详情id，编辑时使用 */
    private var detailId: Long = -1

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityInvoiceTitleDetailBinding {
        return ActivityInvoiceTitleDetailBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): InvoiceTitlePresenter {
        return InvoiceTitlePresenterImpl(this, InvoiceTitleModel())
    }

    override fun initView() {
        initStateView()
    }

    /**
     * 骨架屏及多状态页面绑定到主布局
     */
    private fun initStateView() {
        binding.run {
            // Both wrappers are built on llMain. Later callbacks reach them through safe calls, so
            // they do nothing while these are still null.
            skeleton = llMain.createSkeleton()
            multiStateContainer = llMain.toMultiState()
        }
    }

    /**
     * 设置基本请求数据信息
     */
    override fun initData() {
        isAdd = intent.getBooleanExtra(EXTRA_IS_ADD, true)

        // Add mode loads nothing and leaves the form empty for input.
        if (!isAdd) {
            detailId = intent.getLongExtra(EXTRA_DETAIL_ID, -1)
            skeleton?.showSkeleton()
            loadDetail(detailId)
        }
    }

    override fun initToolBarTitle() {
        binding.run {
            titleBar.back.setOnClickListener {
                finish()
            }
            // These labels read isAdd, so they match the mode only if initData has already set it.
            titleBar.title.text = if (isAdd) "添加发票抬头" else "编辑发票"
            btnConfirm.text = if (isAdd) "确定添加" else "确定修改"
            btnConfirm.onClick {
                if (isAdd) {
                    submitAdd()
                } else {
                    submitModify()
                }
            }
        }
    }

    /**
     * 提交添加
     */
    fun submitAdd() {
        val invoiceSubject = binding.invoiceSubject.text.toString().trim()
        // Company name and tax number must be non-empty and pass isInputValid. Address and bank
        // name are only passed through isInputValid. Mobile and bank number are taken as entered.
        // The first failing field shows its toast and stops the submit.
        if (invoiceSubject.isEmpty()) {
            showToastMsg("请填写公司名称")
            return
        } else if (!BaseUtil.isInputValid(invoiceSubject)) {
            showToastMsg("公司名称${BaseUtil.getString(R.string.input_chars_tip)}")
            return
        }

        val taxNo = binding.taxNo.text.toString().trim()

        if (taxNo.isEmpty()) {
            showToastMsg("请填写纳税人识别号")
            return
        } else if (!BaseUtil.isInputValid(taxNo)) {
            showToastMsg("纳税人识别号${BaseUtil.getString(R.string.input_chars_tip)}")
            return
        }

        val address = binding.address.text.toString().trim()
        if (!BaseUtil.isInputValid(address)) {
            showToastMsg("注册地址${BaseUtil.getString(R.string.input_chars_tip)}")
            return
        }

        val mobile = binding.mobile.text.toString().trim()
        val bankName = binding.bankName.text.toString().trim()
        if (!BaseUtil.isInputValid(bankName)) {
            showToastMsg("开户银行${BaseUtil.getString(R.string.input_chars_tip)}")
            return
        }

        val bankNo = binding.bankNo.text.toString().trim()
        // The constructor is positional: subject, tax number, address, mobile, bank name, bank
        // number. Keep this order in step with InvoiceTitleInfo.
        val addParams = InvoiceTitleInfo(invoiceSubject, taxNo, address, mobile, bankName, bankNo)
        presenter?.addInvoiceTitle(addParams)
    }

    /**
     * 提交修改
     */
    fun submitModify() {
        // Runs the same checks as submitAdd. The only differences are the id set on the info and
        // the presenter call.
        val invoiceSubject = binding.invoiceSubject.text.toString().trim()
        if (invoiceSubject.isEmpty()) {
            showToastMsg("请填写公司名称")
            return
        } else if (!BaseUtil.isInputValid(invoiceSubject)) {
            showToastMsg("公司名称${BaseUtil.getString(R.string.input_chars_tip)}")
            return
        }

        val taxNo = binding.taxNo.text.toString().trim()

        if (taxNo.isEmpty()) {
            showToastMsg("请填写纳税人识别号")
            return
        } else if (!BaseUtil.isInputValid(taxNo)) {
            showToastMsg("纳税人识别号${BaseUtil.getString(R.string.input_chars_tip)}")
            return
        }

        val address = binding.address.text.toString().trim()
        if (!BaseUtil.isInputValid(address)) {
            showToastMsg("注册地址${BaseUtil.getString(R.string.input_chars_tip)}")
            return
        }

        val mobile = binding.mobile.text.toString().trim()
        val bankName = binding.bankName.text.toString().trim()
        if (!BaseUtil.isInputValid(bankName)) {
            showToastMsg("开户银行${BaseUtil.getString(R.string.input_chars_tip)}")
            return
        }

        val bankNo = binding.bankNo.text.toString().trim()
        val addParams = InvoiceTitleInfo(invoiceSubject, taxNo, address, mobile, bankName, bankNo)
        // The id comes from the intent in initData and tells the presenter which record to modify.
        addParams.id = detailId
        presenter?.modifyInvoiceTitle(addParams)
    }

    /**
     * 开始初始数据加载
     */
    fun loadDetail(detailId: Long) {
        presenter?.getInvoiceTitleDetail(detailId)
    }

    /**
     * 数据获取错误，显示错误信息及处理
     */
    override fun showError() {
        skeleton?.showOriginal()
        // The retry action reloads with the same detailId that initData stored.
        multiStateContainer?.show<BaseErrorState> { state ->
            state.actionClick {
                loadDetail(detailId)
            }
        }
    }

    override fun showEmpty() {
        skeleton?.showOriginal()
        // The empty state offers no retry, unlike the error state.
        multiStateContainer?.show<BaseEmptyState> { }
    }

    /**
     * 填充发票详情
     */
    override fun showDetail(detail: InvoiceTitleInfo) {
        skeleton?.showOriginal()
        // The success state is shown before the fields are filled, so the filled form is visible.
        multiStateContainer?.show<SuccessState> { }
        binding.run {
            invoiceSubject.setText(detail.invoiceSubject)
            taxNo.setText(detail.taxNo)
            address.setText(detail.address)
            mobile.setText(detail.mobile)
            bankName.setText(detail.bankName)
            bankNo.setText(detail.bankNo)
        }
    }

    override fun onAddSuccess(info: InvoiceTitleInfo) {
        val data = Intent()
        // The caller reads the converted info under this key from the launcher result. The edit
        // path uses a different key.
        data.putExtra("EXTRA_ADD_SUCCESS_DATA", ExtraConverter.convert(info))
        setResult(Activity.RESULT_OK, data)
        // finish() does not end the method, so the toast below still runs.
        finish()
        showToastMsg("创建成功")
    }

    override fun onModifySuccess(info: InvoiceTitleInfo) {
        val data = Intent()
        data.putExtra("EXTRA_MODIFY_SUCCESS_DATA", ExtraConverter.convert(info))
        LogUtils.a("修改成功", info)
        setResult(Activity.RESULT_OK, data)
        finish()
        showToastMsg("修改成功")
    }
}
