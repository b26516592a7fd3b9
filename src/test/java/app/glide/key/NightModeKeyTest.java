/*
 * Obtains the resource signature twice in day mode and expects equal keys with equal hash codes.
 * It then switches the qualifiers to night, obtains the signature again, and expects it to differ
 * both by equals and by its disk-cache digest.
 */
package app.glide.key;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** Image cache keys keep day and night images apart, and agree within one mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NightModeKeyTest {

    @Test
    public void dayAndNightImagesGetSeparateKeys() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Key day = AndroidResourceSignature.obtain(context);
        // Two calls in the same mode must agree, or cached images would never match.
        assertEquals(day, AndroidResourceSignature.obtain(context));
        assertEquals(day.hashCode(), AndroidResourceSignature.obtain(context).hashCode());

        // "+night" adds the night qualifier to the current configuration, so the application is
        // fetched again to pick it up.
        RuntimeEnvironment.setQualifiers("+night");
        Key night = AndroidResourceSignature.obtain(RuntimeEnvironment.getApplication());

        assertNotEquals(day, night);
        // Unequal keys are not enough on their own. The bytes a key writes for the disk cache must
        // hash differently too.
        assertFalse(Arrays.equals(digest(day), digest(night)));
    }

    /**
     * Feeds the key's disk-cache bytes into a fresh SHA-256 digest and returns the hash.
     */
    private static byte[] digest(Key key) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(md);
        return md.digest();
    }
}
