/*
 * Shows a full-screen, bottom-anchored dialog holding an invitation poster (user name, a QR code
 * for a given URL, two avatars, a scan hint) and shares a bitmap of it to a WeChat chat or to
 * Moments. setupDialog must run first because it creates the binding every other method uses; then
 * fillPoster and showDialog. A share click hides the bottom panel, shows a loading dialog and, one
 * second later, renders posterLayout, hands the bitmap to WechatLaunchMiniUtils and closes both
 * dialogs. Close and cancel only dismiss.
 */
package app.share.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.user.UserInfo
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.bitmap.ViewUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.view.dialog.LoadingDialog
import com.android.solove.yuncang.wxapi.WechatLaunchMiniUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import app.databinding.ShareDialogBinding
import qrcode.QrCodeUtil

/**
 * Show and dismiss calls below are skipped once this Activity is no longer alive, as reported by
 * ActivityUtils.isActivityAlive.
 */
open class PosterShareDialog(private val context: Activity) {
    private var dialog: Dialog? = null
    /**
     * Assigned only in setupDialog; any method touching binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ShareDialogBinding
    private val loadingDialog: LoadingDialog? = LoadingDialog(context)
    fun setupDialog(): PosterShareDialog {
        binding = ShareDialogBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, R.style.common_dialog_theme)
        dialog!!.setContentView(binding.root)
        // share2's ShareDialog wires these two buttons of the shared layout; this dialog does not.
        binding.negativeButton.visibility = View.GONE
        binding.positiveButton.visibility = View.GONE

        // Set layout parameters
        if (ActivityUtils.isActivityAlive(context) && dialog?.window != null) {
            dialog?.let {
                val window = it.window
                val layoutParams = window?.attributes
                // Full width and height with bottom gravity make the content fill the screen and
                // sit at its bottom edge.
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                window?.attributes = layoutParams
                window?.setGravity(Gravity.BOTTOM)
                it.setCanceledOnTouchOutside(true)
            }
        }

        // Set dismiss listener
        dialog?.setOnDismissListener { dialog ->
            LogUtils.a("dialog?.setOnCancelListener")
        }

        // Set click listeners
        binding.closeButton.setOnClickListener { v ->
            onCloseClick(v)
        }

        // The two share buttons run the same steps and differ only in the WechatLaunchMiniUtils
        // call they end with.
        binding.shareSessionButton.setOnClickListener { v ->
            onWeChatShareClick(v)
        }

        binding.shareTimelineButton.setOnClickListener { v ->
            onShareToFriendsClick(v)
        }

        binding.cancelButton.setOnClickListener { v ->
            onCancelClick(v)
        }

        return this
    }
    fun onCloseClick(view: View) {
        // 处理关闭按钮的点击事件
        dismissDialog()
    }
    fun onWeChatShareClick(view: View) {
        // Hidden here and made visible again only by showDialog.
        binding.bottomPanel.visibility = View.GONE
        // 处理分享到微信聊天的点击事件
        showLoading()

        // Delay before attempting to share
        Handler().postDelayed({
            // Posted to the Looper of the thread that built this Handler and never removed, so it
            // runs one second later even if the dialog is closed meanwhile.
            shareToWeChatWithSize()
        }, 1000)
    }
    /**
     * Renders posterLayout to a bitmap, passing 600 dp in pixels as the size argument, sends it to
     * a WeChat chat, then closes both dialogs without checking the share's outcome.
     */
    fun shareToWeChatWithSize(
    ) {
        // 获取海报 View
        val posterView: View = binding.posterLayout

        // 获取视图的 Bitmap
        val bitmap = ViewUtil.convertViewToBitmap(
            posterView,
            BaseUtil.dp2px(600F)
        )
        // 分享到微信聊天
        WechatLaunchMiniUtils.getInstance().shareImageToSession(
            context,
            bitmap,
            150,
            250
        );
        dismissLoading()
        dismissDialog()
    }

    fun onShareToFriendsClick(view: View) {
        binding.bottomPanel.visibility = View.GONE
        // 处理分享到朋友圈的点击事件
        showLoading()

        // Delay before attempting to share
        Handler().postDelayed({
                    shareToWeChatFriends(
                    )
        }, 1000)
    }

    // Phương thức để chia sẻ hình ảnh của Layout lên Wechat Moments
    fun shareToWeChatFriends(
    ) {
        // 获取海报 View
        val posterView: View = binding.posterLayout

        // 获取视图的 Bitmap
        val bitmap = ViewUtil.convertViewToBitmap(
            posterView,
            BaseUtil.dp2px(600F)
        )
        // 分享到朋友圈
        WechatLaunchMiniUtils.getInstance().shareBitmapToTimeline(
            context,
            bitmap
        );

        dismissLoading()
        dismissDialog()
    }
    fun onCancelClick(view: View) {
        // 处理取消按钮的点击事件
        dismissDialog()
    }
    /**
     * The safe call makes this a no-op if setupDialog was never run.
     */
    fun dismissDialog() {
        // Dismiss the share dialog
        if (ActivityUtils.isActivityAlive(context)) {
            dialog?.dismiss()
        }
    }
    fun dismissLoading() {
        // Check if the activity is alive and dismiss the loading dialog
        if (loadingDialog != null && ActivityUtils.isActivityAlive(context)) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Requires setupDialog first; the invite line is the user's realName, a fixed phrase, then
     * levelName, so levelName X gives realName + " 邀请您注册成为米友圈X".
     */
    open fun fillPoster(
        url: String,
        levelName: String
    ): PosterShareDialog {
        binding.inviteText.text =
            ShareUtil.getUserInfo().realName + " 邀请您注册成为米友圈${levelName}"

        // Create QR code
        val size = BaseUtil.dp2px(180F)
        // Width and height are the same value, so the QR code bitmap is square.
        val qrCodeBitmap = QrCodeUtil.createQrCode(url, size, size, null)
        binding.qrCodeImage.setImageBitmap(qrCodeBitmap)

        // Load user head image
        val userInfo: UserInfo? = ShareUtil.getUserInfo()
        val headImgUrl = if (userInfo != null) userInfo.headImgUrl else ""
        // Both avatar views load the same URL and fall back to icon_default_head when loading
        // fails.
        Glide.with(binding.avatarImage)
            .load(headImgUrl)
            .error(R.mipmap.icon_default_head)
            .into(binding.avatarImage)

        Glide.with(binding.secondAvatarImage)
            .load(headImgUrl)
            .error(R.mipmap.icon_default_head)
            .into(binding.secondAvatarImage)

        // The code point is above 0xFFFF, so Character.toChars returns a surrogate pair, and a
        // String is built from that array before %s is filled.
        val charString = String(Character.toChars(0x1F446))
        val text =
            String.format(
                "扫描%s上面的二维码就可以加入啦 \n快来一起成为米友圈会员吧～",
                charString
            )
        binding.scanHintText.text = text
        return this
    }
    fun showDialog() {
        // Show only while the activity is alive
        if (ActivityUtils.isActivityAlive(context)) {
            dialog?.show()
            // Restores the panel that the share handlers hid, so the dialog shows it again when
            // reopened.
            binding.bottomPanel.visibility = View.VISIBLE
        }
    }
    fun showLoading() {
        // Check if the activity is alive and the loading dialog is not null before showing
        if (loadingDialog != null && ActivityUtils.isActivityAlive(context)) {
            loadingDialog.show()
        }
    }
    companion object {}
}
