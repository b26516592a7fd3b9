package app.glide.key;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class b_2 {

    /**
     * One key per package name, shared by all callers for the life of the process.
     */
    public static final ConcurrentMap a = new ConcurrentHashMap<String, md.b_2>();

    public static PackageInfo a(Context context) {
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            String packageName = context.getPackageName();

        }
        return info;
    }

    public static String b(PackageInfo packageInfo) {
        String version;
        if (packageInfo != null) {
            version = String.valueOf(packageInfo.versionCode);
        } else {
            // With no package info the version is random, so keys match within this process but
            // not after a restart.
            version = UUID.randomUUID().toString();
        }

        return version;
    }

    /**利用  ConcurrentMap  获得 md.b_2
     */
    public static md.b_2 c(Context context) {
        md.b_2 signature;
        String packageName = context.getPackageName();
        signature = (md.b_2) a.get(packageName);
        if (signature == null) {
            signature = d(context);
            // If another thread stored a key first, that one wins, so every caller gets the same
            // instance.
            md.b_2 alreadyPutSignature = (md.b_2) a.putIfAbsent(packageName, signature);
            if (alreadyPutSignature != null) {
                signature = alreadyPutSignature;
            }
        }

        return signature;
    }

    /** 创建签名
     */
    public static md.b_2 d(Context context) {
        md.b_2 signature;
        PackageInfo packageInfo = a(context);
        String versionCode = b(packageInfo);
        signature = new ObjectKey(versionCode);
        return signature;
    }
}
