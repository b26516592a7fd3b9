/*
 * A deprecated group of display labels split into two nested beans, one for the cash-bag section
 * and one for the sale section. Both nested beans are created when the field is initialized, and
 * every label starts with a Chinese default string. A fresh instance therefore returns usable
 * labels without any setter being called. The setters can replace whole beans or single labels,
 * and toString concatenates the nested beans' own toString output.
 */
package com.android.solove.yuncang.entity.account;

/**
 * 配置金额的显示名称
 */
@Deprecated
public class AccountConfigName {

    /**
     * Creating these eagerly means the getters return non-null beans on a new instance. That holds
     * only until a setter stores null.
     */
    private MyCashbagInfoBean myCashbagInfo = new MyCashbagInfoBean();
    private MySaleInfoBean mySaleInfo = new MySaleInfoBean();

    public MyCashbagInfoBean getMyCashbagInfo() {
        return myCashbagInfo;
    }

    public MySaleInfoBean getMySaleInfo() {
        return mySaleInfo;
    }

    /**
     * No null check is made. Passing null here makes getMyCashbagInfo return null.
     */
    public void setMyCashbagInfo(MyCashbagInfoBean myCashbagInfo) {
        this.myCashbagInfo = myCashbagInfo;
    }

    public void setMySaleInfo(MySaleInfoBean mySaleInfo) {
        this.mySaleInfo = mySaleInfo;
    }

    @Override
    public String toString() {
        // This output depends on the nested toString overrides. MySaleInfoBean and
        // MyCashbagInfoBean both define one.
        return "AccountConfigName{" +
                "myCashbagInfo=" + myCashbagInfo +
                ", mySaleInfo=" + mySaleInfo +
                '}';
    }

    /**
     * Holds four label strings with defaults. A setter replaces one label and leaves the others at
     * their defaults.
     */
    public static class MyCashbagInfoBean {

        private String huokuan = "货款";
        private String cashBag = "余额";
        /**
         * This field has the same default text as MySaleInfoBean.bonus, but the two are separate
         * fields. Changing one label does not change the other.
         */
        private String bonus = "推广费";
        private String deposit = "保证金";

        @Override
        public String toString() {
            return "MyCashbagInfoBean{" +
                    "huokuan='" + huokuan + '\'' +
                    ", cashBag='" + cashBag + '\'' +
                    ", bonus='" + bonus + '\'' +
                    ", deposit='" + deposit + '\'' +
                    '}';
        }

        public String getBonus() {
            return bonus;
        }

        public String getCashBag() {
            return cashBag;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getHuokuan() {
            return huokuan;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public void setCashBag(String cashBag) {
            this.cashBag = cashBag;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public void setHuokuan(String huokuan) {
            this.huokuan = huokuan;
        }
    }

    /**
     * Holds four sale-section labels. They use the same default-then-override pattern as
     * MyCashbagInfoBean.
     */
    public static class MySaleInfoBean {

        private String income = "收入";
        private String profit = "利润";
        private String bonus = "推广费";
        private String saleDiscount = "销售折扣";

        public String getBonus() {
            return bonus;
        }

        public String getIncome() {
            return income;
        }

        public String getProfit() {
            return profit;
        }

        public String getSaleDiscount() {
            return saleDiscount;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public void setSaleDiscount(String saleDiscount) {
            this.saleDiscount = saleDiscount;
        }

        /**
         * Wraps each label in quotes. A label set to null prints as 'null'.
         */
        @Override
        public String toString() {
            return "MySaleInfoBean{" +
                    "income='" + income + '\'' +
                    ", profit='" + profit + '\'' +
                    ", bonus='" + bonus + '\'' +
                    ", saleDiscount='" + saleDiscount + '\'' +
                    '}';
        }
    }
}
