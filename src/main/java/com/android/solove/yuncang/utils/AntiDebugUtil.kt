/*
 * Runs checks on the app's own process and install: root status, a debuggable build, an attached
 * debugger or tracer, installed hook frameworks, the signing certificate and the package name.
 * initAll() runs them in a fixed order. Root and hook-framework findings only show a toast.
 * Debugger, tracer, signature and package-name failures go through exitApp(), which shows a toast
 * and closes the app five seconds later. Outside BaseUtil.isDebugMode(), a background thread keeps
 * polling for a debugger and a tracer every three seconds for as long as the process lives.
 */
package com.android.solove.yuncang.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Debug
import android.os.Handler
import android.os.Looper
import com.android.solove.yuncang.App
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Locale

object AntiDebugUtil {

    /**
     * 检测是否 root
     */
    private fun isDeviceRooted(): Boolean {
        return DeviceUtils.isDeviceRooted()
    }

    /**
     * 检测是否模拟器
     */
    private fun isEmulator(): Boolean {
        return DeviceUtils.isEmulator()
    }

    /**
     * 判断当前应用是否是debug状态
     */
    @JvmStatic
    fun isDebuggable(): Boolean {
        // The result is true only when the FLAG_DEBUGGABLE bit is set in the installed app's
        // flags. A build without that bit masks to 0 and returns false.
        return (App.getInstance().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    // 检测附加调试器的状态
    private fun initPreventDebugging() {
        // Only the debuggable check and the polling thread are skipped in debug mode. The one-off
        // tracer check after this block runs in every mode.
        if (!BaseUtil.isDebugMode()) {
            // 调试包不检查
            if (isDebuggable()) {
                exitApp()
            }

            // The loop never ends. It sleeps first, so the first check comes 3000 ms after start.
            // An interruption is only logged and the loop goes on. While a debugger stays
            // attached, each pass calls exitApp() again.
            val securityThread = Thread({
                while (true) {
                    try {
                        Thread.sleep(3000)

                        if (Debug.isDebuggerConnected()) {
                            LogUtils.a("Debug.isDebuggerConnected()")
                            exitApp()
                        }

                        if (isUnderTraced()) {
                            exitApp()
                        }
                    } catch (e: InterruptedException) {
                        LogUtils.a(e.localizedMessage)
                    }
                }
            }, "SafeGuardThread")

            // 启动线程
            securityThread.start()
        }

        if (isUnderTraced()) {
            exitApp()
        }
    }

    /**
     * 检测进程是否被 trace
     */
    private fun isUnderTraced(): Boolean {
        // The path is built from this process's own pid, so it reads the kernel status of this app
        // only.
        val path = String.format(Locale.US, "/proc/%d/status", android.os.Process.myPid())
        val procFile = File(path)

        try {
            val procReader = BufferedReader(FileReader(procFile))
            procReader.use {
                var line: String?

                while ((procReader.readLine().also { line = it }) != null) {
                    // For example, "TracerPid:\t1234" splits into two parts, trims to "1234" and
                    // is nonzero, so the result is true, while "TracerPid:\t0" gives false. The
                    // loop stops at the first TracerPid line. An unreadable file or a non-numeric
                    // value throws, is logged, and ends in false.
                    if (line!!.contains("TracerPid")) {
                        val parts = line!!.split(":")
                        if (parts.size == 2) {
                            val tracerPidStr = parts[1].trim { it <= ' ' }
                            val tracerPid = tracerPidStr.toInt()
                            if (tracerPid != 0) {
                                LogUtils.a("TracerPid = $tracerPid")
                                return true
                            }
                        }
                        break
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.a(e.localizedMessage)
        }

        return false
    }

    /**
     * 检查危险应用是否存在
     */
    fun isDangerPackageExist(): Boolean {
        // Only this one fixed path is checked, and the result is true only when that file exists.
        val dangerousPackagePath = "/system/app/Superuser.apk"
        val file = File(dangerousPackagePath)
        if (file.exists()) {
            LogUtils.a("$dangerousPackagePath exist")
            return true
        }
        return false
    }

    private const val PACKAGE_NAME = "com.android.solove.yuncang"

    // 检测包名
    private fun checkPackageName() {
        // The package name seen at runtime must match the constant exactly, or the app closes.
        if (PACKAGE_NAME != AppUtils.getAppPackageName()) {
            exitApp("应用包名不一致, 请到应用市场下载正版应用")
        }
    }

    // 校验应用签名
    private fun checkSignature(application: Application) {
        try {
            @SuppressLint("PackageManagerGetSignatures") val packageInfo: PackageInfo =
                application.packageManager.getPackageInfo(
                    PACKAGE_NAME, PackageManager.GET_SIGNATURES
                )
            // Only the first signature is hashed. Its digest is compared with
            // SecretUtil.getSignMd5() ignoring case. Any exception here is only logged, and then
            // no exit is scheduled.
            val signs: Array<Signature> = packageInfo.signatures!!
            val sign: Signature = signs[0]

            val signatureMD5: String = MD5Util.getMessageDigest(sign.toByteArray())

            if (!signatureMD5.equals(SecretUtil.getSignMd5(), ignoreCase = true)) {
                // exitApp() returns at once and closes the app later, so the log line below still
                // runs.
                exitApp("应用签名不一致, 请到应用市场下载正版应用")
                LogUtils.a("应用签名不一致, 请到应用市场下载正版应用")
            } else {
                LogUtils.a("应用签名验证通过")
            }
        } catch (e: Exception) {
            LogUtils.a(e.localizedMessage)
        }
    }

    // 检查反向框架是否存在
    private fun isReversePackageExist(context: Context): Boolean {
        System.currentTimeMillis()

        // getPackageInfo() throws when a package is not installed, so each block reaches its
        // return true only when that package exists. The first package found ends the search.
        val packageManager = context.packageManager
        try {
            // 尝试通过包名检测 Xposed 框架是否存在
            packageManager.getPackageInfo("de.robv.android.xposed.installer", PackageManager.GET_ACTIVITIES)
            LogUtils.a("HookDetection", "Xposed found on the system.")
            return true
        } catch (ignored: Exception) {
            LogUtils.a("no HookDetection")
        }
        try {
            // 尝试通过包名检测 Substrate 框架是否存在
            packageManager.getPackageInfo("com.saurik.substrate", PackageManager.GET_ACTIVITIES)
            LogUtils.a("Substrate", "Substrate found on the system.")
            return true
        } catch (ignored: Exception) {
            LogUtils.a("no Substrate")
        }
        try {
            // 尝试通过包名检测 magisk 框架是否存在
            packageManager.getPackageInfo("com.topjohnwu.magisk", PackageManager.GET_ACTIVITIES)
            LogUtils.a("magisk", "magisk found on the system.")
            return true
        } catch (ignored: Exception) {
            LogUtils.a("no magisk")
        }

        System.currentTimeMillis()

        return false
    }

    // 通过调用堆栈来检测是否存在反向框架
    private fun isReversePackageExistByTrace(): Boolean {
        // The stack holds this method and all of its callers. Any frame whose class name contains
        // one of the three substrings counts as a hit, and every frame is logged on the way.
        val stackTraceElements = Thread.currentThread().stackTrace
        for (elem in stackTraceElements) {
            LogUtils.a(elem.toString())
            if (elem.className.contains("xposed")) {
                LogUtils.a("element.className.contains(xposed)")
                return true
            }
            if (elem.className.contains("substrate")) {
                LogUtils.a("element.className.contains(substrate)")
                return true
            }
            if (elem.className.contains("magisk")) {
                LogUtils.a("element.className.contains(magisk)")
                return true
            }
        }
        return false
    }


    // 检查是存在反向框架
    private fun checkHasReverseFramework(context: Context) {
        // Both lookups only lead to a warning toast; the app keeps running either way.
        if (isReversePackageExist(context) || isReversePackageExistByTrace()) {
            ToastUtil.showLong("检测到手机安装有 Xposed 等 hook 工具, 请谨慎使用")
        }
    }

    private fun exitApp() {
        exitApp("检测到应用运行环境存在安全风险, 即将关闭应用")
    }

    /**
     * The delayed task is posted to the main looper, so the shutdown always runs on the main
     * thread 5000 ms later, even when SafeGuardThread calls this. That delay leaves time for the
     * toast to show. The shutdown finishes all activities, kills this process, and calls
     * System.exit() last.
     */
    private fun exitApp(promptMessage: String) {
        ToastUtil.showLong(promptMessage)
        // 创建一个新的Handler
        val handler = Handler(Looper.getMainLooper())
        // 使用postDelayed方法延迟执行任务
        handler.postDelayed({
            ActivityUtils.finishAllActivities()
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(0)
        }, 5000)
    }

    /**
     * Root only produces a warning toast. The debugger, signature and package-name checks that
     * follow can each schedule a shutdown.
     */
    fun initAll(context: Context) {
        if (isDeviceRooted()) {
            ToastUtil.showLong("当前设备已 ROOT, 可能导致账户安全问题, 请注意")
        }
        initPreventDebugging()
        checkHasReverseFramework(context)
        checkSignature(App.getInstance())
        checkPackageName()
    }
}
