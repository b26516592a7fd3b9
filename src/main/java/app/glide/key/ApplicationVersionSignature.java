/*
 * Produces one Glide key per package that stands for the installed version code, and caches it in
 * a static concurrent map so later calls reuse it. obtain first checks the map. When no key is
 * stored, it builds one through obtainVersionSignature and settles races with putIfAbsent, so
 * every caller for a package gets the first stored key. If the package info cannot be read, the
 * key falls back to a random UUID.
 */
package app.glide.key;

import com.bumptech.glide.load.Key;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class ApplicationVersionSignature {

    /**
     * Maps a package name to its Key for the life of the process, so the version code is read at
     * most once per stored entry.
     */
    public static final ConcurrentMap PACKAGE_NAME_TO_KEY = new ConcurrentHashMap<String, Key>();

    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            String packageName = context.getPackageName();

        }
        return info;
    }

    public static String getVersionCode(PackageInfo packageInfo) {
        String version;
        if (packageInfo != null) {
            version = String.valueOf(packageInfo.versionCode);
        } else {
            // A random UUID matches no earlier key, so resources cached under any previous key are
            // not reused.
            version = UUID.randomUUID().toString();
        }

        return version;
    }

    /**利用  ConcurrentMap  获得 Key
     */
    public static Key obtain(Context context) {
        Key signature;
        String packageName = context.getPackageName();
        signature = (Key) PACKAGE_NAME_TO_KEY.get(packageName);
        if (signature == null) {
            signature = obtainVersionSignature(context);
            // If another thread stored a key between the get and this put, putIfAbsent returns
            // that key; adopting it keeps one key per package.
            Key alreadyPutSignature = (Key) PACKAGE_NAME_TO_KEY.putIfAbsent(packageName, signature);
            if (alreadyPutSignature != null) {
                signature = alreadyPutSignature;
            }
        }

        return signature;
    }

    /** 创建签名
     */
    public static Key obtainVersionSignature(Context context) {
        Key signature;
        PackageInfo packageInfo = getPackageInfo(context);
        String versionCode = getVersionCode(packageInfo);
        signature = new ObjectKey(versionCode);
        return signature;
    }
}
