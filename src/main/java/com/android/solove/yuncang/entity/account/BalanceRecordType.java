/*
 * Holds three lists of transaction-type entries, one for bonus records, one for balance records
 * and one for commission records. Each entry is a TypeItem made of a type string and a memo
 * string. The lists are exposed through plain getters and setters, and each stays null until set.
 */
package com.android.solove.yuncang.entity.account;

import java.util.List;

public class BalanceRecordType {

    /**
     * These fields have no access modifier, so any code in this package can read or replace them
     * directly without the setters.
     */
    List<TypeItem> bonusTransList;//奖金流水类型
    List<TypeItem> balanceTransList;//现金袋流水类型
    List<TypeItem> commissionTransList;//佣金(货款)流水类型

    public List<TypeItem> getBalanceTransList() {
        return balanceTransList;
    }

    public List<TypeItem> getBonusTransList() {
        return bonusTransList;
    }

    public List<TypeItem> getCommissionTransList() {
        return commissionTransList;
    }

    public void setBalanceTransList(List<TypeItem> balanceTransList) {
        this.balanceTransList = balanceTransList;
    }

    public void setBonusTransList(List<TypeItem> bonusTransList) {
        this.bonusTransList = bonusTransList;
    }

    public void setCommissionTransList(List<TypeItem> commissionTransList) {
        this.commissionTransList = commissionTransList;
    }

    /**
     * TypeItem is an inner class, not a static one. Every instance needs an enclosing
     * BalanceRecordType, so creating one directly takes the form outer.new TypeItem().
     */
    public class TypeItem {
        /**
         * The type is kept as a string, so matching a record to its memo is a string comparison
         * done elsewhere.
         */
        private String transType;
        private String transMemo;

        public String getTransMemo() {
            return transMemo;
        }

        public String getTransType() {
            return transType;
        }

        public void setTransMemo(String transMemo) {
            this.transMemo = transMemo;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }
    }

}
