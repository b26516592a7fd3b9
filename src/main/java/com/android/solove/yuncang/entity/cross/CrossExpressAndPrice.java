/*
 * Holds a priced summary with goods total, shipping fee, tax, welfare money, payable amount and
 * quantity. It also holds an identity-attestation record and a limit rule, each in a nested class.
 * Every value is stored exactly as set. Nothing here adds the parts up or checks that payAmount
 * matches them, so any such relation must be kept wherever the object is filled or read.
 */
package com.android.solove.yuncang.entity.cross;

public class CrossExpressAndPrice {

    /**
     * Either nested object may be null; the getters return whatever was last set.
     */
    private AttestationBean attestation;
    private long goodsTotalAmount;
    private LimitRule limitRule;
    private long payAmount;
    private int quantity;
    private long shippingFee;
    private long totalTax;
    private long welfareMoney;

    public AttestationBean getAttestation() {
        return attestation;
    }

    public long getGoodsTotalAmount() {
        return goodsTotalAmount;
    }

    public LimitRule getLimitRule() {
        return limitRule;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getShippingFee() {
        return shippingFee;
    }

    public long getTotalTax() {
        return totalTax;
    }

    public long getWelfareMoney() {
        return welfareMoney;
    }

    public void setAttestation(AttestationBean attestation) {
        this.attestation = attestation;
    }

    public void setGoodsTotalAmount(long goodsTotalAmount) {
        this.goodsTotalAmount = goodsTotalAmount;
    }

    public void setLimitRule(LimitRule limitRule) {
        this.limitRule = limitRule;
    }

    public void setPayAmount(long payAmount) {
        this.payAmount = payAmount;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setShippingFee(long shippingFee) {
        this.shippingFee = shippingFee;
    }

    public void setTotalTax(long totalTax) {
        this.totalTax = totalTax;
    }

    public void setWelfareMoney(long welfareMoney) {
        this.welfareMoney = welfareMoney;
    }

    /**
     * Static nested, so it can be created without an enclosing CrossExpressAndPrice; limitType and
     * tipsType are raw ints with no mapping in this class.
     */
    public static class LimitRule {
        private long id;
        private int limitType;
        private String remark;
        private int tipsType;

        public long getId() {
            return id;
        }

        public int getLimitType() {
            return limitType;
        }

        public String getRemark() {
            return remark;
        }

        public int getTipsType() {
            return tipsType;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLimitType(int limitType) {
            this.limitType = limitType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTipsType(int tipsType) {
            this.tipsType = tipsType;
        }
    }

    public static class AttestationBean {

        /**
         * These ids are int, unlike the boxed Long ids in CrossIdentity, so a missing value reads
         * as 0 rather than null.
         */
        private int agentId;
        private int attestationId;
        private String idCard;
        private String realName;
        /**
         * Typed as Object, so a caller must check the runtime type before treating it as a string
         * or a number.
         */
        private Object tel;

        public int getAgentId() {
            return agentId;
        }

        public int getAttestationId() {
            return attestationId;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getRealName() {
            return realName;
        }

        public Object getTel() {
            return tel;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public void setAttestationId(int attestationId) {
            this.attestationId = attestationId;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setTel(Object tel) {
            this.tel = tel;
        }
    }

}
