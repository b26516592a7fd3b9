/*
 * Builder collects an optional activity, HttpManager and dialog listener. checkNewVersion asks the
 * callback for an UpdateAppBean and, when it reports an update, hands it to the callback's
 * onNewVersion, which by default calls back into showDialog. The dialog's confirm button then
 * starts download.
 */
package updater

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.vector.update_app.HttpManager
import com.vector.update_app.UpdateAppBean
import listener.UpdateDialogListener
import java.io.File

/**
 * The app update: checks the version that the callback offers, shows the update dialog, then
 * downloads the package with the HttpManager and hands it to the installer. A forced update
 * (constraint) cannot be put off.
 */
class UpdateManager private constructor(builder: Builder) {
    /**
     * All three come from the builder and may be null; without an activity neither the dialog nor
     * the download happens.
     */
    private val activity: Activity? = builder.activity
    private val httpManager: HttpManager? = builder.httpManager
    private val dialogListener: UpdateDialogListener? = builder.dialogListener

    class Builder {
        internal var activity: Activity? = null
            private set
        internal var httpManager: HttpManager? = null
            private set
        internal var dialogListener: UpdateDialogListener? = null
            private set

        fun setActivity(activity: Activity) = apply { this.activity = activity }

        fun setHttpManager(httpManager: HttpManager) = apply { this.httpManager = httpManager }

        fun setDialogListener(listener: UpdateDialogListener) = apply { this.dialogListener = listener }

        fun build() = UpdateManager(this)
    }

    /** Asks the callback for the offered version and tells it when there is one to install. */
    fun checkNewVersion(callback: UpdateCheckCallback) {
        val bean = callback.createUpdateAppBean()
        if (bean.isUpdate) {
            callback.onNewVersion(bean, this)
        }
    }

    fun showDialog(updateApp: UpdateAppBean) {
        // A missing or finishing activity cannot host the dialog, so the call ends silently.
        val host = activity ?: return
        if (host.isFinishing) {
            return
        }
        // setCancelable(false) blocks the back key and outside taps, so the dialog closes only
        // through one of its buttons.
        val builder = AlertDialog.Builder(host)
            .setTitle("发现新版本 " + (updateApp.newVersion ?: ""))
            .setMessage(updateApp.updateLog)
            .setCancelable(false)
            .setPositiveButton("立即更新") { _, _ -> download(updateApp) }
        // A forced update gets no postpone button, which leaves only the update choice.
        if (!updateApp.isConstraint) {
            builder.setNegativeButton("以后再说") { _, _ -> dialogListener?.onDialogCancel(updateApp) }
        }
        builder.show()
    }

    private fun download(updateApp: UpdateAppBean) {
        val host = activity ?: return
        val url = updateApp.apkFileUrl
        if (httpManager == null || url.isNullOrEmpty()) {
            return
        }
        // Falls back to the internal cache when external storage is unavailable.
        val dir = host.externalCacheDir ?: host.cacheDir
        // The file name is the URL's last path segment: a URL ending in /app-v2.apk gives
        // app-v2.apk, and a URL ending in a slash gives update.apk.
        val fileName = url.substringAfterLast('/').ifEmpty { "update.apk" }
        httpManager.download(url, dir.absolutePath, fileName, object : HttpManager.FileCallback {
            override fun onProgress(progress: Float, total: Long) {}

            override fun onResponse(file: File) {
                // The downloaded file goes straight to the system installer; download progress is
                // ignored.
                AppUtils.installApp(file)
            }

            override fun onError(error: String) {
                LogUtils.a("update download failed: $error")
                ToastUtils.showShort("下载失败")
            }
        })
    }
}
