package com.android.solove.yuncang.entity.user;

import java.util.List;

/**
 * Holds one dealer's profile: numeric agent id and level, a quantity, avatar URL, name, an order
 * number string and a phone. It also keeps a deprecated list of per-store level records in the
 * nested StoreLevelsBean type. There is no logic beyond getters and setters.
 */
public class DealerInfo {
    private long agentId;// 代理商Id
    private int agentLevel;// 代理商等级
    /**
     * A double, so amounts with fractions are kept but can carry binary rounding, for example 0.1
     * is not stored exactly.
     */
    private double cwareQuantity;
    private String headImgUrl;// 头像
    private String name;// 名称
    private String payOtherOrderNo;//单号
    private String phone;// 电话号码
    /**
     * Deprecated but still backed by a getter and setter, so it can still be filled and read like
     * any other field.
     */
    @Deprecated
    private List<StoreLevelsBean> storeLevels;

    public long getAgentId() {
        return agentId;
    }

    public int getAgentLevel() {
        return agentLevel;
    }

    public double getCwareQuantity() {
        return cwareQuantity;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getName() {
        return name;
    }

    public String getPayOtherOrderNo() {
        return payOtherOrderNo;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the stored list reference, which may be null; it is not copied.
     */
    public List<StoreLevelsBean> getStoreLevels() {
        return storeLevels;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public void setAgentLevel(int agentLevel) {
        this.agentLevel = agentLevel;
    }

    public void setCwareQuantity(double cwareQuantity) {
        this.cwareQuantity = cwareQuantity;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayOtherOrderNo(String payOtherOrderNo) {
        this.payOtherOrderNo = payOtherOrderNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStoreLevels(List<StoreLevelsBean> storeLevels) {
        this.storeLevels = storeLevels;
    }

    /**
     * One entry of storeLevels, linking an agent level id to a store id with a first-order flag.
     */
    public static class StoreLevelsBean {
        private int agentLevelId;
        private long cwareStoreId;
        /**
         * An int flag whose values are not interpreted in this class.
         */
        private int firstOrderFlag;

        public int getAgentLevelId() {
            return agentLevelId;
        }

        public long getCwareStoreId() {
            return cwareStoreId;
        }

        public int getFirstOrderFlag() {
            return firstOrderFlag;
        }

        public void setAgentLevelId(int agentLevelId) {
            this.agentLevelId = agentLevelId;
        }

        public void setCwareStoreId(long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
        }

        public void setFirstOrderFlag(int firstOrderFlag) {
            this.firstOrderFlag = firstOrderFlag;
        }
    }
}
