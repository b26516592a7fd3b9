/*
 * Lets the user give one agent card to a recipient, either by SMS or through a WeChat mini-program
 * share. One presenter loads the card detail into showCardDetail, and a second, sendPresenter,
 * creates the present and sends the SMS. The send button validates the inputs and opens a
 * three-button choice. submitPresent creates the present only while presentId is negative, and
 * onCardStatusChanged then stores the returned id and continues on the chosen channel. Every exit
 * through setResultAndFinish returns RESULT_OK to the launcher, and onDestroy dismisses the
 * dialogs and destroys sendPresenter.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.present

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import app.databinding.ActivityTelmeLixPresentBinding
import app.dravofen.CardOperationView
import app.dravofen.PresentPresenter
import app.dravofen.PresentRecordModel
import app.pay.wechat.BitmapMerger
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixDetail
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.feature.AgentUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.image.GlideUtil
import com.android.solove.yuncang.utils.ktx.setUrl
import com.android.solove.yuncang.wxapi.WechatLaunchMiniUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.flexbox.FlexboxLayoutManager
import dravofen.TelmeLixDetailModelImpl
import dravofen.TelmeLixDetailPresenter
import dravofen.TelmeLixDetailPresenterImpl
import dravofen.TelmeLixDetailView
import dravofen.TelmeLixDialog

/**
 * @description 送卡界面
 */
