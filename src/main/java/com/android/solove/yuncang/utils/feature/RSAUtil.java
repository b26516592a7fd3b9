/*
 * Encrypts and decrypts text with RSA keys held as Base64 strings, which are either passed in or
 * read from ShareUtil, where initRSAKey stores a pair made by genKeyPair. encrypt takes an X.509
 * public key and returns Base64 ciphertext. decrypt takes that Base64 and a PKCS#8 private key and
 * returns the plain text. Failures are logged, and then encrypt gives null while decrypt gives an
 * empty string.
 */
package com.android.solove.yuncang.utils.feature;

import android.text.TextUtils;

import com.android.solove.yuncang.entity.user.RSAKey;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * Both directions name the full "RSA/ECB/PKCS1Padding" transformation, so text from encrypt is
 * padded and is read back by decrypt whatever the provider's defaults.
 */
public class RSAUtil {
    public static String decrypt(String data) {
        RSAKey rsaKey = ShareUtil.getRSAKey();
        // Empty input or no stored key returns "" without touching the cipher.
        if (TextUtils.isEmpty(data) || rsaKey == null) {
            return "";
        }
        return decrypt(data, rsaKey.getPrivateKeyString());
    }

    public static String encrypt(String data) {
        RSAKey rsaKey = ShareUtil.getRSAKey();
        // Unlike decrypt, a missing key yields null here.
        if (rsaKey == null) {
            return null;
        }
        return encrypt(data, rsaKey.getPublicKeyString());
    }

    public static Map<Integer, String> genKeyPair() {
        try {
            Map<Integer, String> keyMap = new HashMap<>();
            KeyPairGenerator keyPairGen;
            keyPairGen = KeyPairGenerator.getInstance("RSA");
            // Makes a 1024-bit key; the map holds the X.509 public key at 0 and the PKCS#8 private
            // key at 1, both in Base64.
            keyPairGen.initialize(1024, new SecureRandom());
            KeyPair keyPair = keyPairGen.generateKeyPair();
            RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
            RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
            String publicKeyString = new String(EncodeUtils.base64Encode2String(publicKey.getEncoded()));

            String privateKeyString = new String(EncodeUtils.base64Encode2String(privateKey.getEncoded()));
            keyMap.put(0, publicKeyString);
            keyMap.put(1, privateKeyString);
            return keyMap;
        } catch (Exception e) {
            LogUtils.a(e.getLocalizedMessage());
            return null;
        }
    }

    @Deprecated
    public static void initRSAKey() {
        RSAKey rsaKey = ShareUtil.getRSAKey();
        // A new pair is made and saved only when the stored key or either half is missing, so an
        // existing pair is never replaced.
        if ((rsaKey == null || TextUtils.isEmpty(rsaKey.getPublicKeyString()) || TextUtils.isEmpty(rsaKey.getPrivateKeyString()))) {
            Map<Integer, String> keyMap = RSAUtil.genKeyPair();
            if (keyMap != null) {
                rsaKey = new RSAKey();
                rsaKey.setPublicKeyString(keyMap.get(0));
                rsaKey.setPrivateKeyString(keyMap.get(1));
                ShareUtil.saveRSAKey(rsaKey);
            }
        }
    }

    public static String encrypt(String data, String publicKeyString) {
        try {
            byte[] byeKey = EncodeUtils.base64Decode(publicKeyString);
            RSAPublicKey pubKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(byeKey));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            // PKCS#1 padding caps the input at the key length minus 11 bytes, which is 117 bytes
            // of UTF-8 for a 1024-bit key; longer text throws inside doFinal, and the method
            // returns null.
            byte[] result = cipher.doFinal(data.getBytes("UTF-8"));
            return EncodeUtils.base64Encode2String(result);
        } catch (Exception e) {
            LogUtils.a(e.getLocalizedMessage());
        }
        return null;
    }

    public static String decrypt(String data, String privateKeyString) {
        String str = "";
        try {
            byte[] source = EncodeUtils.base64Decode(data.getBytes("UTF-8"));
            byte[] byteKey = EncodeUtils.base64Decode(privateKeyString);
            RSAPrivateKey priKey = (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(byteKey));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, priKey);
            byte[] result = cipher.doFinal(source);
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android
            // and matches the encoding used by encrypt.
            return new String(result);
        } catch (Exception e) {
            LogUtils.a(e.getLocalizedMessage());
        }
        return str;
    }
}
