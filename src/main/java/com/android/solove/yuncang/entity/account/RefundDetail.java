/*
 * Holds a refund summary made of a flag, a total fee and a list of per-channel RefundDetailsBean
 * entries. The total is stored separately from the entries, so nothing here checks that it equals
 * the sum of their refundFee values. Callers must keep the total and the entries in step.
 */
package com.android.solove.yuncang.entity.account;

import java.util.List;

public class RefundDetail {
    /**
     * refundDetails : [{"bankCardNo":"String","bankName":"String","payChannel":"Integer","payChannelName":"String","refundFee":"Long"}]
     * refundFlag : true
     * refundTotalFee : 0
     */

    private List<RefundDetailsBean> refundDetails;
    /**
     * Primitive boolean, so it reads false when it was never set.
     */
    private boolean refundFlag;
    private long refundTotalFee;

    /**
     * Returns the stored list itself, so changes made through it show up in this object. It is
     * null until setRefundDetails runs, so check it before iterating.
     */
    public List<RefundDetailsBean> getRefundDetails() {
        return refundDetails;
    }

    public long getRefundTotalFee() {
        return refundTotalFee;
    }

    public boolean isRefundFlag() {
        return refundFlag;
    }

    public void setRefundDetails(List<RefundDetailsBean> refundDetails) {
        this.refundDetails = refundDetails;
    }

    public void setRefundFlag(boolean refundFlag) {
        this.refundFlag = refundFlag;
    }

    public void setRefundTotalFee(long refundTotalFee) {
        this.refundTotalFee = refundTotalFee;
    }

    /**
     * One refund entry per payment channel, with plain fields and accessors. payChannel and
     * refundFee are primitives, so unset ones read 0, while the three strings stay null until set.
     */
    public static class RefundDetailsBean {
        /**
         * bankCardNo : String
         * bankName : String
         * payChannel : Integer
         * payChannelName : String
         * refundFee : Long
         */

        private String bankCardNo;
        private String bankName;
        private int payChannel;
        private String payChannelName;
        private long refundFee;

        public String getBankCardNo() {
            return bankCardNo;
        }

        public String getBankName() {
            return bankName;
        }

        public int getPayChannel() {
            return payChannel;
        }

        public String getPayChannelName() {
            return payChannelName;
        }

        public long getRefundFee() {
            return refundFee;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setPayChannel(int payChannel) {
            this.payChannel = payChannel;
        }

        public void setPayChannelName(String payChannelName) {
            this.payChannelName = payChannelName;
        }

        public void setRefundFee(long refundFee) {
            this.refundFee = refundFee;
        }
    }
}
