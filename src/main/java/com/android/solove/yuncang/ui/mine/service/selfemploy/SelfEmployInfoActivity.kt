/*
 * Shows and edits one self-employed business record. initData asks the presenter to load it, and
 * showSelfEmployInfo fills nine text inputs and a license image, then locks or unlocks them by the
 * record's status. The license image comes from the camera or the album after a permission
 * request; it is size-checked, uploaded through ImageUploadPresenter2, and its returned URL is
 * kept in imageUrl, which the image tap, the remove control and submit all read. Submit checks
 * each field in form order, copies the values into the held record and passes it to the presenter.
 * The presenter's onInfoEmpty callback shows a dialog that closes the screen.
 */
package com.android.solove.yuncang.ui.mine.service.selfemploy

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.user.SelfEmployInfo
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.android.solove.yuncang.utils.image.GlideImageEngine
import com.android.solove.yuncang.utils.ktx.setUrl
import com.android.solove.yuncang.utils.ktx.gone
import com.android.solove.yuncang.utils.ktx.invisible
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.utils.ktx.visible
import com.android.solove.yuncang.view.dialog.OneButtonDialog
import com.android.solove.yuncang.ui.mine.usersetting.ActionSheetDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.luck.picture.lib.entity.LocalMedia

import app.databinding.FormBinding
import app.imageupload.ImageUploadPresenter2
import app.imageupload.ImageUploadPresenter
import app.imageupload.ImagePickView
import app.employ.SelfEmployPresenter
import app.employ.SelfEmployView
import app.employ.EmployInfoPresenter
import app.employ.EmployInfoModel
import com.maning.imagebrowserlibrary.MNImageBrowser as ImageBrowserBuilder

/**
 * Serves as the SelfEmployView that the presenter reports to and as the ImagePickView that the
 * upload presenter reports picks and uploads to.
 */
