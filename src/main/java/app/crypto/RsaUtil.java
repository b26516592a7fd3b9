/*
 * Encrypts a UTF-8 string with an RSA public key that is given as Base64-encoded X.509 data, using
 * PKCS#1 v1.5 padding. The input is split into chunks of the cipher's block size, each chunk is
 * encrypted separately, and the results are joined in order. On any failure the error is logged
 * and null is returned.
 */
package app.crypto;

import app.util.ErrorLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public abstract class RsaUtil {
    public static byte[] encrypt(String str, String str2) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            PublicKey loadPublicKey = loadPublicKey("RSA", str2);
            Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            instance.init(1, loadPublicKey);
            byte[] bytes = str.getBytes("UTF-8");
            int blockSize = instance.getBlockSize();
            byteArrayOutputStream = new ByteArrayOutputStream();
            int i = 0;
            // Example: with a block size of 100 and 250 input bytes, the loop encrypts bytes 0 to
            // 99, then 100 to 199, then the last 50, because the final length is capped at
            // bytes.length - i.
            while (i < bytes.length) {
                byteArrayOutputStream.write(instance.doFinal(bytes, i, bytes.length - i < blockSize ? bytes.length - i : blockSize));
                i += blockSize;
            }
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e2) {
                    ErrorLogger.log(e2);
                }
            }
        }
    }

    /**
     * str names the KeyFactory algorithm, and str2 is Base64 of DER X.509 SubjectPublicKeyInfo
     * bytes.
     */
    public static PublicKey loadPublicKey(String str, String str2) throws NoSuchAlgorithmException, InvalidKeySpecException {
        return KeyFactory.getInstance(str).generatePublic(new X509EncodedKeySpec(Base64Util.decode(str2)));
    }
}
