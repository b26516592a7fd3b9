/*
 * An account snapshot holding an agent id, several long amounts, two per-store lists and a
 * permission flag. Each field has a plain getter and setter. The two lists share the nested
 * BalanceListBean type, which pairs an amount with a store id. This class does not relate the
 * totals to the list entries.
 */
package com.android.solove.yuncang.entity.account;

import java.util.List;

public class AccountInfo {

    /**
     * agentId : 代理id
     * balanceList : [{"amount":"金额","cwareStoreId":"云仓id"}]
     * bonusAmount : 奖金
     * bonusList : [{"amount":"金额","cwareStoreId":"云仓id"}]
     * cashBagFee : 现金袋
     * commissionAmount : 佣金
     * depositFee : 保证金
     * huokuanFee : 货款
     */

    private long agentId;
    /**
     * The amounts are longs and their unit is not stated here. bonusAmount is not checked against
     * the sum of the bonusList entries. For example, entries of 100 and 200 do not force
     * bonusAmount to equal 300.
     */
    private long bonusAmount;
    private long cashBagFee;
    private long commissionAmount;
    private long depositFee;
    private long huokuanFee;
    /**
     * Both lists are null until set. They hold entries of the same type, so the list an entry came
     * from is the only thing that tells a balance entry from a bonus entry.
     */
    private List<BalanceListBean> balanceList;
    private List<BalanceListBean> bonusList;
    /**
     * The explicit false matches the Java default. The flag stays false unless
     * setAllowDepositTransYue(true) is called.
     */
    private boolean allowDepositTransYue = false;//是否允许保证金转余额

    public long getAgentId() {
        return agentId;
    }

    public List<BalanceListBean> getBalanceList() {
        return balanceList;
    }

    public long getBonusAmount() {
        return bonusAmount;
    }

    public List<BalanceListBean> getBonusList() {
        return bonusList;
    }

    public long getCashBagFee() {
        return cashBagFee;
    }

    public long getCommissionAmount() {
        return commissionAmount;
    }

    public long getDepositFee() {
        return depositFee;
    }

    public long getHuokuanFee() {
        return huokuanFee;
    }

    public boolean isAllowDepositTransYue() {
        return allowDepositTransYue;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public void setAllowDepositTransYue(boolean allowDepositTransYue) {
        this.allowDepositTransYue = allowDepositTransYue;
    }

    public void setBalanceList(List<BalanceListBean> balanceList) {
        this.balanceList = balanceList;
    }

    public void setBonusAmount(long bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setBonusList(List<BalanceListBean> bonusList) {
        this.bonusList = bonusList;
    }

    public void setCashBagFee(long cashBagFee) {
        this.cashBagFee = cashBagFee;
    }

    public void setCommissionAmount(long commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public void setDepositFee(long depositFee) {
        this.depositFee = depositFee;
    }

    public void setHuokuanFee(long huokuanFee) {
        this.huokuanFee = huokuanFee;
    }

    /**
     * A static nested class, so it can be created without an AccountInfo instance. Each entry is
     * one amount tied to one store id.
     */
    public static class BalanceListBean {
        /**
         * amount : 金额
         * cwareStoreId : 云仓id
         */

        private long amount;
        /**
         * The store id is a long, and 0 is the default when it is never set.
         */
        private long cwareStoreId;

        public long getAmount() {
            return amount;
        }

        public long getCwareStoreId() {
            return cwareStoreId;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public void setCwareStoreId(long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
        }
    }
}
