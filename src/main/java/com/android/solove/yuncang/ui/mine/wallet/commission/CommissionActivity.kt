/*
 * Shows the user's withdrawable commission and a paged, filterable list of commission records, and
 * drives a withdrawal through sign, face, levy-contract, bank-card and password checks. Two
 * presenters split the work. The one from createPresenter handles tags, face, sign, card,
 * password, screenshot upload and submission. AccountPresenter, built in initView, loads the
 * balance and the record list. Withdrawal steps pass state through fields: flags set before
 * leaving the screen are read back in onRestart, payPassword is kept from the password dialog
 * until submitWithdrawal, and the page and filter fields feed every call to getMoneyDetail.
 */
package com.android.solove.yuncang.ui.mine.wallet.commission

import account4.AccountModelImpl
import account4.AccountPresenterApi
import account4.CommissionPresenter
import account4.CommissionView
import account4.QrCodeDialog
import accountrecord.AccountPresenter
import accountrecord.AccountRepository
import accountrecord.AccountView
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import bankcard.TagAdapter
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.TagItem
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.entity.account.PandaFaceInfo
import com.android.solove.yuncang.entity.account.PandaLevySubject
import com.android.solove.yuncang.entity.account.TransferRecord
import com.android.solove.yuncang.entity.account.WithdrawalBankCard
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.mine.wallet.balance.TransactionAdapter
import com.android.solove.yuncang.ui.mine.wallet.bindwithdrawalcard.FuxiaoBindWithdrawalActivity
import com.android.solove.yuncang.ui.mine.wallet.promotionincome.sign.PandaSignActivity
import com.android.solove.yuncang.ui.mine.wallet.transferdetail.MoneyDetailActivity
import com.android.solove.yuncang.ui.mine.wallet.transferdetail.WithdrawalDetailActivity
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.RegisterEventBus
import com.android.solove.yuncang.utils.ToastUtil
import com.android.solove.yuncang.utils.bitmap.ViewUtil
import com.android.solove.yuncang.utils.feature.AgentUtil
import com.android.solove.yuncang.utils.feature.CloudStoreUtils
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager
import com.android.solove.yuncang.view.dialog.OneButtonDialog
import com.android.solove.yuncang.view.dialog.PasswordInputDialog
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import databinding.ActivityCommissionBinding
import org.greenrobot.eventbus.Subscribe
import app.pay.wechat.BitmapMerger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 我的佣金（CommissionActivity）
 *
 * 展示可提现佣金余额，并提供提现、佣金明细记录等能力。
 */
