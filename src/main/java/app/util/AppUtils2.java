/*
 * Reads an installed package's version code and returns 0 when the lookup fails for any reason;
 * the failure is only logged.
 */
package app.util;

import log.Logger;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

public abstract class AppUtils2 {

    public static long getAppVersionCode(Context context) {
        return getPackageVersionCode(context, context.getPackageName());
    }

    public static long getPackageVersionCode(Context context, String str) {
        long appVersionCode = 0L;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(str, 0);
            // On API 28 and later the full long version code is read; earlier releases only offer
            // the int versionCode field.
            if (Build.VERSION.SDK_INT >= 28) {
                appVersionCode = packageInfo.getLongVersionCode();
            } else {
                appVersionCode = packageInfo.versionCode;
            }
        } catch (Exception e) {
            Logger.i("AppUtils", "getAppVersionCode error: " + e.getMessage());
        }
        return appVersionCode;
    }
}