class TelmeLixPresentActivity : BaseMVPActivity<ActivityTelmeLixPresentBinding, TelmeLixDetailPresenter>(), TelmeLixDetailView, CardOperationView {
    companion object Launcher {
        /**
         * The caller's ActivityResultLauncher receives the RESULT_OK set by setResultAndFinish.
         */
        fun start(context: Context, agentCardId: Long, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, TelmeLixPresentActivity::class.java)
            intent.putExtra("EXTRA_AGENT_CARD_ID", agentCardId)
            launcher.launch(intent)
        }
    }

    /**
     * Stays null until showCardDetail runs; createPresent and generateShareCard show a toast and
     * stop while it is null.
     */
    private var cardDetail: UserTelmeLixDetail? = null
    private var shareBuilder: TelmeLixDialog? = null
    private var choiceDialog: ThreeButtonDialog? = null
    private var confirmDialog: ConfirmDialog? = null
    /**
     * Created in initData only when a card id was passed. Every call goes through ?., so without
     * an id nothing is submitted.
     */
    private var sendPresenter: PresentPresenter? = null

    /**
     * -1 until onCardStatusChanged stores the id of the created present. After that, submitPresent
     * reuses it instead of creating a second present.
     */
    private var presentId = -1L


    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityTelmeLixPresentBinding {
        return ActivityTelmeLixPresentBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): TelmeLixDetailPresenter {
        return TelmeLixDetailPresenterImpl(this, TelmeLixDetailModelImpl())
    }

    /**
     * The status text is always set to the same fixed label. The blessing list is shown only when
     * blessingwordList is not empty according to NetUtil.isListEmpty.
     */
    override fun showCardDetail(detail: UserTelmeLixDetail) {
        this.cardDetail = detail
        detail?.let {
            binding.titleBar.titleText.text = it.name.toString()
            binding.ivCover.setUrl(it.imgCover)
            binding.cardNoText.text = "卡号: ${it.agentCardNo}"
            binding.statusText.text = "未激活"
            if (NetUtil.isListEmpty(it.blessingwordList)) {
                hideWishes()
            } else {
                showWishes(it.blessingwordList)
            }
        }
    }

    /**
     * Called after the present is created; the id must be stored first because shareToWechat reads
     * it as the page id.
     */
    override fun onCardStatusChanged(isShare: Boolean, presentId: Long) {
        this.presentId = presentId
        if (isShare) {
            shareToWechat()
        } else {
            confirmSmsSend(presentId)
        }
    }

    override fun showOperationLoading() {
    }

    /**
     * Success and error both finish with RESULT_OK, so the caller gets the same result code for
     * either.
     */
    override fun showOperationSuccess() {
        setResultAndFinish()
    }

    override fun showOperationError() {
        setResultAndFinish()
    }

    /**
     * The dialog is built once and reused, but its title and listener are set again on each call
     * to match the current phone and presentId. Cancelling still finishes with RESULT_OK, because
     * by now the present already exists.
     */
    private fun confirmSmsSend(presentId: Long) {
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog(this).create()
        }
        val phone = binding.recipientPhoneInput.text.trim().toString()
        // The phone number is passed through AgentUtil.getConfusePhone before it goes into the
        // title.
        val title = "我们将向 ${AgentUtil.getConfusePhone(phone)} 的手机号发送礼品卡领取短信，确认发送礼品卡？"
        confirmDialog?.run {
            setTitle(title)
            setListener(object : ConfirmDialog.DialogListener {
                override fun onConfirm() {
                    sendPresenter?.sendPresentSms(presentId)
                }

                override fun onCancel() {
                    setResultAndFinish()
                }

            })
            show()
        }
    }

    private fun showSendChoiceDialog() {
        if (choiceDialog == null) {
            choiceDialog = ThreeButtonDialog(this).create()
        }
        // The first button shares and the second sends an SMS; both go through submitPresent.
        choiceDialog?.setListener(object : ThreeButtonDialog.ActionListener {
            override fun onFirstAction() {
                submitPresent(true)
            }

            override fun onSecondAction() {
                submitPresent(false)
            }
        })?.show()
    }

    /**
     * On the first choice presentId is -1, so the present is created and the channel continues in
     * onCardStatusChanged. On a later choice the stored id skips creation and goes straight to the
     * channel.
     */
    private fun submitPresent(isShareAction: Boolean) {
        if (presentId < 0) {
            createPresent(isShareAction)
        } else if (isShareAction) {
            shareToWechat()
        } else {
            confirmSmsSend(presentId)
        }
    }

    /**
     * Sends the trimmed form values with the card's agentCardId. isShareAction travels with the
     * request and comes back as isShare in onCardStatusChanged.
     */
    private fun createPresent(isShareAction: Boolean) {
        if (cardDetail == null) {
            showToastMsg("Mill Card 信息有误, 请重新打开本页面")
            return
        }
        val name = binding.recipientNameInput.text.trim().toString()
        val phone = binding.recipientPhoneInput.text.trim().toString()
        val myName = binding.senderNameInput.text.trim().toString()
        val wish = binding.wishInput.text.trim().toString()
        sendPresenter?.submitPresent(
            isShareAction,
            cardDetail!!.agentCardId,
            name, phone, myName, wish
        )
    }

    private fun setResultAndFinish() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * Wish suggestions are laid out as wrapping chips. Tapping one replaces the wish text and
     * hides the keyboard; the TextWatcher set in initData then updates the counter.
     */
    private fun setupWishList() {
        val adapter = CardListAdapter(ArrayList(), object : CardListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: String) {
                binding.wishInput.setText(item)
                KeyboardUtils.hideSoftInput(this@TelmeLixPresentActivity)
            }
        })
        binding.wishList.adapter = adapter
        binding.wishList.layoutManager = FlexboxLayoutManager(this)
    }

    /**
     * The cast relies on setupWishList, run from initView, having installed a CardListAdapter.
     */
    fun showWishes(list: List<String>) {
        val container = binding.llWish
        container.visibility = View.VISIBLE
        val adapter = binding.wishList.adapter as CardListAdapter
        adapter.updateList(list)
    }

    fun hideWishes() {
        binding.llWish.visibility = View.GONE
    }

    /**
     * Builds the mini-program share with page type "PICKUPCARD_DETAIL_PRESENT" and presentId as
     * the page id. If the card has no name, a default title is used.
     */
    private fun shareToWechat() {
        val wechatTitle = WechatTitle()
        wechatTitle.agentId = ShareUtil.getUserInfo().agentId
        wechatTitle.agentMobile = ShareUtil.getUserInfo().agentPhone
        wechatTitle.pageType = "PICKUPCARD_DETAIL_PRESENT"
        wechatTitle.pageId = presentId
        wechatTitle.setItemTitle(cardDetail?.name ?: "麦麦养成卡")
        val imageUrl = cardDetail!!.imgCover
        GlideUtil.getBitmapFromUrlShowFullWidth(this, imageUrl, 800, 640, object : GlideUtil.BitmapCallBack {
            override fun callBack(bitmap: Bitmap) {
                // The cover is drawn onto a white 800x640 ARGB_8888 base with the bitmap's
                // density, so any transparent areas come out white in the share image.
                val base = Bitmap.createBitmap(800, 640, Bitmap.Config.ARGB_8888)
                base.density = bitmap.density
                val localBase = ImageUtils.drawColor(base, BaseUtil.getColor(com.umeng.union.R.color.white))
                val result = BitmapMerger.merge(localBase, bitmap)
                WechatLaunchMiniUtils.getInstance().shareMiniProgramPage(this@TelmeLixPresentActivity, wechatTitle, result)
                // Finishes right after handing the share to WeChat, without waiting for the
                // share's outcome.
                setResultAndFinish()
            }
        })
    }

    /**
     * Without a card id this returns before creating sendPresenter or wiring any button, so the
     * screen stays inert. The sender name is prefilled from the stored user's realName when it is
     * not empty.
     */
    override fun initData() {
        val agentCardId = intent.getLongExtra("EXTRA_AGENT_CARD_ID", -1L)
        if (agentCardId == -1L) return
        sendPresenter = PresentPresenter(this, PresentRecordModel())
        sendPresenter?.start()
        presenter?.loadCardDetail(agentCardId)
        val info = ShareUtil.getUserInfo()
        if (info != null && !TextUtils.isEmpty(info.realName)) binding.senderNameInput.setText(info.realName)
        binding.shareButton.setOnClickListener { validateAndShare() }
        binding.sendButton.setOnClickListener { validateAndSend() }
        binding.wishInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // The counter uses the untrimmed length; for example, 51 characters shows "51/50" in
            // app7 and 50 shows "50/50" in bg7. validateInputs checks the trimmed text against the
            // same limit of 50.
            override fun afterTextChanged(s: Editable?) {
                s?.length?.let {
                    // Max is 50 characters
                    if (it > 50) {
                        binding.wishCountText.setTextColor(BaseUtil.getColor(R.color.app7))
                    } else {
                        binding.wishCountText.setTextColor(BaseUtil.getColor(R.color.bg7))
                    }
                    binding.wishCountText.text = "$it/50"
                }
            }
        })
    }

    override fun initStatusBar() {
        StatusBarUtil.setStatusBarModeFromRes(this, true, R.color.app6)
    }

    override fun initToolBarTitle() {
        // title_bar_community shows btn_back, which this screen never uses; its back is back_button.
        binding.titleBar.btnBack.visibility = View.GONE
        binding.titleBar.backButton.visibility = View.VISIBLE
        binding.titleBar.backButton.setOnClickListener { finish() }
        binding.titleBar.titleContainer.setBackgroundResource(R.color.app6)
    }

    override fun initView() {
        setupWishList()
    }

    /**
     * The default of 50 is the wish limit; both name fields pass 15.
     */
    private fun isTooLong(text: String, length: Int = 50): Boolean {
        return text.length > length
    }

    /**
     * Checks recipient name, phone, sender name and wish in that order. It toasts only the first
     * failure and returns false. For example, a 16-character recipient name is rejected before the
     * phone is checked. The phone is checked only for a trimmed length of exactly 11, not for
     * digits.
     */
    private fun validateInputs(): Boolean {
        val name = binding.recipientNameInput.text.trim().toString()
        if (name.isBlank()) {
            showToastMsg("请输入对方称呼")
            return false
        } else if (isTooLong(name, 15)) {
            showToastMsg("对方称呼请不要超过15个字")
            return false
        }
        val phone = binding.recipientPhoneInput.text.trim().toString()
        if (phone.isBlank()) {
            showToastMsg("请输入对方手机号")
            return false
        } else if (phone.length != 11) {
            showToastMsg("请输入11位手机号")
            return false
        }
        val myName = binding.senderNameInput.text.trim().toString()
        if (myName.isBlank()) {
            showToastMsg("请输入您的署名")
            return false
        } else if (isTooLong(myName, 15)) {
            showToastMsg("您的署名请不要超过15个字")
            return false
        }
        val wish = binding.wishInput.text.trim().toString()
        if (wish.isBlank()) {
            showToastMsg("请输入您的祝福")
            return false
        } else if (isTooLong(wish)) {
            showToastMsg("您的祝福请不要超过50个字")
            return false
        }

        return true
    }

    private fun validateAndSend() {
        if (validateInputs()) {
            showSendChoiceDialog()
        }
    }

    /**
     * The share path only shows the share card; it neither creates a present nor finishes the
     * screen.
     */
    private fun validateAndShare() {
        if (validateInputs()) {
            generateShareCard()
        }
    }

    /**
     * The share card dialog is built once and refilled from the current inputs each time it is
     * shown. The avatar comes from the stored user's headImgUrl.
     */
    private fun generateShareCard() {
        if (cardDetail == null) {
            showToastMsg("Mill Card 信息有误, 请重新打开本页面")
            return
        }
        if (shareBuilder == null) {
            shareBuilder = TelmeLixDialog(this).build()
        }
        val name = binding.recipientNameInput.text.trim().toString()
        val myName = binding.senderNameInput.text.trim().toString()
        val wish = binding.wishInput.text.trim().toString()
        shareBuilder?.run {
            bindCardDetail(cardDetail!!)
            setPresentName(name)
            setMyName(myName)
            setWish(wish)
            setAvatarUrl(ShareUtil.getUserInfo()?.headImgUrl ?: "")
            show()
        }
    }

    /**
     * Dismisses the dialogs before super.onDestroy so none outlives the activity's window.
     * sendPresenter is destroyed here because this activity created it itself.
     */
    override fun onDestroy() {
        shareBuilder?.dismiss()
        choiceDialog?.dismiss()
        confirmDialog?.dismiss()
        sendPresenter?.destroy()
        super.onDestroy()
    }
}
