/*
 * Hashes text or bytes with MD5 through EncryptUtils and lower-cases the hex result.
 */
package com.android.solove.yuncang.utils;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Locale;

/**
 * MD5 digests as lower-case hexadecimal text.
 */
public class MD5Util {

    public static String encrypt(String text) {
        // A null text is hashed as zero bytes.
        return getMessageDigest(text == null ? new byte[0] : text.getBytes());
    }

    public static String getMessageDigest(byte[] bytes) {
        return EncryptUtils.encryptMD5ToString(bytes).toLowerCase(Locale.ROOT);
    }
}
