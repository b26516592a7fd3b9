/*
 * Detects HarmonyOS and reports its version. getHarmonyVersion first checks the OS brand through
 * the reflected BuildEx class. It then reads a platform-version system property. If that yields
 * "Unknown", it falls back to the Android release string on HUAWEI devices.
 */
package com.android.solove.yuncang.utils;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 鸿蒙系统检测工具类，通过 HarmonyUtils.getHarmonyVersion() 方法获取设备上的鸿蒙系统版本
 * getHarmonyVersionByReflection() 方法尝试通过系统属性获取鸿蒙版本号。
 * getHarmonyFallbackVersion() 方法作为回退方案，根据设备的制造商和基本版本信息推断出鸿蒙版本号。
 */
public class HarmonyUtils {
    // 获取鸿蒙系统版本
    public static String getHarmonyVersion() {
        if (!isHarmonyOS()) {
            return "Not HarmonyOS";
        }

        String version = getHarmonyVersionByReflection();
        // "Unknown" is the shared marker for a failed lookup, and only that value triggers the
        // fallback.
        if (!"Unknown".equals(version)) {
            return version;
        }
        return getHarmonyFallbackVersion();
    }

    // 判断是否为鸿蒙系统
    public static boolean isHarmonyOS() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            // getOsBrand is called as a static method, so the receiver argument is ignored. A
            // missing class, missing method or null brand all throw and end up as false.
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Exception e) {
            return false;
        }
    }

    // 使用反射获取鸿蒙版本号
    public static String getHarmonyVersionByReflection() {
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getMethod = systemPropertiesClass.getDeclaredMethod("get", String.class);
            // SystemProperties is not public API, so it is reached through reflection; an empty
            // property value is reported as "Unknown".
            String version = (String) getMethod.invoke(systemPropertiesClass, "hw_sc.build.platform.version");
            if (!TextUtils.isEmpty(version)) {
                return version;
            } else {
                return "Unknown";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "Unknown";
        }
    }

    // 使用备选方案获取鸿蒙版本号
    public static String getHarmonyFallbackVersion() {
        String brand = android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL;
        String baseVersion = android.os.Build.VERSION.RELEASE;

        // The manufacturer comparison ignores case; on a HUAWEI device this returns the Android
        // version string, not a Harmony one.
        if (brand.equalsIgnoreCase("HUAWEI")) {
            return baseVersion;
        } else {
            return "Unknown";
        }
    }
}
