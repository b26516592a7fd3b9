/*
 * Provides one shared signature that adds nothing to the disk-cache digest.
 */
package app.glide.key;

import com.bumptech.glide.load.Key;
import java.security.MessageDigest;

/**
 * 空的  signature
 */
public final class EmptySignature implements Key {
    /**
     * obtain always returns this instance, and equality is by identity because equals is not
     * overridden.
     */
    public static final EmptySignature EMPTY_KEY = new EmptySignature();

    public static EmptySignature obtain() {
        return EMPTY_KEY;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
