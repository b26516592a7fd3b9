/*
 * A promotion-income record holding an agent id, a total bonus amount, a withdrawable bonus
 * amount, a withdrawal-cycle string and a per-store bonus list. Each list entry carries its own
 * total, withdrawable amount, store id, icon colour string and bonus name. The class only stores
 * and returns these values, and it enforces no relation between the totals and the entries.
 */
package com.android.solove.yuncang.entity.account;

import java.util.List;

public class PromotionIncome {

    /**
     * bonusAllowTxAmount : 可提现推广费
     * bonusAmount : 推广费
     * bonusList : [{"allowTxAmount":"可提现金额","amount":"金额","cwareStoreId":"云仓id","iconColour":"低层色值","storeBonusName":"奖金名"}]
     * tixianCycle :  （提现周期）
     */

    private long agentId;
    /**
     * Kept separate from bonusAmount. Nothing here checks that the withdrawable amount stays at or
     * below the total.
     */
    private long bonusAllowTxAmount;
    private long bonusAmount;
    /**
     * Stored as free text and not parsed into a period or date.
     */
    private String tixianCycle;
    /**
     * Null until setBonusList is called, so callers iterating it must handle null.
     */
    private List<BonusListBean> bonusList;

    public long getAgentId() {
        return agentId;
    }

    public long getBonusAllowTxAmount() {
        return bonusAllowTxAmount;
    }

    public long getBonusAmount() {
        return bonusAmount;
    }

    public List<BonusListBean> getBonusList() {
        return bonusList;
    }

    public String getTixianCycle() {
        return tixianCycle;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public void setBonusAllowTxAmount(long bonusAllowTxAmount) {
        this.bonusAllowTxAmount = bonusAllowTxAmount;
    }

    public void setBonusAmount(long bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setBonusList(List<BonusListBean> bonusList) {
        this.bonusList = bonusList;
    }

    public void setTixianCycle(String tixianCycle) {
        this.tixianCycle = tixianCycle;
    }

    /**
     * A static nested class for one store's bonus. allowTxAmount and amount are independent longs,
     * so an entry with amount 100 may carry any allowTxAmount.
     */
    public static class BonusListBean {
        /**
         * allowTxAmount : 可提现金额
         * amount : 金额
         * cwareStoreId : 云仓id
         * iconColour : 低层色值
         * storeBonusName : 奖金名
         */

        private long allowTxAmount;
        private long amount;
        private long cwareStoreId;
        /**
         * The colour is kept as a string, and its format is not checked here.
         */
        private String iconColour;
        /**
         * The display name of this store's bonus. It is null unless set.
         */
        private String storeBonusName;

        public long getAllowTxAmount() {
            return allowTxAmount;
        }

        public long getAmount() {
            return amount;
        }

        public long getCwareStoreId() {
            return cwareStoreId;
        }

        public String getIconColour() {
            return iconColour;
        }

        public String getStoreBonusName() {
            return storeBonusName;
        }

        public void setAllowTxAmount(long allowTxAmount) {
            this.allowTxAmount = allowTxAmount;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public void setCwareStoreId(long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
        }

        public void setIconColour(String iconColour) {
            this.iconColour = iconColour;
        }

        public void setStoreBonusName(String storeBonusName) {
            this.storeBonusName = storeBonusName;
        }
    }
}
