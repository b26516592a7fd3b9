package app.glide.key;

import com.bumptech.glide.load.Key;
import android.content.Context;
import android.content.res.Configuration;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Wraps another key with the night-mode bits so day and night images get separate cache entries.
 */
public final class a_2 implements Key {
    public final int b;
    public final Key c;

    public a_2(int uiMode, Key key) {
        this.b = uiMode;
        this.c = key;
    }

    public static Key a(Context context) {
        Key signature = ApplicationVersionSignature.obtain(context);

        // The mask keeps only the night bits, so other uiMode bits such as device type do not
        // affect the key.
        final int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new a_2(uiMode, signature);
    }

    /**
     * 同时要求 uiMode 和 key 做比较
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof a_2)) {
            return false;
        }
        a_2 other = (a_2) object;
        // Both the mode and the wrapped key must match.
        return b == other.b && c.equals(other.c);
    }

    @Override
    public int hashCode() {
        return Util.hashCode(c, b);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        c.updateDiskCacheKey(messageDigest);
        // Appends b as four big-endian bytes after the wrapped key's data; UI_MODE_NIGHT_YES
        // (0x20) adds 00 00 00 20.
        messageDigest.update(ByteBuffer.allocate(4).putInt(b).array());
    }
}
