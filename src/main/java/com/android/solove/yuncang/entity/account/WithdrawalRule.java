/*
 * Holds withdrawal rule data as two lists: fee tiers, each with a lower bound, an upper bound and
 * a fee, and the banks accepted for withdrawal. The class only stores and returns these lists. It
 * neither picks the tier that matches an amount nor checks that bounds are ordered or
 * non-overlapping.
 */
package com.android.solove.yuncang.entity.account;

import java.util.List;

/**
 * 提现规则
 */

public class WithdrawalRule {

    /**
     * handFees : [{"id":1,"minFee":1000,"maxFee":3000,"handFee":10},{"id":2,"minFee":3000,"maxFee":5000,"handFee":20},{"id":3,"minFee":5000,"maxFee":7000,"handFee":30},{"id":4,"minFee":7000,"maxFee":10000,"handFee":40},{"id":5,"minFee":10000,"maxFee":1000000,"handFee":50}]
     * bankInfos : [{"id":1,"bankName":"上海农商银行","logoUrl":""},{"id":2,"bankName":"工商银行","logoUrl":""},{"id":3,"bankName":"交通银行","logoUrl":""},{"id":4,"bankName":"农业银行","logoUrl":""},{"id":5,"bankName":"浦发银行","logoUrl":""}]
     */

    private List<HandFeesBean> handFees;
    private List<BankInfosBean> bankInfos;

    /**
     * Returns the held list itself, not a copy, so changes made through it alter this rule; it is
     * null until setHandFees is called, and the same holds for bankInfos.
     */
    public List<HandFeesBean> getHandFees() {
        return handFees;
    }

    public List<BankInfosBean> getBankInfos() {
        return bankInfos;
    }

    public void setHandFees(List<HandFeesBean> handFees) {
        this.handFees = handFees;
    }

    public void setBankInfos(List<BankInfosBean> bankInfos) {
        this.bankInfos = bankInfos;
    }

    /**
     * One fee tier; minFee, maxFee and handFee are all longs stored as given, and no relation
     * between them is enforced here.
     */
    public static class HandFeesBean {
        /**
         * id : 1
         * minFee : 1000
         * maxFee : 3000
         * handFee : 10
         */

        private long id;
        private long minFee;
        private long maxFee;
        private long handFee;

        public long getId() {
            return id;
        }

        public long getMinFee() {
            return minFee;
        }

        public long getMaxFee() {
            return maxFee;
        }

        public long getHandFee() {
            return handFee;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setMinFee(long minFee) {
            this.minFee = minFee;
        }

        public void setMaxFee(long maxFee) {
            this.maxFee = maxFee;
        }

        public void setHandFee(long handFee) {
            this.handFee = handFee;
        }
    }

    /**
     * One accepted bank; its fields are stored as given, and an empty or null logoUrl is not
     * replaced with any default.
     */
    public static class BankInfosBean {
        /**
         * id : 1
         * bankName : 上海农商银行
         * logoUrl :
         */

        private long id;
        private String bankName;
        private String logoUrl;

        public long getId() {
            return id;
        }

        public String getBankName() {
            return bankName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }
    }
}
