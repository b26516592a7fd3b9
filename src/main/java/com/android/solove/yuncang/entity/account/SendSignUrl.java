/*
 * Wraps one string field, signerUrl, with a plain getter and setter and no checks.
 */
package com.android.solove.yuncang.entity.account;

public class SendSignUrl {
    /**
     * signerUrl : String
     */

    private String signerUrl;

    public String getSignerUrl() {
        return signerUrl;
    }

    public void setSignerUrl(String signerUrl) {
        this.signerUrl = signerUrl;
    }
}