class SelfEmployInfoActivity :
    BaseMVPActivity<FormBinding, SelfEmployPresenter>(), SelfEmployView,
    ImagePickView {

    companion object {
        /**
         * Passes no extras, because the screen loads its own data in initData.
         */
        fun start(context: Context) {
            val intent = Intent(context, SelfEmployInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the record last shown. submitInfo reuses it, so any properties the form does not touch
     * keep their loaded values.
     */
    private var selfEmployInfo: SelfEmployInfo? = null
    /**
     * Built on first use and then reused. onDestroy dismisses it.
     */
    private var resultDialog: OneButtonDialog? = null
    /**
     * Created in initData. Until then every image action is a no-op through the safe calls.
     */
    private var imagePickPresenter: ImageUploadPresenter2? = null
    private var settingDialog: ActionSheetDialog? = null

    /**
     * An empty value means no license image. Tapping the image opens the picker, and submitInfo
     * refuses to send. The value is set from the loaded record and from each finished upload.
     */
    private var imageUrl: String = ""

    override fun createPresenter(): SelfEmployPresenter {
        return EmployInfoPresenter(this, EmployInfoModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): FormBinding {
        return FormBinding.inflate(layoutInflater)
    }

    /**
     * Only the first URL is used. An empty list leaves the previous image and URL untouched.
     * Showing rightImage reveals the remove control.
     */
    override fun onUploadComplete(uploadUrls: MutableList<String>) {
        if (NetUtil.isListNotEmpty(uploadUrls)) {
            imageUrl = uploadUrls[0]
            LogUtils.a("uploadUrl = $imageUrl")
            binding.leftImage.setUrl(uploadUrls[0])
            binding.rightImage.visible()
        }
    }

    override fun showSelectedMedia(mediaList: MutableList<LocalMedia>) {
        // Only the first picked item is checked, against 5 * 1024 * 1024 = 5,242,880 bytes. A
        // 6,000,000-byte file gets a toast and nothing is uploaded.
        if (mediaList[0].size > 5 * 1024 * 1024) {
            showToastMsg("\u56fe\u7247\u5927\u5c0f\u8bf7\u4e0d\u8981\u8d85\u8fc75MB")
            return
        }
        imagePickPresenter?.startUpload(mediaList)
    }

    override fun onSelectionCancelled() {
    }

    /**
     * The dialog is built once and reused. Because it is not cancelable, it can only be left
     * through its confirm or close button, and both finish the screen.
     */
    override fun onInfoEmpty() {
        if (resultDialog == null) {
            resultDialog = OneButtonDialog(this).build()
        }
        resultDialog?.setTitle("\u63d0\u4ea4\u6210\u529f")
            ?.setContent("\u60a8\u7684\u4e2a\u4f53\u6237\u4fe1\u606f\u4fee\u6539\u5df2\u7ecf\u63d0\u4ea4\u5ba1\u6838\n\u8bf7\u60a8\u5173\u6ce8\u5ba1\u6838\u7ed3\u679c~")
            ?.setConfirmText("\u6211\u77e5\u9053\u4e86") {
                finishAfterConfirm()
            }?.setOnCloseClickListener {
                finishOnClose()
            }?.setCancelable(false)?.show()
    }

    override fun initData() {
        // The load result comes back later through showSelfEmployInfo. The upload presenter is
        // created right after the request is sent.
        presenter?.loadSelfEmployInfo()
        imagePickPresenter = ImageUploadPresenter2(
            this,
            ImageUploadPresenter()
        )
    }

    override fun initToolBarTitle() {
        binding.includedLayout.tvTitle.text = "\u4e2a\u4f53\u6237\u4fe1\u606f"
        binding.includedLayout.btnBack.setOnClickListener { closeOnClick(it) }
    }

    override fun initView() {
        binding.button.setOnClickListener { submitOnClick(it) }
        binding.leftImage.onClick {
            onImageClick(it)
        }
        binding.rightImage.setOnClickListener { onRemoveImageClick(it) }
    }

    fun onImageClick(view: View) {
        // With no URL, a tap opens the camera/album sheet. Once a URL exists, the tap opens a
        // full-screen viewer anchored on leftImage instead.
        if (TextUtils.isEmpty(imageUrl)) {
            showImagePickDialog()
        } else {
            ImageBrowserBuilder.with(this)
                .setImageEngine(GlideImageEngine())
                .setImageUrl(imageUrl)
                .show(binding.leftImage)
        }
    }

    fun onRemoveImageClick(view: View) {
        // Hiding the control and clearing imageUrl means the next tap opens the picker and submit
        // is blocked until a new upload completes. The image view is reset from a fixed resource
        // ID.
        binding.rightImage.invisible()
        imageUrl = ""
        binding.leftImage.setImageResource(2131231318)
    }

    fun closeOnClick(view: View) {
        finish()
    }

    fun submitOnClick(view: View) {
        submitInfo()
    }

    fun enableFields() {
        binding.firstInput.isEnabled = true
        binding.secondInput.isEnabled = true
        binding.leftImage.isEnabled = true
        binding.thirdInput.isEnabled = true
        binding.fourthInput.isEnabled = true
        binding.fifthInput.isEnabled = true
        binding.sixthInput.isEnabled = true
        binding.seventhInput.isEnabled = true
        binding.eighthInput.isEnabled = true
        binding.ninthInput.isEnabled = true
    }

    /**
     * Locks the nine text inputs for the statuses that do not offer editing.
     */
    fun disableFields() {
        binding.firstInput.isEnabled = false
        binding.secondInput.isEnabled = false
        binding.thirdInput.isEnabled = false
        binding.fourthInput.isEnabled = false
        binding.fifthInput.isEnabled = false
        binding.sixthInput.isEnabled = false
        binding.seventhInput.isEnabled = false
        binding.eighthInput.isEnabled = false
        binding.ninthInput.isEnabled = false
    }

    /**
     * A null record does nothing. Status 1 hides the note and the bottom area and locks fields.
     * Status 3 shows the note on #A1A87A, hides the bottom area and locks fields. Status 0 shows
     * the note plus the server remark on #E2464B, shows the remove control and bottom area,
     * relabels the button and unlocks fields. Status 4 hides the note and unlocks fields. Any
     * other status only makes the note visible with its current text.
     */
    override fun showSelfEmployInfo(info: SelfEmployInfo?) {
        info?.let {
            // Taking the URL from the record lets a saved image count for submission without a new
            // upload.
            imageUrl = it.imgUrl
            if (it.status == 1) {
                binding.noteText.gone()
                binding.linearLayout.gone()
                disableFields()
            } else {
                binding.noteText.visible()
                if (it.status == 3) {
                    binding.noteText.text = "\u5ba1\u6838\u4e2d\uff1a\u4e2a\u4f53\u6237\u4fe1\u606f\u5ba1\u6838\u4e2d\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85~"
                    binding.noteText.setBackgroundColor(BaseUtil.getColor("#A1A87A"));
                    binding.linearLayout.gone()
                    disableFields()
                } else if (it.status == 0) {
                    binding.noteText.text = "\u5ba1\u6838\u4e0d\u901a\u8fc7\u539f\u56e0\uff1a" + it.remark
                    binding.noteText.setBackgroundColor(BaseUtil.getColor("#E2464B"));
                    binding.rightImage.visible()
                    binding.linearLayout.visible()
                    binding.button.text = "\u91cd\u65b0\u63d0\u4ea4\u5ba1\u6838"
                    enableFields()
                } else if (it.status == 4) {
                    binding.noteText.gone()
                    enableFields()
                }
            }

            // The fields are filled for every status, so locked states still show the saved data.
            selfEmployInfo = it
            binding.firstInput.setText(it.companyName)
            binding.secondInput.setText(it.legalPerson)
            binding.leftImage.setUrl(it.imgUrl)
            binding.thirdInput.setText(it.companyCode)
            binding.fourthInput.setText(it.lianxiMobile)
            binding.fifthInput.setText(it.addressInfo)
            binding.sixthInput.setText(it.bankName)
            binding.seventhInput.setText(it.bankAddress)
            binding.eighthInput.setText(it.bankCardNo)
            binding.ninthInput.setText(it.bankCode)
        }
    }

    private fun submitInfo() {
        // Repeated rapid taps return early, so one tap sends at most one request.
        if (BaseUtil.isFastClick()) {
            return
        }
        // Each check returns on the first failure, so only one toast appears at a time, in the
        // order the fields appear on the form.
        val name = binding.firstInput.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            showToastMsg("\u8bf7\u8f93\u5165\u4e2a\u4f53\u6237\u540d\u79f0")
            return
        }
        val legalPerson = binding.secondInput.text.toString().trim()
        if (TextUtils.isEmpty(legalPerson)) {
            showToastMsg("\u8bf7\u8f93\u5165\u6cd5\u4eba\u59d3\u540d")
            return
        }
        if (!BaseUtil.isInputValid(legalPerson)) {
            showToastMsg("\u6cd5\u4eba\u59d3\u540d\u8bf7\u4e0d\u8981\u8f93\u5165\u8868\u60c5\u7b49\u7279\u6b8a\u5b57\u6bb5")
            return
        }
        if (TextUtils.isEmpty(imageUrl)) {
            showToastMsg("\u8bf7\u4e0a\u4f20\u8425\u4e1a\u6267\u7167")
            return
        }
        // The value is trimmed and upper-cased before the length check. Eighteen characters typed
        // with spaces around them pass, while seventeen are rejected.
        val socialCode = binding.thirdInput.text.toString().trim().uppercase()
        if (TextUtils.isEmpty(socialCode)) {
            showToastMsg("\u8bf7\u8f93\u5165\u793e\u4f1a\u7edf\u4e00\u4fe1\u7528\u4ee3\u7801")
            return
        }
        if (socialCode.length != 18) {
            showToastMsg("\u8bf7\u8f93\u516518\u4f4d\u793e\u4f1a\u7edf\u4e00\u4fe1\u7528\u4ee3\u7801")
            return
        }
        val mobile = binding.fourthInput.text.toString().trim()
        if (TextUtils.isEmpty(mobile)) {
            showToastMsg("\u8bf7\u8f93\u5165\u4f01\u4e1a\u8054\u7cfb\u7535\u8bdd")
            return
        }
        val address = binding.fifthInput.text.toString().trim()
        if (TextUtils.isEmpty(address)) {
            showToastMsg("\u8bf7\u8f93\u5165\u7ecf\u8425\u5730\u5740")
            return
        }
        val bankName = binding.sixthInput.text.toString().trim()
        if (TextUtils.isEmpty(bankName)) {
            showToastMsg("\u8bf7\u8f93\u5165\u5f00\u6237\u94f6\u884c")
            return
        }
        val bankAddress = binding.seventhInput.text.toString().trim()
        if (TextUtils.isEmpty(bankAddress)) {
            showToastMsg("\u8bf7\u8f93\u5165\u652f\u884c\u540d\u79f0")
            return
        }
        val bankNo = binding.eighthInput.text.toString().trim()
        if (TextUtils.isEmpty(bankNo)) {
            showToastMsg("\u8bf7\u8f93\u5165\u94f6\u884c\u5361\u53f7")
            return
        }
        val bankCode = binding.ninthInput.text.toString().trim()
        if (TextUtils.isEmpty(bankCode)) {
            showToastMsg("\u8bf7\u8f93\u5165\u94f6\u8054\u53f7")
            return
        }
        // With no loaded record, a fresh one is created and only the form fields are set on it.
        if (selfEmployInfo == null) {
            selfEmployInfo = SelfEmployInfo()
        }
        selfEmployInfo?.companyName = name
        selfEmployInfo?.legalPerson = legalPerson
        selfEmployInfo?.imgUrl = imageUrl
        selfEmployInfo?.companyCode = socialCode
        selfEmployInfo?.lianxiMobile = mobile
        selfEmployInfo?.addressInfo = address
        selfEmployInfo?.bankName = bankName
        selfEmployInfo?.bankAddress = bankAddress
        selfEmployInfo?.bankCardNo = bankNo
        selfEmployInfo?.bankCode = bankCode

        // The non-null assertion cannot fail here, because the field was assigned just above on
        // the same thread.
        presenter?.submitInfo(selfEmployInfo!!)
    }

    private fun showImagePickDialog() {
        if (settingDialog == null) {
            settingDialog = ActionSheetDialog(this).build()
            // The listener is attached only when the sheet is first built, so it is never
            // registered twice.
            settingDialog?.setListener(object : ActionSheetDialog.ActionSheetListener {
                override fun onOptionOne() {
                    //拍照
                    takePhotoWithCamera()
                }

                override fun onOptionTwo() {
                    pickImageFromAlbum()
                }
            })
        }
        settingDialog?.show()
    }

    private fun pickImageFromAlbum() {
        // Asks for the STORAGE group. The gallery opens only in onGranted, and a denial just shows
        // a toast.
        PermissionHelper.request(
            this,
            BaseUtil.getString(2131951932),
            object : PermissionUtils.SimpleCallback {
                override fun onDenied() {
                    showToastMsg("\u6388\u6743\u5931\u8d25")
                }

                override fun onGranted() {
                    imagePickPresenter?.openImageGallery(false, false)
                }
            },
            "STORAGE"
        )
    }

    private fun takePhotoWithCamera() {
        // Mirrors pickImageFromAlbum but asks for the CAMERA group and opens the camera once
        // granted.
        PermissionHelper.request(
            this,
            BaseUtil.getString(2131951935),
            object : PermissionUtils.SimpleCallback {
                override fun onDenied() {
                    showToastMsg("\u6388\u6743\u5931\u8d25")
                }

                override fun onGranted() {
                    imagePickPresenter?.openCamera(false, false)
                }
            },
            "CAMERA"
        )
    }

    private fun finishOnClose() {
        finish()
    }

    private fun finishAfterConfirm() {
        finish()
    }

    /**
     * Dismisses any dialog that is still showing and releases the upload presenter before the base
     * class tears down.
     */
    override fun onDestroy() {
        resultDialog?.dismiss()
        settingDialog?.dismiss()
        imagePickPresenter?.destroy()
        super.onDestroy()
    }
}
