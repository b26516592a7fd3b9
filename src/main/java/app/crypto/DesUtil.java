/*
 * Encrypts and decrypts with Triple DES in CBC mode with PKCS5 padding, taking raw key bytes from
 * a key string and the IV from CipherUtil. The string methods wrap the byte methods and add Base64
 * on the ciphertext side. Every method returns null instead of throwing.
 */
package app.crypto;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class DesUtil {
    /**
     * Public and non-final, so any caller can change the transformation that all later calls use.
     */
    public static String transformation = "DESede/CBC/PKCS5Padding";

    public static String decrypt(String str, String str2, String str3) {
        try {
            // If decryptBytes fails it returns null, new String(null) then throws, and this catch
            // turns that into null.
            return new String(decryptBytes(str, Base64Util.decode(str2), str3));
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] decryptBytes(String str, byte[] bArr, String str2) {
        try {
            // Key bytes use the platform default charset, and a key of a length DESede does not
            // accept makes init throw, which gives null.
            Key secretKeySpec = new SecretKeySpec(str.getBytes(), "DESede");
            Cipher instance = Cipher.getInstance(transformation);
            // Mode 2 is Cipher.DECRYPT_MODE, and the IV must match the one used when encrypting.
            instance.init(2, secretKeySpec, new IvParameterSpec(CipherUtil.getIv(instance, str2)));
            return instance.doFinal(bArr);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encrypt(String str, String str2, String str3) {
        try {
            // A null from encryptBytes is passed on to Base64Util.encode, and any exception raised
            // on the way becomes null.
            return Base64Util.encode(encryptBytes(str, str2.getBytes(), str3));
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] encryptBytes(String str, byte[] bArr, String str2) {
        try {
            Key secretKeySpec = new SecretKeySpec(str.getBytes(), "DESede");
            Cipher instance = Cipher.getInstance(transformation);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            instance.init(1, secretKeySpec, new IvParameterSpec(CipherUtil.getIv(instance, str2)));
            return instance.doFinal(bArr);
        } catch (Exception e) {
            return null;
        }
    }
}
