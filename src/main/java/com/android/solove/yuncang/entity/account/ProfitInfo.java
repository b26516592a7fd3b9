/*
 * Holds profit totals, profitAmount and tainsitAmount, plus a per-store list of entries that
 * repeat those two amount fields along with a cover image, a name and a store id. Every field has
 * a plain getter and setter. The class does not check that the totals match the entries.
 */
package com.android.solove.yuncang.entity.account;

import java.util.List;

public class ProfitInfo {

    private long profitAmount;
    /**
     * A long amount kept apart from profitAmount. No relation between the two is enforced here.
     */
    private long tainsitAmount;
    /**
     * Null until set. The top-level totals are not recomputed from this list, so entries of 50 and
     * 70 leave profitAmount unchanged.
     */
    private List<GainSaveListBean> gainSaveList;

    public List<GainSaveListBean> getGainSaveList() {
        return gainSaveList;
    }

    public long getProfitAmount() {
        return profitAmount;
    }

    public long getTainsitAmount() {
        return tainsitAmount;
    }

    public void setGainSaveList(List<GainSaveListBean> gainSaveList) {
        this.gainSaveList = gainSaveList;
    }

    public void setProfitAmount(long profitAmount) {
        this.profitAmount = profitAmount;
    }

    public void setTainsitAmount(long tainsitAmount) {
        this.tainsitAmount = tainsitAmount;
    }

    /**
     * A static nested class for one store's entry. Its amount fields share names with the outer
     * totals but are independent values.
     */
    public static class GainSaveListBean {

        private String coverImage;
        private String cwareName;
        /**
         * A long store id that defaults to 0 when unset.
         */
        private long cwareStoreId;
        private long profitAmount;
        private long tainsitAmount;

        public String getCoverImage() {
            return coverImage;
        }

        public String getCwareName() {
            return cwareName;
        }

        public long getCwareStoreId() {
            return cwareStoreId;
        }

        public long getProfitAmount() {
            return profitAmount;
        }

        public long getTainsitAmount() {
            return tainsitAmount;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setCwareName(String cwareName) {
            this.cwareName = cwareName;
        }

        public void setCwareStoreId(long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
        }

        public void setProfitAmount(long profitAmount) {
            this.profitAmount = profitAmount;
        }

        public void setTainsitAmount(long tainsitAmount) {
            this.tainsitAmount = tainsitAmount;
        }
    }
}
