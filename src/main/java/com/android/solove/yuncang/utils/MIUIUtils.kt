/*
 * Detects the phone vendor from Build fields and reads system properties by reflection, using
 * three of them to decide whether the device runs HyperOS. getHyperOSVersion relies on
 * getSystemProperty returning its blank default when a property is absent or cannot be read.
 */
package com.android.solove.yuncang.utils

import android.annotation.SuppressLint
import android.os.Build

object MIUIUtils {
    @SuppressLint("PrivateApi")
    fun getSystemProperty(key: String, defaultValue: String = ""): String {
        var value = defaultValue
        try {
            val clazz = Class.forName("android.os.SystemProperties")
            val method = clazz.getDeclaredMethod("get", String::class.java, String::class.java)
            value = method.invoke(clazz, key, defaultValue) as String
        } catch (e: Throwable) {
        }
        return value
    }

    @JvmStatic
    fun isXiaomiDevice(): Boolean {
        // Matches on brand or manufacturer, so either one equal to Xiaomi in any case counts. The
        // other vendor checks use the manufacturer only.
        return Build.BRAND.equals("Xiaomi", ignoreCase = true) || Build.MANUFACTURER.equals(
            "Xiaomi",
            ignoreCase = true
        )
    }

    @JvmStatic
    fun isHuaweiDevice(): Boolean {
        return Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)
    }

    @JvmStatic
    fun isHonorDevice(): Boolean {
        return Build.MANUFACTURER.equals("HONOR", ignoreCase = true)
    }

    @JvmStatic
    fun isOppoDevice(): Boolean {
        return Build.MANUFACTURER.equals("OPPO", ignoreCase = true)
    }

    @JvmStatic
    fun isVivoDevice(): Boolean {
        return Build.MANUFACTURER.equals("vivo", ignoreCase = true)
    }

    @JvmStatic
    fun isOnePlusDevice(): Boolean {
        return Build.MANUFACTURER.equals("OnePlus", ignoreCase = true)
    }

    @JvmStatic
    fun isRealmeDevice(): Boolean {
        return Build.MANUFACTURER.equals("realme", ignoreCase = true)
    }

    @SuppressLint("PrivateApi")
    fun getHyperOSVersion(): HyperOSVersion {
        // On devices without these properties each value is blank, so isHyperOS ends up false.
        val versionCode = getSystemProperty("ro.mi.os.version.code")
        val versionName = getSystemProperty("ro.mi.os.version.name")
        val incremental = getSystemProperty("ro.mi.os.version.incremental")

        // 三个系统属性都非空时判定为 HyperOS
        val isHyperOS = versionCode.isNotBlank()
                && versionName.isNotBlank()
                && incremental.isNotBlank()

        return HyperOSVersion(
            isHyperOS = isHyperOS,
            versionCode = versionCode,
            versionName = versionName,
            incremental = incremental
        )
    }

    /**
     * Holds the raw property strings; when isHyperOS is false the fields may be blank and carry no
     * version.
     */
    data class HyperOSVersion(
        val isHyperOS: Boolean,
        val versionCode: String,
        val versionName: String,
        val incremental: String
    )
}
