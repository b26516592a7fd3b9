/*
 * Holds a contract URL, a levy name and an int sign status, with plain accessors and no other
 * behaviour.
 */
package com.android.solove.yuncang.entity.account;

public class PandaLevySubject {

    private String contractUrl;
    private String levyName;
    /**
     * The valid values of signStatus are not defined here. It is 0 until set.
     */
    private int signStatus;

    public String getContractUrl() {
        return contractUrl;
    }

    public String getLevyName() {
        return levyName;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public void setLevyName(String levyName) {
        this.levyName = levyName;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }
}
