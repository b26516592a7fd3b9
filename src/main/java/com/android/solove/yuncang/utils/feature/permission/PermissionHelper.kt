/*
 * request chains utilcode's PermissionUtils. explain shows the reason dialog, whose buttons
 * continue or stop the request through shouldRequest.start. callback then sends the result either
 * to the caller's SimpleCallback or to the settings dialog. requestLocationPermission passes its
 * arguments straight to request.
 */
package com.android.solove.yuncang.utils.feature.permission

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils

/**
 * Asks for permission groups (utilcode's PermissionConstants names: "STORAGE", "CAMERA",
 * "LOCATION", ...). Before the system prompt the reason is explained in a dialog; a permanent
 * denial offers the app's settings page instead of the callback's onDenied.
 */
object PermissionHelper {

    private const val DEFAULT_REASON = "为了给您提供更好的服务, 我们需要获取相关权限"

    fun request(context: Context?, content: String?, callback: PermissionUtils.SimpleCallback, vararg permission: String) {
        // shouldRequest.start(true) goes on to the system prompt and start(false) ends the request
        // without it. A blank or null content falls back to DEFAULT_REASON.
        PermissionUtils.permission(*permission).explain { activity, _, shouldRequest ->
            CommonDialogContent().init(activity, "权限申请", if (content.isNullOrBlank()) DEFAULT_REASON else content,
                Pair<CharSequence, View.OnClickListener>("去授权", View.OnClickListener { shouldRequest.start(true) }),
                Pair<CharSequence, View.OnClickListener>("拒绝授权", View.OnClickListener { shouldRequest.start(false) })
            ).show()
        }.callback { isAllGranted, _, deniedForever, _ ->
            when {
                isAllGranted -> callback.onGranted()
                // When any permission is denied forever, only the settings dialog appears, and
                // neither onGranted nor onDenied runs.
                deniedForever.isNotEmpty() -> showGoSettingsDialog(context)
                else -> callback.onDenied()
            }
        }.request()
    }

    fun requestLocationPermission(context: Context?, content: String?, callback: PermissionUtils.SimpleCallback, vararg permission: String) {
        request(context, content, callback, *permission)
    }

    private fun showGoSettingsDialog(context: Context?) {
        // A context that is not an Activity falls back to the top activity; if there is none,
        // nothing is shown.
        val activity = context as? Activity ?: ActivityUtils.getTopActivity() ?: return
        CommonDialogContent().init(activity, "温馨提示", "权限已被永久拒绝, 请在设置中开启",
            Pair<CharSequence, View.OnClickListener>("进入设置", View.OnClickListener { PermissionUtils.launchAppDetailsSettings() }),
            Pair<CharSequence, View.OnClickListener>(activity.getString(android.R.string.cancel), View.OnClickListener { })
        ).show()
    }
}
