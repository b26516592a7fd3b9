/*
 * Wraps one string field, txOrderNo, with a plain getter and setter and no validation.
 */
package com.android.solove.yuncang.entity.account;

public class TixianOrder {
    /**
     * txOrderNo : String
     */

    private String txOrderNo;

    public String getTxOrderNo() {
        return txOrderNo;
    }

    public void setTxOrderNo(String txOrderNo) {
        this.txOrderNo = txOrderNo;
    }
}
