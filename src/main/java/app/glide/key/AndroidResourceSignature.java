/*
 * Builds a Glide cache key from two parts: the app-version key from ApplicationVersionSignature
 * and the device's night-mode setting. obtain reads the current configuration and wraps the
 * version key shared for the package. equals, hashCode and updateDiskCacheKey all use both parts,
 * so the memory and disk caches keep apart the same resource loaded under different night modes.
 */
package app.glide.key;

import com.bumptech.glide.load.Key;
import android.content.Context;
import android.content.res.Configuration;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class AndroidResourceSignature implements Key {
    public final int nightMode;
    public final Key applicationVersion;

    /**
     * Stores uiMode exactly as given; only obtain applies UI_MODE_NIGHT_MASK before calling here.
     */
    public AndroidResourceSignature(int uiMode, Key key) {
        this.nightMode = uiMode;
        this.applicationVersion = key;
    }

    public static Key obtain(Context context) {
        Key signature = ApplicationVersionSignature.obtain(context);

        // Masking keeps only the night bits, so other uiMode bits such as the device type leave
        // the key unchanged; a night device gives UI_MODE_NIGHT_YES whatever its type.
        final int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new AndroidResourceSignature(uiMode, signature);
    }

    /**
     * 同时要求 uiMode 和 key 做比较
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AndroidResourceSignature)) {
            return false;
        }
        AndroidResourceSignature other = (AndroidResourceSignature) object;
        return nightMode == other.nightMode && applicationVersion.equals(other.applicationVersion);
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash, so keys that are equal by equals also hash alike.
        return Util.hashCode(applicationVersion, nightMode);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The version key's bytes go in first, and changing this order changes every digest, so
        // entries already cached on disk would no longer be found.
        applicationVersion.updateDiskCacheKey(messageDigest);
        // Appends nightMode as four big-endian bytes after the wrapped key's data; UI_MODE_NIGHT_YES
        // (0x20) adds 00 00 00 20.
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }
}
