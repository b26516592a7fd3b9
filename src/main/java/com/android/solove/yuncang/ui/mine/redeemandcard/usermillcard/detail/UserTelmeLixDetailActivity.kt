/*
 * Shows the detail screen for one user card and lets the user activate it, present it, cancel or
 * share a pending gift, buy again, or open the pickup records. initData reads a card id and an
 * agent card id from the intent and, only when both are present, creates three extra presenters
 * that load the card and its goods and handle gift records; the main TelmeLixPresenter from
 * createPresenter handles goods, tabs and card actions. showCardDetail receives the loaded card
 * and picks the status label, header action, memo panel and bottom bar from its status. Every
 * action that may change the card sets resultChanged, which finishWithResult turns into RESULT_OK
 * for the caller.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SegmentedListBinding
import account7.AccountView
import account7.CardGoodsModel
import account7.CardGoodsPresenter
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import org.greenrobot.eventbus.Subscribe
import app.dravofen.CardDetailView
import app.dravofen.CardOperationView
import app.dravofen.PresentPresenter
import app.dravofen.PresentRecordModel
import app.dravofen.UserCardDetailModel
import app.dravofen.UserCardDetailPresenter
import app.pay.wechat.BitmapMerger
import com.flyco.tablayout.listener.OnTabSelectListener
import telmelix.TelmeLixContract
import telmelix.TelmeLixModel
import telmelix.TelmeLixPresenter
import telmelix.TelmeLixView
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixBase
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixDetail
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixGiveInfo
import com.android.solove.yuncang.entity.product.BuyCarStoreGoods
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.buycar.confirmorder.ConfirmOrderActivity
import com.android.solove.yuncang.ui.home.productdetail.ProductImageAdapter
import com.android.solove.yuncang.ui.mine.redeemandcard.telmelix.detail.TelmeLixGoodsAdapter
import com.android.solove.yuncang.ui.mine.redeemandcard.telmelix.detail.goods.TelmeLixGoodsDetailActivity
import com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.TelmeLixConfirmDialog
import com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.TelmeLixQrDialog
import com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.buycar.TelmeLixBuyCarActivity
import com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.detail.record.UserMellaVioActivity
import com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.present.ConfirmDialog
import com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.present.TelmeLixPresentActivity
import com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.present.ThreeButtonDialog
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.TelmeLixUtil
import com.android.solove.yuncang.utils.RegisterEventBus
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.bitmap.SaveUtil
import com.android.solove.yuncang.utils.feature.AgentUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.image.GlideUtil
import com.android.solove.yuncang.utils.ktx.setUrl
import com.android.solove.yuncang.view.dialog.OneButtonDialog
import com.android.solove.yuncang.wxapi.WechatLaunchMiniUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered for EventBus so getMsgEvent can reload the card when it is activated elsewhere; it
 * implements four view interfaces whose callbacks all arrive here.
 */
