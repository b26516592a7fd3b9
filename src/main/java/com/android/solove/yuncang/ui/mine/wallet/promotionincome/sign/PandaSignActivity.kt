/*
 * Signing screen that collects a bank card number and two uploaded ID-card images, then submits
 * them through the bank-card presenter. initData fills the identity fields from stored user info
 * and asks the presenter for the saved card and the agreement text, which come back through the
 * BankCardView callbacks below. An image goes through the action sheet, a permission request,
 * ImageUploadPresenter2 picking and uploading, and finally onUploadComplete, which writes the URL
 * into the slot chosen when picking ended. Submitting needs every field filled and the agreement
 * accepted, which the privacy dialog or the agreement checkbox sets.
 */
package com.android.solove.yuncang.ui.mine.wallet.promotionincome.sign

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.account.PandaSignPrivacy
import com.android.solove.yuncang.entity.account.WithdrawalBankCard
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.mine.usersetting.ActionSheetDialog
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.AgentUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.android.solove.yuncang.utils.ktx.invisible
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.utils.ktx.setUrl
import com.android.solove.yuncang.utils.ktx.visible
import com.android.solove.yuncang.view.dialog.OneButtonDialog
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import app.account4.BankCardContractPresenter
import app.account4.BankCardPresenter
import app.account4.BankCardView
import app.account4.AccountModel
import databinding.ActivityPandaSignBinding
import app.imageupload.ImagePickView
import com.luck.picture.lib.entity.LocalMedia
import app.imageupload.ImageUploadPresenter
import app.imageupload.ImageUploadPresenter2

// ─────────────────────────────────────────
//  PandaSignActivity（签约页 —— 熊猫）
// ─────────────────────────────────────────
class PandaSignActivity : BaseMVPActivity<ActivityPandaSignBinding, BankCardContractPresenter>(), BankCardView, ImagePickView {

