package com.android.solove.yuncang.entity.user;

/**
 * The app's RSA key pair as RSAUtil makes it (Base64 X.509 public key, Base64 PKCS#8 private key),
 * kept as JSON by ShareUtil.
 */
public class RSAKey {
    private String publicKeyString;
    private String privateKeyString;

    public String getPublicKeyString() {
        return publicKeyString;
    }

    public void setPublicKeyString(String publicKeyString) {
        this.publicKeyString = publicKeyString;
    }

    public String getPrivateKeyString() {
        return privateKeyString;
    }

    public void setPrivateKeyString(String privateKeyString) {
        this.privateKeyString = privateKeyString;
    }
}
