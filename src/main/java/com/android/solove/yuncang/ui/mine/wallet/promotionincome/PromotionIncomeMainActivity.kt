/*
 * Shows the user's promotion income totals and a per-store bonus list, and runs a multi-step
 * withdrawal flow. initView and initData set up the skeleton, the multi-state container and the
 * list, then request the income; the presenter answers through the PandaView callbacks such as
 * showIncome and showLoadError. The submit button calls startWithdraw, which may first send
 * mainland users through signing, face checks or levy signing before calling checkFaceResult. The
 * flags waitingDaxiongSign, faceDialogPending and needRefresh record which outside step the user
 * left for, and onRestart reads them to resume the flow.
 */
package com.android.solove.yuncang.ui.mine.wallet.promotionincome

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.presenter.AccountPresenter
import app.account.presenter.AccountRepository
import app.account.presenter.PandaPresenter
import app.account.presenter.PandaView
import app.account.presenter.PromotionIncomeAdapter
import app.databinding.OrderListBinding
import app.pay.wechat.BitmapMerger
import account4.QrCodeDialog
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.account.PandaFaceInfo
import com.android.solove.yuncang.entity.account.PandaLevySubject
import com.android.solove.yuncang.entity.account.PromotionIncome
import com.android.solove.yuncang.entity.account.WithdrawalBankCard
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.mine.wallet.bindwithdrawalcard.FuxiaoBindWithdrawalActivity
import com.android.solove.yuncang.ui.mine.wallet.commission.ContractDialog
import com.android.solove.yuncang.ui.mine.wallet.promotionincome.record.PromotionIncomeActivity
import com.android.solove.yuncang.ui.mine.wallet.promotionincome.sign.PandaSignActivity
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.ToastUtil
import com.android.solove.yuncang.utils.bitmap.ViewUtil
import com.android.solove.yuncang.utils.feature.AgentUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.ktx.gone
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.view.dialog.OneButtonDialog
import com.android.solove.yuncang.view.dialog.PasswordInputDialog
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.faltenreich.skeletonlayout.createSkeleton
import com.zy.multistatepage.state.SuccessState
import com.zy.multistatepage.bindMultiState
import unnamed.BaseErrorState
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PromotionIncomeMainActivity : BaseMVPActivity<OrderListBinding, PandaPresenter>(), PandaView {

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, PromotionIncomeMainActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Set from bonusAllowTxAmount in showIncome. It starts at 0, so startWithdraw refuses to
     * continue until an income result has arrived. Mainland users may still be routed into the
     * signing steps before this check is reached.
     */
    private var withdrawableAmount: Long = 0

    private fun initStateViews() {
        // Both wrap contentLayout. Every result callback calls showOriginal to swap the skeleton
        // placeholder back to the real content.
        skeleton = binding.contentLayout.createSkeleton()
        multiStateContainer = binding.contentLayout.bindMultiState()
    }

    private fun initBonusList() {
        val adapter = PromotionIncomeAdapter()
        adapter.setOnItemClickListener { v, data ->
            PromotionIncomeActivity.start(this, data.cwareStoreId, data.storeBonusName, data.amount)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // showBonusList later casts recyclerView.adapter to PromotionIncomeAdapter, so this
        // adapter must be installed before any income result arrives.
        binding.recyclerView.adapter = adapter
    }

    private fun startWithdraw() {
        LogUtils.a("ShareUtil.getUserInfo().daxiongSignFlag = " + ShareUtil.getUserInfo().daxiongSignFlag)
        // Only mainland identities go through these gates, in this order: pending signing, then
        // face info after the first signing, then levy signing. Other identities go straight to
        // the amount check. For example, a mainland user with signed true and neither signing
        // condition set falls through to the amount check.
        if (AgentUtil.isIdentityMainland(ShareUtil.getUserInfo().idcardType)) {
            if (AgentUtil.isWaitDaxiongSign()) {
                // This is set before leaving so that onRestart knows to resume with loadFaceInfo
                // once signing finishes.
                waitingDaxiongSign = true
                PandaSignActivity.start(this)
                return
            }

            // showFaceInfo receives this result and calls startWithdraw again once the face check
            // is finished.
            if (AgentUtil.isFinishDaxiongSignFirst()) {
                presenter?.loadFaceInfo()
                return
            }

            // signed comes from loadUserInfo or the levy callbacks. onLevySigned sets it to true
            // and re-enters this method, so the second pass gets past this gate.
            if (!signed) {
                presenter?.loadLevy()
                return
            }
        }

        if (withdrawableAmount <= 0) {
            ToastUtil.showShort("可提现金额为 0")
            return
        }
        presenter?.checkFaceResult()
    }

    /**
     * Set when the user taps the sign button in signDialog. onRestart consumes it once to reload
     * the sign status.
     */
    private var needRefresh = false

    private fun loadUserInfo() {
        val userInfo = ShareUtil.getUserInfo()
        if (userInfo != null) {
            binding.label5.setText(userInfo.realName)
            binding.label6.setText(userInfo.agentPhone)
            // A flag of 0 or below leaves signed unchanged, and signed starts as false.
            if (userInfo.personCompanyFlag > 0) {
                signed = true
            }
        }
    }

    private fun disableWithdrawButton() {
        binding.submitButton.isEnabled = true
        binding.submitButton.alpha = 0.5f
    }

    private fun enableWithdrawButton() {
        binding.submitButton.isEnabled = true
        binding.submitButton.alpha = 1f
    }

    private var passwordDialog: PasswordInputDialog? = null
    /**
     * The password is kept because the withdrawal request in onScreenshotUploaded runs later and needs it
     * again.
     */
    private var payPassword = ""

    private fun showPasswordDialog() {
        // The dialog is built once and reused. The type and the confirm listener are applied again
        // on every show.
        if (passwordDialog == null) {
            passwordDialog = PasswordInputDialog(this).builder()
        }
        passwordDialog
                ?.setType(PasswordInputDialog.TYPE_WITHDRAWAL)
                ?.setOnPayConfirmClick(object : PasswordInputDialog.OnPayConfirmClick {
                    override fun onPayPassword(psw: String) {
                        // Stored before the check, because submitWithdrawal needs it after the
                        // screenshot upload.
                        payPassword = psw
                        presenter?.checkPayPassword(psw)
                    }

                    override fun closePayDialog() {
                    }
                })
                ?.show()
    }

    /**
     * Set by showFaceDialog. onRestart turns it into a confirm dialog when the user comes back.
     */
    private var faceDialogPending = false
    private var faceInfo: PandaFaceInfo? = null

    private val faceDialog: TwoButtonBlackDialog? by lazy { TwoButtonBlackDialog(this).builder() }

    fun showFaceConfirmDialog() {
        // Cancelling reopens the face dialog, which sets faceDialogPending again. Confirming asks
        // the presenter to check the face result.
        faceDialog
                ?.setTitle("确认")
                ?.setContent("是否已完成人脸识别")
                ?.setCancelText("未完成") { showFaceDialog() }
                ?.setConfirmText("已完成") { presenter?.checkFaceResult() }
                ?.show()
    }

    private val shareDialog: QrCodeDialog? by lazy { QrCodeDialog(this).build() }

    /**
     * Withdrawal chain: showBankCard, then password entry, then checkPayPassword, then this url, then
     * submitWithdrawal with the stored password, then showWithdrawalSuccess.
     */
    override fun onScreenshotUploaded(url: String) {
        presenter?.submitWithdrawal(url, payPassword)
    }

    private val successDialog: OneButtonDialog? by lazy { OneButtonDialog(this).build() }

    private var waitingDaxiongSign = false
    private var signed = false

    override fun showLevySubject(levyInfo: PandaLevySubject) {
        // Resetting signed means the next startWithdraw on a mainland account asks for the levy
        // again.
        signed = false
        signDialog
                ?.setTip("提示")
                ?.setSubject(levyInfo)
                ?.setContent("您的签约未完成\n请尽快完成签约后再进行提现")
                ?.setCancelText("取消")
                ?.setConfirm("去签约") { needRefresh = true }
                ?.show()
    }

    override fun showLevySignStatus() {
        // Unlike onLevySigned, this only reports success and does not resume the withdrawal.
        signed = true
        successDialog
                ?.setTitle("提示")
                ?.setContent("签约成功！")
                ?.setConfirmText("我知道了")
                ?.show()
    }

    private val signDialog: ContractDialog? by lazy { ContractDialog(this).build() }

    override fun showSubject(levyInfo: PandaLevySubject) {
        signed = false
        signDialog
                ?.setTip("签约")
                ?.setSubject(levyInfo)
                ?.setContent("您与当前代征主体【${levyInfo.levyName}】尚未签约\n请您完成签约后再发起提现")
                ?.setCancelText("取消")
                ?.setConfirm("去签约") { needRefresh = true }
                ?.show()
    }

    override fun showWithdrawalSuccess() {
        showToastMsg("提现申请成功")
        // Reloads the income so the amounts and the list reflect the new request.
        presenter?.loadIncome()
    }

    override fun showFaceDialog() {
        shareDialog?.setSaveButtonText("保存图片并打开微信")
        shareDialog?.setLinkButtonText("直接认证")
        shareDialog?.setFaceInfo(faceInfo)
        shareDialog?.show()
        faceDialogPending = true
    }

    /**
     * The skeleton stays visible until showIncome or showLoadError replaces it.
     */
    override fun initData() {
        loadUserInfo()
        skeleton?.showSkeleton()
        presenter?.loadIncome()
    }

    override fun createPresenter() = AccountPresenter(this, AccountRepository())

    override fun initToolBarTitle() {
        binding.toolbar.backButton.setOnClickListener { finish() }
        binding.toolbar.titleText.setText("我的推广费")
        binding.toolbar.rightText.gone()
    }

    /**
     * The retry button uses the same loadIncome entry as initData.
     */
    override fun showLoadError() {
        skeleton?.showOriginal()
        // The error state's action button retries the load.
        multiStateContainer?.show<BaseErrorState> { state ->
            state.actionClick { presenter?.loadIncome() }
        }
    }

    override fun onLevySigned() {
        // Re-enters the gate sequence with the levy step now passed.
        signed = true
        startWithdraw()
    }

    override fun showFaceInfo(faceInfo: PandaFaceInfo) {
        this.faceInfo = faceInfo
        // An unfinished face check opens the face dialog. A finished one re-runs startWithdraw
        // from the top.
        if (!faceInfo.isFinishFace) {
            showFaceDialog()
            return
        }
        startWithdraw()
    }

    override fun uploadScreenshot() {
        // makeScreenshot returns null when writing fails, and that null is passed to uploadFile as
        // is.
        presenter?.uploadFile(makeScreenshot(binding.contentLayout))
    }

    override fun showBankCard(data: WithdrawalBankCard?) {
        // With no card, the user is sent to bind one. No resume flag is set, so they must tap
        // submit again afterwards.
        if (data == null) {
            FuxiaoBindWithdrawalActivity.start(this)
            return
        }

        showPasswordDialog()
    }

    // Renders the view with a timestamp footer below it and saves the result as a JPEG
    private fun makeScreenshot(view: ViewGroup): File? {
        val bitmap = ViewUtil.convertLayoutInflateViewToBitmap(view)

        // The footer is inflated without a parent and filled with the current date and time before
        // it is rendered to a bitmap.
        val textLayout = LayoutInflater.from(this).inflate(R.layout.promotion_income_screenshot_text, null)
        textLayout.findViewById<TextView>(R.id.text_time).setText(DateUtil.getDateAndFullTime())
        val textBitmap = BitmapMerger.merge(bitmap, ViewUtil.convertLayoutInflateViewToBitmap(textLayout))

        return try {
            // Files go into a screenshots folder under the app's external files path. The
            // millisecond timestamp gives each call a new file name, and mkdirs creates the folder
            // if it is missing.
            val outputDir = File(PathUtils.getExternalAppFilesPath(), "screenshots")
            val outputFile = File(outputDir, "screenshot_${System.currentTimeMillis()}.jpg")
            outputFile.parentFile?.mkdirs()

            FileOutputStream(outputFile).use { out ->
                textBitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
                out.flush()
            }

            outputFile
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    override fun showMessage(message: String?) {
        // Presenter messages appear as an error inside the password dialog. If that dialog was
        // never created, the message is dropped.
        passwordDialog?.setPasswordError(1, message)
    }

    fun showBonusList(dataList: List<PromotionIncome.BonusListBean>) {
        skeleton?.showOriginal()
        // The success state is shown before the data is set, so an empty list still shows the list
        // view rather than the error view.
        multiStateContainer?.show<SuccessState> {}
        val adapter = binding.recyclerView.adapter as PromotionIncomeAdapter
        adapter.setData(dataList)
    }

    fun showEmptyState() {
        skeleton?.showOriginal()
        // An empty list clears any earlier rows.
        showBonusList(ArrayList())
    }

    override fun getViewBinding(inflater: LayoutInflater): OrderListBinding {
        return OrderListBinding.inflate(inflater)
    }

    override fun initView() {
        initStateViews()
        initBonusList()
        binding.submitButton.onClick {
            startWithdraw()
        }
    }

    override fun showIncome(promotionAmount: PromotionIncome) {
        // For example, a value of 0 leaves the button at half alpha and makes a tap show the
        // zero-amount toast. A positive value restores full alpha.
        withdrawableAmount = promotionAmount.bonusAllowTxAmount
        binding.label3.setText(ProductUtil.getMoneyShowWithoutUnit(promotionAmount.bonusAmount))
        binding.label2.setText("可提现金额：" + ProductUtil.getMoneyShow(promotionAmount.bonusAllowTxAmount))
        if (withdrawableAmount <= 0) {
            disableWithdrawButton()
        } else {
            enableWithdrawButton()
        }
        // Lists that NetUtil.isListEmpty reports as empty take the empty path.
        if (NetUtil.isListEmpty(promotionAmount.bonusList)) showEmptyState()
        else showBonusList(promotionAmount.bonusList)
    }

    override fun dismissPasswordDialog() {
        passwordDialog?.dismiss()
    }

    override fun onDestroy() {
        // Dismissing before super keeps the dialog's window from being left attached to an
        // activity that is being destroyed.
        passwordDialog?.dismiss()
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        // Resuming the signing flow needs both the flag and a finished first signing. If the user
        // returns without finishing, the else branch runs instead. When the signing resumes,
        // faceDialogPending and needRefresh are left set for a later restart.
        if (waitingDaxiongSign && AgentUtil.isFinishDaxiongSignFirst()) {
            waitingDaxiongSign = false
            presenter?.loadFaceInfo()
        } else {
            if (faceDialogPending) {
                faceDialogPending = false
                showFaceConfirmDialog()
            }
            if (needRefresh) {
                needRefresh = false
                presenter?.loadSignStatus()
            }
        }
    }
}
