/*
 * Detects at runtime whether Android is present and builds the Android-specific components by
 * reflection. Looking up android.os.Looper by name lets the check run on a plain JVM, where the
 * lookup fails and false is returned instead of an exception escaping.
 */
package app.eventbus;

import java.lang.reflect.InvocationTargetException;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public abstract class AndroidComponentsFactory {

    public static boolean isAndroidAvailable() {
        boolean bl = false;
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            int bledCode = AndroidComponentsImpl.d;
            bl = true;
        } catch (ClassNotFoundException ignored) {
        }
        return bl;
    }

    public static AndroidComponents createAndroidComponents() {
        AndroidComponents androidComponents = null;
        try {
            int bledCode = AndroidComponentsImpl.d;
            // Any failure, including a throwing constructor, is swallowed and null is returned,
            // which AndroidComponents treats as unsupported.
            androidComponents = AndroidComponentsImpl.class.getConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Throwable ignored) {

        }
        return androidComponents;
    }

    public static boolean isMainLooperAvailable() {
        boolean z = false;

        try {
            // getMainLooper is static, so invoke takes a null receiver; a null looper also gives
            // false.
            Object obj = Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null);
            if (obj != null) {
                z = true;
            }
        } catch (ClassNotFoundException ignored) {
        } catch (NoSuchMethodException ignored) {
        } catch (IllegalAccessException ignored) {
        } catch (InvocationTargetException ignored) {
        }

        return z;
    }
}
