/*
 * Reads an Android system property by reflecting on android.os.SystemProperties.get. It returns
 * the value as a string, or null when the class or method cannot be reached, the call fails or the
 * result is null. Failures are logged, not thrown.
 */
package app.util;

import log.Logger;

import java.lang.reflect.Method;

public abstract class SystemProperties {

    public static final String TAG;

    static {
        TAG = "";
    }

    public static String getSystemProperty(String str) {
        String obj = null;
        try {
            Method method = Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String.class);
            method.setAccessible(true);
            Object invoke = method.invoke(null, str);
            if (invoke != null) {
                obj = invoke.toString();
            }
        } catch (Exception e) {
            Logger.i(TAG, "getSystemProperties error, " + e.getMessage());
        }
        return obj;
    }
}