@RegisterEventBus
class CommissionActivity :
    BaseMVPActivity<ActivityCommissionBinding, AccountPresenterApi>(),
    CommissionView,
    AccountView,
    TransactionAdapter.RecordClickListener {

    /**
     * Created and started in initView; until then every ?. call on it, including those in
     * initData, does nothing.
     */
    private var accountPresenter: AccountPresenter? = null
    private var recordAdapter: TransactionAdapter? = null
    /**
     * Sent to loadTransferList as an offset rather than a page number: 0 restarts from the first
     * record, and onLoadMore sets it to dataList.size.
     */
    private var page = 0
    /**
     * The same list is given to TransactionAdapter, and onLoadMore reads its size as the next
     * offset, so the offset advances only as far as the records in this list.
     */
    private val dataList: MutableList<TransferRecord> = mutableListOf()
    private var filterDialog: CommissionFilterDialog? = null

    /** 可提现佣金金额 */
    private var commissionAmount: Long = 0

    private var passwordDialog: PasswordInputDialog? = null

    /**
     * Set just before PandaSignActivity opens; onRestart reads and clears it to continue with the
     * face check.
     */
    private var isReturnFromSign = false

    /**
     * Built on first use and reused afterwards; each showShareDialog call refreshes its texts and
     * face info.
     */
    private var shareDialog: QrCodeDialog? = null

    /** 返回后是否需要确认人脸识别结果 */
    private var isRequestFaceCheck = false

    private var twoButtonBlackDialog: TwoButtonBlackDialog? = null
    /**
     * The last PandaFaceInfo received in updateFaceData, passed to the QR dialog; it is still null
     * if showShareDialog runs before any face data arrives.
     */
    private var faceInfo: PandaFaceInfo? = null

    private var oneButtonDialog: OneButtonDialog? = null
    private var contractDialog: ContractDialog? = null
    /**
     * Set true by onSignCompleted, showSignSuccessDialog and loadUserInfo, and false by the two
     * unsigned dialogs. While it is true, checkFaceStatus skips checkLevySubject.
     */
    private var isFinishSign = false
    /**
     * Set when the user confirms "去签约" in contractDialog; onRestart then clears it and calls
     * checkLevySubjectAlt.
     */
    private var isRequestCheckSign: Boolean = false

    /**
     * These five filter values start at "", -1 and empty strings and are sent unchanged with every
     * record request until a tag or the filter dialog sets them.
     */
    private var selectedType: String = ""
    private var selectedStoreId: Long = -1
    private var startDateStr = ""
    private var endDateStr = ""
    private var orderNo = ""
    private var tagList: List<TagItem> = mutableListOf()
    /**
     * Holds the password entered in the dialog so submitWithdrawal can send it after the
     * screenshot upload step.
     */
    private var payPassword: String = ""

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityCommissionBinding =
        ActivityCommissionBinding.inflate(layoutInflater)

    override fun createPresenter(): CommissionPresenter = CommissionPresenter(this, AccountModelImpl())

    /**
     * Loads the user header, the balance, the tag list and the first page of records; the two
     * accountPresenter calls rely on initView having created it.
     */
    override fun initData() {
        loadUserInfo()
        accountPresenter?.loadAccountInfo(false)
        presenter?.loadBalanceTypes()
        getMoneyDetail()
    }

    /**
     * The record type is fixed to "COMMISSION", and the current page and filter fields are read at
     * call time. Refreshes after a withdrawal or an event pass false to hide the progress
     * indicator.
     */
    private fun getMoneyDetail(isShowProgress: Boolean = true) {
        accountPresenter?.loadTransferList(
            page, "COMMISSION", false, selectedType, selectedStoreId, startDateStr, endDateStr, orderNo, isShowProgress
        )
    }

    override fun initToolBarTitle() {
        binding.layoutTitle.toolBackIv.setOnClickListener { finish() }
        binding.layoutTitle.toolTitleCenterTv.text = "我的佣金"
    }

    /**
     * Retrying from the error or empty state shows loading and restarts from offset 0 while
     * keeping the current filters.
     */
    override fun initView() {
        binding.tvWithdraw.setOnClickListener { checkFaceStatus() }
        binding.llFilter.setOnClickListener { showFilterDialog() }
        accountPresenter = AccountPresenter(this, AccountRepository()).apply { start() }
        binding.layoutStateView.setOnRetryClickListener(View.OnClickListener {
            when (it.id) {
                R.id.layout_state_error, R.id.layout_state_empty -> {
                    page = 0
                    binding.layoutStateView.showLoading()
                    getMoneyDetail()
                }
            }
        })
        initRefresh()
        initRecyclerView()
    }

    /**
     * The list is kept so the filter dialog can match tag ids. Picking a tag changes only the type
     * filter and reloads from offset 0.
     */
    override fun setTagItemList(list: List<TagItem>) {
        tagList = list
        binding.recyclerViewTag.adapter = TagAdapter(list, object : TagAdapter.TagSelectListener {
            override fun onTagSelected(typeId: String) {
                selectedType = typeId
                page = 0
                getMoneyDetail()   //获取佣金流水
            }
        })
        val lm = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewTag.layoutManager = lm
    }

    /**
     * Both labels and the button state come from the same amount. A value of 0 or less takes the
     * disableWithdrawBtn branch, which sets the alpha to 0.5.
     */
    override fun showAccountInfo(dataBean: AccountInfo) {
        commissionAmount = dataBean.commissionAmount
        binding.tvBalanceAmount.text = ProductUtil.getMoneyShowWithoutUnit(dataBean.commissionAmount)
        binding.tvAvailableWithdraw.text = "可提现金额：${ProductUtil.getMoneyShow(dataBean.commissionAmount)}"
        if (commissionAmount <= 0) {
            disableWithdrawBtn()
        } else {
            enableWithdrawBtn()
        }
    }

    /** 提现后刷新余额与佣金流水 */
    override fun onWithdrawalSuccess() {
        accountPresenter?.loadAccountInfo(false)
        // Reloads without the progress indicator, from the first record.
        page = 0
        getMoneyDetail(false)
    }

    /**
     * Clearing the no-more flag first lets load-more work again after an earlier empty or
     * exhausted result.
     */
    override fun showTransferList(dataBeanList: MutableList<TransferRecord>) {
        binding.refreshLayoutMoneyDetailList.setNoMoreData(false)
        recordAdapter?.replaceRecords(dataBeanList)
        binding.refreshLayoutMoneyDetailList.finishRefresh()
        binding.layoutStateView.showContent()
    }

    /**
     * resetNoMoreData comes after finishLoadMore, so further pages can still be requested.
     */
    override fun appendTransferList(dataBeanList: MutableList<TransferRecord>) {
        recordAdapter?.appendRecords(dataBeanList)
        binding.layoutStateView.showContent()
        binding.refreshLayoutMoneyDetailList.finishLoadMore()
        binding.refreshLayoutMoneyDetailList.resetNoMoreData()
    }

    override fun showNoMoreTransfers() {
        binding.refreshLayoutMoneyDetailList.finishLoadMoreWithNoMoreData()
        binding.layoutStateView.showContent()
    }

    /**
     * finishRefreshWithNoMoreData also blocks load-more until showTransferList clears the flag.
     */
    override fun showEmptyTransferList() {
        binding.layoutStateView.showEmpty()
        binding.refreshLayoutMoneyDetailList.finishRefreshWithNoMoreData()
    }

    /**
     * The error state's retry listener in initView is how the list gets reloaded after this.
     */
    override fun onLoadFailed() {
        binding.layoutStateView.showError()
        binding.refreshLayoutMoneyDetailList.finishRefreshWithNoMoreData()
    }

    /**
     * "WITHDRAW" records open the withdrawal detail by id; every other type opens the money detail
     * with the whole record.
     */
    override fun onRecordClick(dataBean: TransferRecord) {
        if (dataBean.transType == "WITHDRAW") {
            WithdrawalDetailActivity.start(this, 0, dataBean.id, true)
        } else {
            MoneyDetailActivity.start(this, 0, dataBean)
        }
    }

    /** 支付密码错误提示 */
    override fun setPayPasswordErrorInfo(errorInfo: String?) {
        // The error is shown inside the open dialog, so the user can retry without reopening it.
        passwordDialog?.setPasswordError(1, errorInfo)
    }

    override fun dismissPasswordDialog() {
        passwordDialog?.dismiss()
    }

    /** 上传截图 */
    override fun uploadScreenshot() {
        // The file is null when saveScreenshot hits an IOException, and that null is passed to
        // uploadImage.
        presenter?.uploadImage(saveScreenshot(binding.llMain))
    }

    /**
     * Renders the view group to a bitmap and inflates a shadow layout stamped with the current
     * date and time. It merges the two and writes a JPEG at quality 85 to a timestamped file under
     * screenshots in the app's external files path.
     */
    fun saveScreenshot(viewGroup: ViewGroup): File? {
        val screenBitmap = ViewUtil.convertLayoutInflateViewToBitmap(viewGroup)
        val inflate = LayoutInflater.from(this).inflate(R.layout.view_screenshot_shadow, null)
        inflate.findViewById<TextView>(R.id.tv_time).text = DateUtil.getDateAndFullTime()
        val shadowBitmap = ViewUtil.convertLayoutInflateViewToBitmap(inflate)
        val bitmap: Bitmap = BitmapMerger.merge(screenBitmap, shadowBitmap)
        try {
            val file = File(PathUtils.getExternalAppFilesPath(), "screenshots/screenshot_${System.currentTimeMillis()}.jpg").apply {
                // Creates the screenshots folder first; otherwise FileOutputStream would throw
                // when the folder is missing.
                parentFile?.mkdirs()
            }
            // use closes the stream even if compress throws, and the IOException is caught below.
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos)
                fos.flush()
            }
            return file
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /** 申请提现 */
    override fun submitWithdrawal(url: String) {
        // Stays -1 when no store of cware type 10 is found, and is sent that way.
        var showStoreId = -1L
        val store = CloudStoreUtils.findStoreByCwareType(10)
        if (store != null) {
            showStoreId = store.cwareStoreId
        }
        // The whole commissionAmount last set by showAccountInfo is submitted, never a partial
        // amount.
        presenter?.submitWithdrawal(payPassword, commissionAmount, showStoreId, url)
    }

    /** 查询人脸识别结果 */
    override fun updateFaceData(info: PandaFaceInfo) {
        // Unfinished face data opens the QR dialog. Finished data re-enters checkFaceStatus to
        // continue the withdrawal checks.
        faceInfo = info
        if (!info.isFinishFace) {
            showShareDialog() // 未完成人脸识别
        } else {
            checkFaceStatus()
        }
    }

    /** 分享人脸识别的二维码 */
    override fun showShareDialog() {
        if (shareDialog == null) {
            shareDialog = QrCodeDialog(this).build()
        }
        shareDialog?.setSaveButtonText("保存图片并打开微信")
        shareDialog?.setLinkButtonText("直接认证")
        shareDialog?.setFaceInfo(faceInfo) // 设置二维码
        shareDialog?.show()
        // Makes the next onRestart ask whether face recognition is done.
        isRequestFaceCheck = true
    }

    /** 签约已完成，继续提现流程 */
    override fun onSignCompleted() {
        isFinishSign = true
        checkFaceStatus()
    }

    /**
     * Confirming only sets isRequestCheckSign; the sign status is checked again in onRestart after
     * the user comes back.
     */
    override fun showSignUnfinishedDialog(levyInfo: PandaLevySubject) {
        isFinishSign = false
        if (contractDialog == null) {
            contractDialog = ContractDialog(this).build()
        }
        contractDialog?.setTip("提示")?.setSubject(levyInfo)?.setContent("您的签约未完成\n请尽快完成签约后再进行提现")?.setCancelText("取消")?.setConfirm("去签约") {
            isRequestCheckSign = true
        }?.show()
    }

    /**
     * Shares contractDialog with showSignUnfinishedDialog, so whichever runs last sets its texts
     * and subject.
     */
    override fun showUnsignedDialog(levyInfo: PandaLevySubject) {
        isFinishSign = false
        if (contractDialog == null) {
            contractDialog = ContractDialog(this).build()
        }
        contractDialog?.setTip("签约")?.setSubject(levyInfo)?.setContent("您与当前代征主体【${levyInfo.levyName}】尚未签约, 请您完成签约后再发起提现")?.setCancelText("取消")?.setConfirm("去签约") {
            isRequestCheckSign = true
        }?.show()
    }

    /**
     * Marks the sign as done so the next checkFaceStatus skips the levy-subject check.
     */
    override fun showSignSuccessDialog() {
        isFinishSign = true
        if (oneButtonDialog == null) {
            oneButtonDialog = OneButtonDialog(this).build()
        }
        oneButtonDialog?.setTitle("提示")?.setContent("签约成功！")?.setConfirmText("我知道了")?.show()
    }

    /** 未绑定提现卡时跳转绑卡，否则输入支付密码 */
    override fun onBankCardResult(card: WithdrawalBankCard?) {
        // With no bound card the user is sent to bind one, and no password is asked for.
        if (card == null) {
            FuxiaoBindWithdrawalActivity.start(this)
            return
        }
        showPassWordConfirmDialog()
    }

    fun initRefresh() {
        binding.refreshLayoutMoneyDetailList.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, with 20 records in dataList the next request starts at offset 20.
                page = dataList.size
                getMoneyDetail()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                getMoneyDetail()
            }
        })
    }

    fun initRecyclerView() {
        binding.rcvList.layoutManager = RecyclerViewNoBugLinearLayoutManager(this)
        recordAdapter = TransactionAdapter(dataList, this)
        binding.rcvList.adapter = recordAdapter
    }

    /**
     * Only accountPresenter is destroyed here, and only the filter and password dialogs are
     * dismissed.
     */
    public override fun onDestroy() {
        accountPresenter?.destroy()
        filterDialog?.dismiss()
        passwordDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * A "MINE_REFRESH_ACCOUNT" event reloads the balance and the first page of records without a
     * progress indicator, the same as onWithdrawalSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent) {
        if (event.eventTag == "MINE_REFRESH_ACCOUNT") {
            accountPresenter?.loadAccountInfo(false)
            page = 0
            getMoneyDetail(false)
        }
    }

    /**
     * A return from signing takes priority. If the sign is not finished first, isReturnFromSign
     * stays true and the face and sign checks below can both run on the same restart.
     */
    public override fun onRestart() {
        super.onRestart()
        if (isReturnFromSign && AgentUtil.isFinishDaxiongSignFirst()) {
            isReturnFromSign = false
            presenter?.loadFaceInfo() //验证人脸
        } else {
            if (isRequestFaceCheck) {
                isRequestFaceCheck = false
                showFaceCheckDialog()
            }
            if (isRequestCheckSign) {
                isRequestCheckSign = false
                presenter?.checkLevySubjectAlt()
            }
        }
    }

    /**
     * The dialog is built once, and setTags runs only at that point. Tags that arrive later reach
     * the dialog only through selectTag indices taken from tagList.
     */
    fun showFilterDialog() {
        if (filterDialog == null) {
            filterDialog = CommissionFilterDialog(this, object : CommissionFilterDialog.OnFilterListener {
                override fun onFilter(orderNo: String, storeId: String, type: String, startDate: String, endDate: String) {
                    selectedType = type
                    // storeId must be a numeric string, because toLong throws
                    // NumberFormatException otherwise.
                    selectedStoreId = storeId.toLong()
                    startDateStr = startDate
                    endDateStr = endDate
                    this@CommissionActivity.orderNo = orderNo
                    LogUtils.a("selectedType = $selectedType,selectedStoreId = $selectedStoreId,startDateStr = $startDateStr,endDateStr = $endDateStr")
                    if (NetUtil.isListNotEmpty(tagList)) {
                        // When no tag id matches, position stays 0. For example, an empty type
                        // with no tag id "" selects the first tag.
                        var position = 0
                        for (i in tagList.indices) {
                            if (tagList[i].tagId == type) {
                                position = i
                                break
                            }
                        }
                        val adapter = binding.recyclerViewTag.adapter as TagAdapter
                        adapter.selectPosition(position)
                    }
                    page = 0
                    getMoneyDetail() //获取佣金流水
                }
            }).apply { setTitle("佣金明细查询条件") }
            filterDialog?.show()
            filterDialog?.setTags(tagList)
        } else {
            filterDialog?.show()
        }
        // Each time the dialog opens, it is synced to the tag currently chosen on the strip.
        if (NetUtil.isListNotEmpty(tagList)) {
            var position = 0
            for (i in tagList.indices) {
                if (tagList[i].tagId == selectedType) {
                    position = i
                    break
                }
            }
            filterDialog?.selectTag(position)
        }
    }

    /**
     * The sign, face and levy-subject checks apply only to mainland identities, and the first that
     * is pending ends this call. Other identities, or a signed mainland user with no pending step,
     * go straight to the amount check and then loadBankCard. For example, an amount of 0 shows a
     * toast and stops.
     */
    fun checkFaceStatus() {
        LogUtils.a("ShareUtil.getUserInfo().daxiongSignFlag = ${ShareUtil.getUserInfo().daxiongSignFlag}")
        if (AgentUtil.isIdentityMainland(ShareUtil.getUserInfo().idcardType)) {
            if (AgentUtil.isWaitDaxiongSign()) {
                isReturnFromSign = true
                PandaSignActivity.start(this)
                return
            } else if (AgentUtil.isFinishDaxiongSignFirst()) {
                presenter?.loadFaceInfo() //验证人脸
                return
            } else if (!isFinishSign) {
                presenter?.checkLevySubject()
                return
            }
        }
        if (commissionAmount <= 0) {
            ToastUtil.showShort("可提现金额为 0")
            return
        }
        presenter?.loadBankCard()
    }

    /** 弹出输入密码确认框 */
    fun showPassWordConfirmDialog() {
        if (passwordDialog == null) {
            passwordDialog = PasswordInputDialog(this).builder()
        }
        passwordDialog
            ?.setType(PasswordInputDialog.TYPE_WITHDRAWAL)
            ?.setOnPayConfirmClick(object : PasswordInputDialog.OnPayConfirmClick {
                override fun closePayDialog() {
                }

                override fun onPayPassword(password: String) {
                    payPassword = password
                    presenter?.verifyPassword(password)
                }
            })
            ?.show()
    }

    /** 弹出确认框 */
    fun showFaceCheckDialog() {
        // Choosing "未完成" reopens the QR dialog, which sets isRequestFaceCheck again, so this
        // question comes back on the next return. Choosing "已完成" asks the presenter to verify the
        // face.
        if (twoButtonBlackDialog == null) {
            twoButtonBlackDialog = TwoButtonBlackDialog(this).builder()
        }
        twoButtonBlackDialog?.setTitle("确认")
            ?.setContent("是否已完成人脸识别")
            ?.setCancelText("未完成") {
                showShareDialog()
            }
            ?.setConfirmText("已完成") {
                presenter?.verifyFace()
            }?.show()
    }

    /** 按钮置灰 */
    fun disableWithdrawBtn() {
        binding.tvWithdraw.isEnabled = true
        binding.tvWithdraw.alpha = 0.5f
    }

    /** 按钮可点 */
    fun enableWithdrawBtn() {
        binding.tvWithdraw.isEnabled = true
        binding.tvWithdraw.alpha = 1.0f
    }

    /**
     * A personCompanyFlag above 0 marks the sign as done, so the levy-subject check is skipped.
     */
    fun loadUserInfo() {
        val userInfo = ShareUtil.getUserInfo()
        if (userInfo != null) {
            binding.tvRealName.text = userInfo.realName
            binding.tvPhoneNumber.text = userInfo.agentPhone
            if (userInfo.personCompanyFlag > 0) {
                isFinishSign = true
            }
        }
    }

    /**
     * Starts the activity with a plain intent that carries no extras.
     */
    companion object ActivityLauncher {
        fun start(context: Context) {
            context.startActivity(Intent(context, CommissionActivity::class.java))
        }
    }
}