@RegisterEventBus
class UserTelmeLixDetailActivity : BaseMVPActivity<SegmentedListBinding, TelmeLixContract>(), TelmeLixView,
    AccountView, CardOperationView, CardDetailView {

    /**
     * Loads the goods of the card by cardId; like the other two presenters below it stays null
     * when initData returns early, so every ?. call on it does nothing.
     */
    private var detailPresenter: CardGoodsPresenter? = null
    /**
     * Handles gift records: cancelling a pending present and sending the pickup SMS.
     */
    private var presentPresenter: PresentPresenter? = null
    /**
     * Reloads the card through setCardEnabled(agentCardId, true), which initData, the retry
     * button, the present result, showOperationLoading, updateCardRemark and the activation event
     * all call.
     */
    private var cardPresenter: UserCardDetailPresenter? = null

    /**
     * Each dialog is created on first use, reused afterwards and dismissed in onDestroy.
     */
    private var cancelFenroZa: ConfirmDialog? = null
    private var shareDialog: ThreeButtonDialog? = null
    private var sendFenroZa: ConfirmDialog? = null
    private var activateDialog: TelmeLixConfirmDialog? = null
    private var qrCodeDialog: TelmeLixQrDialog? = null

    /**
     * Set to true by showOperationLoading, onCardStatusChanged and updateCardRemark and never
     * reset; only finishWithResult reads it.
     */
    private var resultChanged = false

    private var soldOutDialog: OneButtonDialog? = null

    /**
     * -1L marks a missing intent extra; initData stops when either id keeps this value.
     */
    private var cardId = -1L
    private var agentCardId = -1L

    private fun onActivateClick(detail: UserTelmeLixDetail, view: View) {
        showActivateDialog(TelmeLixUtil.fromUserTelmeLixDetailToBase(detail))
    }

    private fun onPresentClick(detail: UserTelmeLixDetail, view: View) {
        TelmeLixPresentActivity.start(this, detail.agentCardId, resultLauncher)
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * AndroidX result API requires; RESULT_OK from the present screen reloads the card, and any
     * other code is only logged.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            cardPresenter?.setCardEnabled(agentCardId, true)
        }
        LogUtils.a("result.resultCode = ${it.resultCode}")
    }

    /**
     * The returned presenter is the `presenter` used for goods, tabs, activation and buying.
     */
    override fun createPresenter(): TelmeLixContract {
        return TelmeLixPresenter(this, TelmeLixModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): SegmentedListBinding {
        return SegmentedListBinding.inflate(layoutInflater)
    }

    /**
     * Every show*Bottom method calls this first, so at most one of the four bottom bars is
     * visible.
     */
    private fun hideBottomButtons() {
        binding.llBottomHadActivated.visibility = View.GONE
        binding.llBottomPresentNotReceive.visibility = View.GONE
        binding.llBottomWaitActivate.visibility = View.GONE
        binding.llBottomFinishPickOrPresentReceived.visibility = View.GONE
    }

    /**
     * Every memo method calls this first, so at most one of the three memo panels is visible.
     */
    private fun hideMemos() {
        binding.clHadActivatedMemo.visibility = View.GONE
        binding.clHadPresentMemo.visibility = View.GONE
        binding.clWaitActivateMemo.visibility = View.GONE
    }

    override fun showCardDetailLoading() {
        binding.statusView.showLoading()
    }

    override fun showCardDetailError() {
        binding.statusView.showError()
    }

    override fun hideInfoList() {
        binding.rvInfo.visibility = View.GONE
    }

    override fun showAccountEmpty() {
        binding.statusView.showEmpty()
    }

    /**
     * The list is handed to the presenter rather than shown directly.
     */
    override fun showAccountList(list: List<ProductBase>) {
        presenter?.setGoodsList(list)
    }

    private fun initGoodsList() {
        binding.rvGoods.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty and is filled by showGoodsList; a tap passes the item's
        // productId to the presenter.
        val adapter = TelmeLixGoodsAdapter(ArrayList(), object : TelmeLixGoodsAdapter.ItemClickListener {
            override fun onItemClick(position: Int, itemsBean: ProductBase) {
                presenter?.showGoodsDetail(itemsBean.productId)
            }
        })
        binding.rvGoods.adapter = adapter
    }

    override fun hideGoodsList() {
        binding.rvGoods.visibility = View.GONE
    }

    override fun showGoodsList(goods: List<ProductBase>) {
        binding.rvGoods.visibility = View.VISIBLE

        // This cast needs the adapter that initGoodsList installs, so initView must have run
        // before this callback arrives.
        val adapter = binding.rvGoods.adapter as TelmeLixGoodsAdapter
        adapter.replaceItems(goods)
    }

    /**
     * Used here to mark the result as changed and reload the card, not to show a spinner.
     */
    override fun showOperationLoading() {
        resultChanged = true

        cardPresenter?.setCardEnabled(agentCardId, true)
    }

    override fun openGoodsDetail(id: Long, telmeLixDetail: UserTelmeLixDetail) {

        TelmeLixGoodsDetailActivity.start(this, id, null, telmeLixDetail.agentCardId)
    }

    private fun initDetailImages() {
        binding.rvInfo.layoutManager = LinearLayoutManager(this)
        val adapter = ProductImageAdapter(ArrayList())
        // Long clicks on images are accepted but ignored.
        adapter.listener = object : ProductImageAdapter.OnImageLongClickListener {
            override fun onImageLongClick(imageView: ImageView) {
                // do nothing
            }
        }
        binding.rvInfo.adapter = adapter
    }

    override fun showDetailImages(images: List<String>) {
        binding.rvInfo.visibility = View.VISIBLE

        // Needs the ProductImageAdapter set by initDetailImages, as with the goods list.
        val adapter = binding.rvInfo.adapter as ProductImageAdapter
        adapter.updateList(images)
    }

    /**
     * Called by showCardDetail on each load, so tab titles and the selected tab are reset to tab 0
     * every time the card reloads.
     */
    private fun initTabs() {
        val tabTitles = arrayOf("Mill Card 介绍", "商品列表")
        binding.tabLayout.setTabData(tabTitles)

        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The tab action runs 200 ms later on the main thread: position 0 asks the
                // presenter for the intro images, position 1 refreshes the goods list.
                Handler(Looper.getMainLooper()).postDelayed({
                    selectTab(position)
                }, 200)
            }

            override fun onTabReselect(position: Int) {
                // do nothing
            }
        })
        binding.tabLayout.currentTab = 0
    }

    /**
     * Positions other than 0 and 1 do nothing.
     */
    private fun selectTab(position: Int) {
        when (position) {
            0 -> {
                presenter?.showDetailImages()
            }
            1 -> {
                presenter?.refreshGoodsList()
            }
        }
    }

    override fun onCardStatusChanged(enabled: Boolean, id: Long) {
        resultChanged = true
    }

    /**
     * Shown for cards not yet activated; sourceType 1 gives the "bought myself" label and any
     * other value the "gifted by others" label.
     */
    private fun showSourceMemo(sourceType: Int, createTime: String) {
        hideMemos()
        binding.clWaitActivateMemo.visibility = View.VISIBLE

        binding.infoText14.text = if (sourceType == 1) "获卡方式: 自己购买" else "获卡方式: 他人赠送"
        binding.infoText13.text = "购买时间: ${DateUtil.getDateExactToYearMonthDay(createTime)}"
    }

    private fun initRetry() {
        binding.statusView.setOnRetryClickListener {
            onRetryClick(it)
        }
    }

    /**
     * Only the retry buttons of the status view's empty and error states reload the card and its
     * goods; clicks with any other id are ignored.
     */
    private fun onRetryClick(view: View) {

        when (view.id) {
            R.id.s0_empty_retry_button, R.id.s0_error_retry_button -> {
                cardPresenter?.setCardEnabled(agentCardId, true)
                detailPresenter?.loadCardGoods(cardId)
            }
        }
    }

    private fun onBackClick(view: View) {
        finishWithResult()
    }

    /**
     * Does not call super; finishWithResult sets the result and finishes instead.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    /**
     * When nothing changed no result is set, so the caller gets Android's default RESULT_CANCELED.
     */
    private fun finishWithResult() {
        val intent = Intent()
        if (resultChanged) {
            setResult(Activity.RESULT_OK, intent)
        }

        finish()
    }

    /**
     * Title, cover and listener are set again on each call, so the reused dialog always confirms
     * the card passed in as b and activates it by b.agentCardId.
     */
    private fun showActivateDialog(b: UserTelmeLixBase) {
        if (activateDialog == null) {
            activateDialog = TelmeLixConfirmDialog(this).create()
        }

        activateDialog?.apply {
            setTitle("确认激活「${b.name}」 ？")
            setCover(b.imgCover)
            setConfirmButton("确认", object : TelmeLixConfirmDialog.ActivateConfirmListener {
                override fun onConfirm() {
                    presenter?.activateCard(b.agentCardId)
                }
            })
            show()
        }
    }

    /**
     * The text is fixed, so the dialog is only configured here and reused as is.
     */
    private fun showOffSaleDialog() {
        if (soldOutDialog == null) {
            soldOutDialog = OneButtonDialog(this).build()
        }

        soldOutDialog?.setTitle("温馨提示")?.setContent("该 Mill Card 已下架")
            ?.setConfirmText("我知道了")?.show()
    }

    /**
     * Saving runs on ThreadUtils' single-thread pool instead of the main thread; the toast appears
     * only when save2Album returns a non-null Uri.
     */
    private fun showQrCodeDialog(qrUrl: String?) {
        if (qrCodeDialog == null) {
            qrCodeDialog = TelmeLixQrDialog(this).create()
        }

        qrCodeDialog?.apply {
            setQrImage(qrUrl)
            setConfirmButton("保存二维码", object : TelmeLixQrDialog.SaveQrListener {
                override fun onConfirm() {
                    ThreadUtils.getSinglePool().execute {
                        val savedUri = SaveUtil.save2Album(qrUrl)

                        if (savedUri != null) {
                            showToastMsg(R.string.bitmap_saved)
                        }
                    }
                }
            })
            show()
        }
    }

    override fun initStatusBar() {
        StatusBarUtil.setStatusBarModeFromRes(this, true, R.color.colorAppBg)
    }

    override fun openStoreGoodsOrder(storeGoodsList: List<BuyCarStoreGoods>) {
        
        // The list is cast to ArrayList because launchWithScene takes that type.
        ConfirmOrderActivity.launchWithScene(this, 1, 1, storeGoodsList as ArrayList<BuyCarStoreGoods>)
    }

    override fun openBuyCar(userCardBase: UserTelmeLixBase) {
        TelmeLixBuyCarActivity.start(this, null, userCardBase.agentCardId)
    }

    override fun showOperationError() {
        showToastMsg("发送短信成功")
    }

    override fun showOperationSuccess() {
        // do nothing
    }

    /**
     * Gift status 2 shows "not received"; any other value, null included, shows "received"; the
     * phone is masked by AgentUtil.getConfusePhone.
     */
    private fun showPresentMemo(mobile: String?, status: Int?) {
        hideMemos()
        binding.clHadPresentMemo.visibility = View.VISIBLE

        binding.infoText7.text = "转赠对象：" + AgentUtil.getConfusePhone(mobile)
        binding.infoText8.text = if (status == 2) "未领取" else "已领取"
    }

    private fun hideRightAction() {
        binding.headerBinding.tvRight.visibility = View.GONE
    }

    /**
     * Turns the header's right text into the pickup-record entry; hideRightAction removes it for
     * statuses without records.
     */
    private fun showRecordEntry() {
        binding.headerBinding.tvRight.visibility = View.VISIBLE

        binding.headerBinding.tvRight.text = "提货记录"
        binding.headerBinding.tvRight.setOnClickListener { onRecordClick(it) }
    }

    private fun onRecordClick(view: View) {
        UserMellaVioActivity.start(this, agentCardId)
    }

    private fun showRemainMemo(detail: UserTelmeLixDetail) {
        hideMemos()
        binding.clHadActivatedMemo.visibility = View.VISIBLE

        // The remaining quantity is formatted by TelmeLixUtil and followed by the card's unit
        // name.
        binding.infoText5.text = "剩余可提：${TelmeLixUtil.getCurrentQuantityStringWithoutZero(detail.currentQuantity)} ${detail.unitName}"
        binding.infoText6.text = if (detail.sourceType == 1) "获卡方式: 自己购买" else "获卡方式: 他人赠送"
    }

    override fun showOperationNoDataRecord() {
        // do nothing
    }

    /**
     * Used for statuses 4 and 9; its button buys the card again.
     */
    private fun showFinishBottom(detail: UserTelmeLixDetail) {
        hideBottomButtons()
        binding.llBottomFinishPickOrPresentReceived.visibility = View.VISIBLE

        binding.infoText2.setOnClickListener { onBuyClick(detail, it) }
    }

    private fun onBuyClick(detail: UserTelmeLixDetail, view: View) {
        // An off-sale card shows the notice and stops before the presenter is asked for store
        // goods.
        if (TelmeLixUtil.isCardOffSale(detail.cardStatus)) {
            showOffSaleDialog()
            return
        }

        presenter?.showStoreGoods()
    }

    /**
     * Status 2 bar: infoText1 activates the card and infoText10 opens the present screen through
     * resultLauncher.
     */
    private fun showWaitActivateBottom(detail: UserTelmeLixDetail) {
        hideBottomButtons()
        binding.llBottomWaitActivate.visibility = View.VISIBLE

        binding.infoText1.setOnClickListener { onActivateClick(detail, it) }
        binding.infoText10.setOnClickListener { onPresentClick(detail, it) }
    }

    /**
     * Status 1 bar: its one button asks the presenter for the card's base info.
     */
    private fun showActivatedBottom(detail: UserTelmeLixDetail) {
        hideBottomButtons()
        binding.llBottomHadActivated.visibility = View.VISIBLE

        binding.infoText9.setOnClickListener { onSecondaryClick(it) }
    }

    private fun onSecondaryClick(view: View) {
        presenter?.showBaseInfo()
    }

    /**
     * Status 3 bar: cancel the pending gift or share it again.
     */
    private fun showPresentBottom(detail: UserTelmeLixDetail) {
        hideBottomButtons()
        binding.llBottomPresentNotReceive.visibility = View.VISIBLE

        binding.infoText3.setOnClickListener { onCancelPresentClick(detail, it) }
        binding.infoText11.setOnClickListener { onSharePresentClick(detail, it) }
    }

    private fun onCancelPresentClick(detail: UserTelmeLixDetail, view: View) {
        // Relies on giveInfo being present for a presented card; a null giveInfo throws here when
        // the button is tapped.
        showCancelFenroZa(detail.giveInfo!!.id)
    }

    private fun onSharePresentClick(detail: UserTelmeLixDetail, view: View) {
        showShareDialog(detail)
    }

    /**
     * Confirm cancels the gift record by giveId; cancel only closes the dialog.
     */
    private fun showCancelFenroZa(giveId: Long) {
        if (cancelFenroZa == null) {
            cancelFenroZa = ConfirmDialog(this).create()
        }

        cancelFenroZa?.apply {
            setTitle("确认取消本次赠送?")
            setListener(object : ConfirmDialog.DialogListener {
                override fun onConfirm() {
                    presentPresenter?.cancelPresentRecord(giveId)
                }

                override fun onCancel() {
                   // do nothing
                }
            })
            show()
        }
    }

    /**
     * A new GiftShareCallback is attached on each call, so sharing always uses the detail shown
     * last.
     */
    private fun showShareDialog(detail: UserTelmeLixDetail) {

        if (shareDialog == null) {
            shareDialog = ThreeButtonDialog(this).create()
        }

        shareDialog?.setListener(GiftShareCallback(detail, this))?.show()
    }

    /**
     * The title masks the recipient's phone number; confirm asks presentPresenter to send the SMS
     * for this gift id.
     */
    private fun showSendFenroZa(giveInfo: UserTelmeLixGiveInfo) {
        if (sendFenroZa == null) {
            sendFenroZa = ConfirmDialog(this).create()
        }

        val content = "我们将向 ${AgentUtil.getConfusePhone(giveInfo.mobile)} 的手机号发送礼品卡领取短信，确认发送礼品卡？"

        sendFenroZa?.apply {
            setTitle(content)
            setListener(object :ConfirmDialog.DialogListener {
                override fun onConfirm() {
                    presentPresenter?.sendPresentSms(giveInfo.id)
                }

                override fun onCancel() {
                    // do nothing
                }

            })
            show()
        }
    }

    /**
     * The detail is stored in the presenter first so later tab, goods and buy actions work on this
     * card; then status picks the UI. Example: status 3 gives the "presented" label, hides the
     * header action, shows the gift memo and the cancel/share bar, while status 4 has the same
     * label and memo but the buy-again bar.
     */
    override fun showCardDetail(detail: UserTelmeLixDetail) {
        presenter?.setDetail(detail)

        binding.statusView.showContent()
        binding.headerBinding.titleText.text = detail.name
        binding.ivCover.setUrl(detail.imgCover)

        initTabs()

        // A null image list leaves the intro list as it was.
        detail.detailImgs?.let { showDetailImages(it) }

        binding.infoText4.text = "卡号: ${detail.agentCardNo}"

        var status = ""
        var statusBg = ""

        // Status 1 is activated, 2 waiting for activation, 3 and 4 presented, 9 fully picked up; 1
        // and 9 are the only ones with the record entry.
        when (detail.status) {
            1 -> {
                status = "已激活"
                statusBg = "#FFFFC300"

                showRecordEntry()
                showRemainMemo(detail)
                showActivatedBottom(detail)
            }
            2 -> {
                status = "未激活"
                statusBg = "#FFB19351"

                hideRightAction()
                showSourceMemo(detail.sourceType, detail.createTime)
                showWaitActivateBottom(detail)
            }
            3 -> {
                status = "已转赠"
                statusBg = "#FFD5C999"

                hideRightAction()
                showPresentMemo(detail.giveInfo?.mobile, detail.giveInfo?.status)
                showPresentBottom(detail)
            }
            4 -> {
                status = "已转赠"
                statusBg = "#FFD5C999"

                hideRightAction()
                showPresentMemo(detail.giveInfo?.mobile, detail.giveInfo?.status)
                showFinishBottom(detail)
            }
            9 -> {
                status = "已提完"
                statusBg = "#FFD5C999"

                showRecordEntry()

                showRemainMemo(detail)
                showFinishBottom(detail)
            }
            else -> {
                // An unknown status keeps an empty label and changes no panels or bars.
                statusBg = "#FFB19351"
            }
        }

        // Label text and color are both taken from the branch chosen above.
        binding.infoText12.text = status
        binding.infoText12.setTextColor(BaseUtil.getColor(statusBg))

    }

    /**
     * The remark is used as the QR image URL for the dialog shown after the card reloads.
     */
    override fun updateCardRemark(agentCardId: Long, remark: String?) {
        resultChanged = true

        cardPresenter?.setCardEnabled(agentCardId, true)
        showQrCodeDialog(remark)
    }

    /**
     * Both ids must come from start; if either is missing the method returns before creating any
     * presenter, and the screen never loads a card.
     */
    override fun initData() {
        cardId = intent.getLongExtra(EXTRA_CARD_ID, -1L)
        agentCardId = intent.getLongExtra(EXTRA_AGENT_CARD_ID, -1L)

        if (cardId == -1L || agentCardId == -1L) {
            return
        }

        // The card request is sent first, then goods are loaded by cardId, then the gift presenter
        // is started.
        cardPresenter = UserCardDetailPresenter(this, UserCardDetailModel())
        cardPresenter?.setCardEnabled(agentCardId, true)

        detailPresenter = CardGoodsPresenter(this, CardGoodsModel())
        detailPresenter?.start()
        detailPresenter?.loadCardGoods(cardId)

        presentPresenter = PresentPresenter(this, PresentRecordModel())
        presentPresenter?.start()
    }

    /**
     * Installs the retry handler and both adapters that showDetailImages and showGoodsList cast to
     * later.
     */
    override fun initView() {
        initRetry()
        initDetailImages()
        initGoodsList()
    }

    override fun initToolBarTitle() {
        binding.headerBinding.headerRoot.setBackgroundResource(R.color.colorAppBg)
        binding.headerBinding.backButton.setOnClickListener { onBackClick(it) }
    }

    /**
     * Presenters are destroyed and every dialog dismissed before super.onDestroy.
     */
    override fun onDestroy() {
        detailPresenter?.destroy()
        presentPresenter?.destroy()
        cardPresenter?.destroy()
        cancelFenroZa?.dismiss()
        shareDialog?.dismiss()
        sendFenroZa?.dismiss()
        activateDialog?.dismiss()
        qrCodeDialog?.dismiss()
        soldOutDialog?.dismiss()

        super.onDestroy()
    }

    /**
     * Share actions for a card that has been presented but not yet received.
     */
    private class GiftShareCallback(
        private val detail: UserTelmeLixDetail,
        private val activity: UserTelmeLixDetailActivity
    ) : ThreeButtonDialog.ActionListener {

        // the dialog's first button shares to WeChat
        override fun onFirstAction() {
            // The mini program card carries the sharer's agent id and phone, a fixed page type and
            // the gift id; a null card name falls back to a default title.
            val title = WechatTitle()
            title.setAgentId(ShareUtil.getUserInfo().agentId)
            title.setAgentMobile(ShareUtil.getUserInfo().agentPhone)
            title.setPageType("PICKUPCARD_DETAIL_PRESENT")
            title.setPageId(detail.giveInfo.id)
            title.setItemTitle(detail.name ?: "麦麦养成卡")
            // The cover is fetched through GlideUtil at 800 by 640 before it is merged onto a
            // canvas of the same size.
            GlideUtil.getBitmapFromUrlShowFullWidth(activity, detail.imgCover, 800, 640,
                object : GlideUtil.BitmapCallBack {
                    override fun callBack(bitmap: Bitmap) {
                        // draw the cover onto an 800x640 white canvas for the mini program card
                        val canvasBitmap = Bitmap.createBitmap(800, 640, Bitmap.Config.ARGB_8888)
                        // The canvas takes the cover's density so both bitmaps share one density
                        // before BitmapMerger.merge.
                        canvasBitmap.density = bitmap.density
                        val whiteBitmap = ImageUtils.drawColor(canvasBitmap, BaseUtil.getColor(com.umeng.union.R.color.white))
                        val shareBitmap = BitmapMerger.merge(whiteBitmap, bitmap)
                        WechatLaunchMiniUtils.getInstance().shareMiniProgramPage(activity, title, shareBitmap)
                    }
                })
        }

        // the dialog's second button sends a text message
        override fun onSecondAction() {
            // Goes through the activity so the SMS confirmation dialog is reused and dismissed
            // with the screen.
            activity.showSendFenroZa(detail.giveInfo)
        }
    }

    companion object {

        /**
         * Keys for the two ids that initData reads back.
         */
        private const val EXTRA_CARD_ID = "EXTRA_CARD_ID"
        private const val EXTRA_AGENT_CARD_ID = "EXTRA_AGENT_CARD_ID"

        /**
         * This variant uses startActivity, so the caller never sees the RESULT_OK set by
         * finishWithResult.
         */
        @JvmStatic
        fun start(context: Context, cardId: Long, agentCardId: Long) {
            val intent = Intent(context, UserTelmeLixDetailActivity::class.java)
            intent.putExtra(EXTRA_CARD_ID, cardId)
            intent.putExtra(EXTRA_AGENT_CARD_ID, agentCardId)
            context.startActivity(intent)
        }

        /**
         * Launch through a result launcher when the caller needs to learn that the card changed.
         */
        fun start(context: Context, cardId: Long, agentCardId: Long, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, UserTelmeLixDetailActivity::class.java)
            intent.putExtra(EXTRA_CARD_ID, cardId)
            intent.putExtra(EXTRA_AGENT_CARD_ID, agentCardId)
            launcher.launch(intent)
        }
    }

    /**
     * Delivered on the main thread; only the "userTelmeLixActivate" tag is handled, and the card
     * reloads only when the message parsed as a Long equals this screen's agentCardId, while a
     * non-numeric message throws NumberFormatException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(event: BaseEvent) {
        when (event.eventTag) {
            "userTelmeLixActivate" -> {
                if (event.message.toLong() == agentCardId) {
                    cardPresenter?.setCardEnabled(agentCardId, true)
                }
            }
        }
    }

}
