/*
 * Full-screen, bottom-aligned dialog that shows the QR code image from a PandaFaceInfo and offers
 * three click targets. build() must run first, because every setter and the click handler
 * dereference binding with !!. setFaceInfo stores the info that the handlers read later. The title
 * button saves the code image after a storage permission request and then opens WeChat, and the
 * subtitle button opens agentFaceUrl in a browser.
 */
package account4

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.account.PandaFaceInfo
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.ToastUtil
import com.android.solove.yuncang.utils.bitmap.SaveUtil
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.android.solove.yuncang.utils.ktx.setUrl
import com.android.solove.yuncang.wxapi.WechatLaunchMiniUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import app.databinding.ItemTextIconBinding

class QrCodeDialog(val context: Context) : View.OnClickListener {
    var dialog: Dialog? = null
    var binding: ItemTextIconBinding? = null

    @JvmField
    var faceInfo: PandaFaceInfo? = null

    /**
     * The window is only set to full size, bottom gravity and cancel-on-outside-touch if the
     * activity is alive at build time; otherwise the dialog keeps its default window settings.
     */
    fun build(): QrCodeDialog {
        binding = ItemTextIconBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, R.style.Theme_BaseDialogAnimation)
        dialog?.let {
            it.setContentView(binding!!.root)
            if (ActivityUtils.isActivityAlive(context)) {
                it.window?.apply {
                    val attributes: WindowManager.LayoutParams? = attributes
                    attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                    attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
                    setAttributes(attributes)
                    setGravity(Gravity.BOTTOM)
                    it.setCanceledOnTouchOutside(true)
                }
            }
        }

        binding!!.apply {
            leftIcon.setOnClickListener(this@QrCodeDialog)
            titleText.setOnClickListener(this@QrCodeDialog)
            subtitleText.setOnClickListener(this@QrCodeDialog)
        }
        return this
    }

    fun setSaveButtonText(text: String?): QrCodeDialog {
        binding!!.titleText.text = text
        return this
    }

    fun setLinkButtonText(text: String?): QrCodeDialog {
        binding!!.subtitleText.text = text
        return this
    }

    /**
     * Besides loading the image into rightIcon, this keeps the info for onClick; a null info
     * clears nothing except the field, and later clicks then only dismiss.
     */
    fun setFaceInfo(faceInfo: PandaFaceInfo?) {
        this.faceInfo = faceInfo
        binding!!.rightIcon.setUrl(faceInfo?.daxiongWxspCode)
    }

    /**
     * Showing or dismissing is skipped when the context's activity is no longer alive.
     */
    fun show() {
        dialog?.let {
            if (ActivityUtils.isActivityAlive(context)) {
                it.show()
            }
        }
    }

    fun dismiss() {
        dialog?.let {
            if (ActivityUtils.isActivityAlive(context)) {
                it.dismiss()
            }
        }
    }

    fun openUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            ToastUtil.showShort("链接地址为空")
        } else {
            BaseUtil.openUrlInBrowser(url)
        }
    }

    /**
     * A non-null result from save2Album is treated as success, and only then is WeChat opened.
     */
    fun saveToAlbum(url: String?) {
        if (SaveUtil.save2Album(url) != null) {
            WechatLaunchMiniUtils.getInstance().openWeChat(context)
            ToastUtil.showShort(R.string.image_saved_to_album)
        } else {
            ToastUtil.showShort(R.string.save_failed)
        }
    }

    fun saveImageAsync(url: String) {
        // The save runs on ThreadUtils' single-thread pool, so repeated saves run one after
        // another.
        ThreadUtils.getSinglePool().execute {
            saveToAlbum(url)
        }
    }

    /**
     * This asks for the "STORAGE" permission group; the save only starts once the permission is
     * granted.
     */
    fun requestPermissionAndSave(url: String) {
        PermissionHelper.request(context, BaseUtil.getString(R.string.necessary_permission_save_img),
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    saveImageAsync(url)
                }

                override fun onDenied() {
                    ToastUtil.showShort("授权失败,无法保存图片")
                }
            }, "STORAGE")
    }

    override fun onClick(v: View?) {
        // Every button closes the dialog first; the save and open-link actions then run only if
        // faceInfo has been set.
        when (v) {
            binding!!.leftIcon -> {
                dismiss()
            }
            binding!!.titleText -> {
                dismiss()
                faceInfo?.run {
                    requestPermissionAndSave(this.daxiongWxspCode)
                }
            }
            binding!!.subtitleText -> {
                dismiss()
                faceInfo?.run {
                    openUrl(this.agentFaceUrl)
                }
            }
        }
    }
}
