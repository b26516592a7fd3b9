/*
 * Holds a sign step string and a sign URL string with plain getters and setters; both are null
 * until set.
 */
package com.android.solove.yuncang.entity.account;

public class ESignBean {

    private String signStep;
    private String signUrl;

    public String getSignStep() {
        return signStep;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignStep(String signStep) {
        this.signStep = signStep;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }
}