    /**
     * Launches this screen with a plain intent and no extras, so all data comes from stored user
     * info and presenter calls.
     */
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PandaSignActivity::class.java))
        }
    }

    private var confirmDialog: OneButtonDialog? = null
    private var signPrivacyDialog: SignPrivacyDialog? = null
    private var actionSheetDialog: ActionSheetDialog? = null
    private var imageUploadPresenter: ImageUploadPresenter2? = null
    /**
     * Whether the user accepted the agreement. The checkbox and the agreement text flip it, and
     * the privacy dialog's confirm button forces it to true. submit won't call the presenter while
     * it is false.
     */
    private var agreed = false
    /**
     * Raw phone number from stored user info. The screen shows only the AgentUtil-masked form,
     * while submit checks this raw value.
     */
    private var agentPhone: String = ""
    /**
     * Uploaded image URLs. An empty string means the slot has no image, and the remove buttons
     * reset them to empty.
     */
    private var avatarUrl: String = ""
    private var nationalEmblemUrl: String = ""
    /**
     * Slot the next picked media is meant for: 1 is the portrait side, 2 the national-emblem side,
     * and -1 means no slot yet. Each image tap sets it before the action sheet opens.
     */
    private var pendingImageType: Int = -1
    /**
     * The slot captured when the picked media starts uploading, so later taps do not redirect it.
     */
    private var uploadingImageType: Int = -1
    /**
     * Agreement HTML kept from onPrivacyLoaded so later dialog openings can reuse it. It is null
     * until the presenter delivers it.
     */
    private var protocolContent: String? = null

    override fun createPresenter(): BankCardContractPresenter = BankCardPresenter(this, AccountModel())
    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityPandaSignBinding = ActivityPandaSignBinding.inflate(layoutInflater)

    /**
     * The upload presenter is created last. Until it exists, the safe calls in the permission
     * callbacks do nothing.
     */
    override fun initData() {
        fillUserInfo()
        presenter?.loadBankCard(true)
        presenter?.loadPandaSignPrivacy()
        imageUploadPresenter = ImageUploadPresenter2(this, ImageUploadPresenter())
    }

    override fun initToolBarTitle() {
        binding.titleBar.tvTitle.text = "签约"
        binding.titleBar.ivBack.setOnClickListener { finish() }
    }

    override fun initView() {
        binding.btnSubmit.setOnClickListener { submit() }
        binding.ivAgree.setOnClickListener { toggleAgreement() }

        // Each image slot records its type before opening the sheet, because the picked result
        // reaches showSelectedMedia with no slot information.
        binding.ivCardAvatar.onClick {
            pendingImageType = 1
            showActionSheet()
        }
        // Removing clears the URL so submit treats the slot as empty again, and restores the
        // placeholder image.
        binding.ivCardAvatarRemove.setOnClickListener {
            binding.ivCardAvatarRemove.invisible()
            avatarUrl = ""
            binding.ivCardAvatar.setImageResource(R.mipmap.ic_user_card_add)
        }

        binding.ivCardNation.onClick {
            pendingImageType = 2
            showActionSheet()
        }
        binding.ivCardNationRemove.setOnClickListener {
            binding.ivCardNationRemove.invisible()
            nationalEmblemUrl = ""
            binding.ivCardNation.setImageResource(R.mipmap.ic_user_card_country)
        }
    }

    /**
     * Checks run in order, and the first failure shows its message and stops, so with an empty
     * card number nothing else is checked. An unaccepted agreement opens the privacy dialog
     * instead of showing a message. protocolContent may still be null at that point if the
     * agreement has not loaded.
     */
    private fun submit() {
        if (BaseUtil.isFastClick()) return
        val bankCardNo = binding.etBankCardNo.text.toString().trim()
        when {
            TextUtils.isEmpty(bankCardNo) -> { showToastMsg("请输入银行卡号"); return }
            TextUtils.isEmpty(agentPhone) -> { showToastMsg("请输入手机号"); return }
            TextUtils.isEmpty(avatarUrl) -> { showToastMsg("请上传人像面"); return }
            TextUtils.isEmpty(nationalEmblemUrl) -> { showToastMsg("请上传国徽面"); return }
            !agreed -> { showSignPrivacyDialog(protocolContent); return }
        }
        presenter?.submitBankCard(bankCardNo, avatarUrl, nationalEmblemUrl)
    }

    /**
     * The gallery and camera paths differ only in the permission group and in which picker opens
     * on grant. A denial just shows a message and leaves pendingImageType set.
     */
    private fun requestStoragePermission() {
        PermissionHelper.request(this, BaseUtil.getString(R.string.storage_permission_msg), object : PermissionUtils.SimpleCallback {
            override fun onGranted() { imageUploadPresenter?.openImageGallery(false, false) }
            override fun onDenied() { showToastMsg("授权失败") }
        }, "STORAGE")
    }

    private fun requestCameraPermission() {
        PermissionHelper.request(this, BaseUtil.getString(R.string.camera_permission_msg), object : PermissionUtils.SimpleCallback {
            override fun onGranted() { imageUploadPresenter?.openCamera(false, false) }
            override fun onDenied() { showToastMsg("授权失败") }
        }, "CAMERA")
    }

    /**
     * The sheet is built once and reused, so its listener is attached only on first use. Option
     * one leads to the camera, option two to the gallery.
     */
    private fun showActionSheet() {
        if (actionSheetDialog == null) {
            actionSheetDialog = ActionSheetDialog(this).build()
            actionSheetDialog?.setListener(object : ActionSheetDialog.ActionSheetListener {
                override fun onOptionOne() { requestCameraPermission() }
                override fun onOptionTwo() { requestStoragePermission() }
            })
        }
        actionSheetDialog?.show()
    }

    fun toggleAgreement() {
        agreed = !agreed
        binding!!.ivAgree.isSelected = agreed
    }

    /**
     * The signed flags are saved to stored user info before the dialog appears. The dialog can't
     * be cancelled and has no close button, so its confirm button, which finishes the activity, is
     * the only way out.
     */
    override fun onSignSuccess() {
        val userInfo = ShareUtil.getUserInfo()
        userInfo.isFinishSign = true
        userInfo.daxiongSignFlag = 1
        ShareUtil.saveUserInfo(userInfo)

        if (confirmDialog == null) confirmDialog = OneButtonDialog(this).build()
        confirmDialog?.setContent("签约成功!")?.setConfirmText("我知道了") { finish() }?.setCloseBtnVisitable(false)?.setCancelable(false)?.show()
    }

    /**
     * Arriving agreement text is cached, turned into the clickable agreement line and shown at
     * once, so the dialog pops up as soon as loading completes.
     */
    override fun onPrivacyLoaded(privacy: PandaSignPrivacy) {
        protocolContent = privacy.protocolContent
        val protocolName: String = privacy.protocolName
        setupAgreement(protocolName)
        showSignPrivacyDialog(privacy.protocolContent)
    }

    /**
     * Only the first URL is used. The slot comes from uploadingImageType, not pendingImageType.
     * For example, tap the portrait slot (pending 1), pick a photo (uploading 1), then tap the
     * emblem slot (pending 2) before the upload ends, and the URL still lands in the portrait
     * slot. An empty list or a slot value other than 1 or 2 changes nothing.
     */
    override fun onUploadComplete(uploadUrls: MutableList<String>) {
        if (NetUtil.isListNotEmpty(uploadUrls)) {
            when (uploadingImageType) {
                1 -> {
                    avatarUrl = uploadUrls[0]
                    binding.ivCardAvatar.setUrl(uploadUrls[0])
                    binding.ivCardAvatarRemove.visible()
                }
                2 -> {
                    nationalEmblemUrl = uploadUrls[0]
                    binding.ivCardNation.setUrl(uploadUrls[0])
                    binding.ivCardNationRemove.visible()
                }
            }
        }
    }

    /**
     * Shares the dialog instance with onSignSuccess. The empty confirm action leaves the user on
     * this screen to try again.
     */
    override fun onSignFailed(error: String) {
        if (confirmDialog == null) confirmDialog = OneButtonDialog(this).build()
        confirmDialog?.setContent("签约失败! $error")?.setConfirmText("我知道了") { }?.show()
    }

    /**
     * A null card leaves the field for manual entry. A saved card only prefills the number, which
     * the user can still edit before submitting.
     */
    override fun onBankCardLoaded(card: WithdrawalBankCard?) {
        if (card != null) {
            binding.etBankCardNo.setText(card.bankCardNo)
        }
    }

    /**
     * Captures the slot at the moment the upload starts; see onUploadComplete for why this copy is
     * needed.
     */
    override fun showSelectedMedia(result: MutableList<LocalMedia>) {
        uploadingImageType = pendingImageType
        imageUploadPresenter?.startUpload(result)
    }

    override fun onSelectionCancelled() {}

    /**
     * Dialogs are dismissed and the dialog's WebView is destroyed before super.onDestroy, so
     * nothing stays attached to the finishing window.
     */
    override fun onDestroy() {
        confirmDialog?.dismiss()
        signPrivacyDialog?.dismiss()
        signPrivacyDialog?.destroyWebView()
        actionSheetDialog?.dismiss()
        imageUploadPresenter?.destroy()
        super.onDestroy()
    }

    /**
     * The dialog is built once, but each call reloads the HTML and replaces the confirm listener.
     * The empty label passed to setConfirm is only a starting value, because the dialog's
     * countdown callbacks write their own label. Confirming sets agreed to true rather than
     * toggling it.
     */
    fun showSignPrivacyDialog(content: String?) {
        if (signPrivacyDialog == null) signPrivacyDialog = SignPrivacyDialog(this).build()
        signPrivacyDialog?.loadContent(content)?.setConfirm("", object : SignPrivacyDialog.OnConfirmClickListener {
            override fun onConfirm() {
                agreed = true
                binding!!.ivAgree.isSelected = agreed
            }
        })?.show()
    }

    /**
     * Builds the agreement line as two click spans. The first part toggles agreed just like the
     * checkbox, and the bracketed protocol name reopens the dialog with the cached content. The
     * transparent highlight colour hides the tap background on the spans.
     */
    fun setupAgreement(protocolName: String?) {
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
        SpanUtils.with(binding.tvAgreement)
            .append("我已仔细阅读并同意该协议")
            .setClickSpan(Color.parseColor("#ff999999"), false) {
                agreed = !agreed
                binding?.ivAgree?.isSelected = agreed
            }
            .append("《$protocolName》")
            .setClickSpan(Color.parseColor("#273E56"), false) { showSignPrivacyDialog(protocolContent) }
            .create()
    }

    /**
     * With no stored user info nothing is filled and agentPhone stays empty, so submit stops at
     * the phone check. idcardType values 1, 19, 4, 5 and 6 each get their own label, and any other
     * value falls to the else label.
     */
    fun fillUserInfo() {
        val userInfo = ShareUtil.getUserInfo()
        if (userInfo != null) {
            binding.tvRealName.text = userInfo.realName
            binding.tvIdCardNo.text = userInfo.idCardNo
            agentPhone = userInfo.agentPhone
            binding.tvAgentPhone.text = AgentUtil.getConfusePhone(userInfo.agentPhone)
            when (userInfo.idcardType) {
                1 -> binding.tvIdCardType.text = "身份证"
                19 -> binding.tvIdCardType.text = "外国护照"
                4 -> binding.tvIdCardType.text = "香港居民通行证"
                5 -> binding.tvIdCardType.text = "澳门居民通行证"
                6 -> binding.tvIdCardType.text = "台湾居民通行证"
                else -> binding.tvIdCardType.text = "港澳台居民通行证"
            }
        }
    }
}
