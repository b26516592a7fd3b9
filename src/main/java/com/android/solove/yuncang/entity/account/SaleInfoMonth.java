/*
 * Holds a month of sales figures: a level ID plus three lists. bonusList and profitList share the
 * ProfitListDTO entry type, and saleList uses SaleListDTO. Only SaleListDTO implements Parcelable,
 * so single sale entries can be written into and rebuilt from a Parcel, but the outer object and
 * ProfitListDTO cannot. All numeric and flag fields are boxed, so an unset value is null rather
 * than 0, and unboxing one into a primitive throws NullPointerException.
 */
package com.android.solove.yuncang.entity.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SaleInfoMonth {
    /**
     * agentLevelId : 0
     * bonusList : [{"amount":0,"cwareStoreId":0,"iconColour":"string","storeName":"string"}]
     * profitList : [{"amount":0,"cwareStoreId":0,"iconColour":"string","storeName":"string"}]
     * saleList : [{"bonusFee":0,"bonusName":"string","cwareStoreId":0,"iconColour":"string","personSaleAmount":0,"pickupSaleAmount":0,"rankFlag":true,"storeName":"string","totalSaleAmount":0,"totalSaleName":"string"}]
     */

    private Integer agentLevelId;
    /**
     * Both this list and profitList hold ProfitListDTO, so code that renders one can take the
     * other unchanged. They are separate fields and are never merged here.
     */
    private List<ProfitListDTO> bonusList;
    private List<ProfitListDTO> profitList;
    private List<SaleListDTO> saleList;

    /**
     * Returns a boxed Integer that is null until set. Assigning it to an int without a null check
     * throws NullPointerException.
     */
    public Integer getAgentLevelId() {
        return agentLevelId;
    }

    public List<ProfitListDTO> getBonusList() {
        return bonusList;
    }

    public List<ProfitListDTO> getProfitList() {
        return profitList;
    }

    public List<SaleListDTO> getSaleList() {
        return saleList;
    }

    public void setAgentLevelId(Integer agentLevelId) {
        this.agentLevelId = agentLevelId;
    }

    public void setBonusList(List<ProfitListDTO> bonusList) {
        this.bonusList = bonusList;
    }

    public void setProfitList(List<ProfitListDTO> profitList) {
        this.profitList = profitList;
    }

    public void setSaleList(List<SaleListDTO> saleList) {
        this.saleList = saleList;
    }

    /**
     * One amount per store, held in plain boxed fields with no logic and no Parcelable support.
     */
    public static class ProfitListDTO {
        /**
         * amount : 0
         * cwareStoreId : 0
         * iconColour : string
         * storeName : string
         */

        private Long amount;
        private Long cwareStoreId;
        private String iconColour;
        private String storeName;

        public Long getAmount() {
            return amount;
        }

        public Long getCwareStoreId() {
            return cwareStoreId;
        }

        public String getIconColour() {
            return iconColour;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setAmount(Long amount) {
            this.amount = amount;
        }

        public void setCwareStoreId(Long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
        }

        public void setIconColour(String iconColour) {
            this.iconColour = iconColour;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }

    /**
     * One sale line per store that can travel in a Parcel. writeToParcel, the Parcel constructor
     * and readFromParcel must handle the ten fields in the same order and with the same kind of
     * call. If they differ, every value after the first mismatch is read into the wrong field.
     */
    public static class SaleListDTO implements Parcelable {
        /**
         * bonusFee : 0
         * bonusName : string
         * cwareStoreId : 0
         * iconColour : string
         * personSaleAmount : 0
         * pickupSaleAmount : 0
         * rankFlag : true
         * storeName : string
         * totalSaleAmount : 0
         * totalSaleName : string
         */

        private Long bonusFee;
        private String bonusName;
        private Long cwareStoreId;
        private String iconColour;
        private Long personSaleAmount;
        private Long pickupSaleAmount;
        /**
         * Boxed Boolean, so it can be null. isRankFlag returns the object, so a caller testing it
         * in a condition must rule out null first.
         */
        private Boolean rankFlag;
        private String storeName;
        private Long totalSaleAmount;
        private String totalSaleName;

        public Long getBonusFee() {
            return bonusFee;
        }

        public String getBonusName() {
            return bonusName;
        }

        public Long getCwareStoreId() {
            return cwareStoreId;
        }

        public String getIconColour() {
            return iconColour;
        }

        public Long getPersonSaleAmount() {
            return personSaleAmount;
        }

        public Long getPickupSaleAmount() {
            return pickupSaleAmount;
        }

        public String getStoreName() {
            return storeName;
        }

        public Long getTotalSaleAmount() {
            return totalSaleAmount;
        }

        public String getTotalSaleName() {
            return totalSaleName;
        }

        public Boolean isRankFlag() {
            return rankFlag;
        }

        public void setBonusFee(Long bonusFee) {
            this.bonusFee = bonusFee;
        }

        public void setBonusName(String bonusName) {
            this.bonusName = bonusName;
        }

        public void setCwareStoreId(Long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
        }

        public void setIconColour(String iconColour) {
            this.iconColour = iconColour;
        }

        public void setPersonSaleAmount(Long personSaleAmount) {
            this.personSaleAmount = personSaleAmount;
        }

        public void setPickupSaleAmount(Long pickupSaleAmount) {
            this.pickupSaleAmount = pickupSaleAmount;
        }

        public void setRankFlag(Boolean rankFlag) {
            this.rankFlag = rankFlag;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTotalSaleAmount(Long totalSaleAmount) {
            this.totalSaleAmount = totalSaleAmount;
        }

        public void setTotalSaleName(String totalSaleName) {
            this.totalSaleName = totalSaleName;
        }

        /**
         * Returns 0 to report that the parcelled form holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Leaves every field null, for callers that fill the entry through setters.
         */
        public SaleListDTO() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Boxed numbers and the Boolean go through writeValue, which writes a type tag before
            // the value and so carries null. Strings go through writeString, which also accepts
            // null. This order starts with cwareStoreId and storeName and does not follow the
            // declaration order. Both readers must follow this order exactly.
            dest.writeValue(this.cwareStoreId);
            dest.writeString(this.storeName);
            dest.writeString(this.iconColour);
            dest.writeString(this.totalSaleName);
            dest.writeValue(this.totalSaleAmount);
            dest.writeString(this.bonusName);
            dest.writeValue(this.bonusFee);
            dest.writeValue(this.personSaleAmount);
            dest.writeValue(this.pickupSaleAmount);
            dest.writeValue(this.rankFlag);
        }

        /**
         * Refills an existing instance using the same sequence as the Parcel constructor. The
         * Parcel must be positioned at the start of data written by writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            // readValue returns the stored object or null. The cast to Long holds only because
            // writeValue received a Long at this position; if an Integer had been written here,
            // the cast would throw ClassCastException.
            this.cwareStoreId = (Long) source.readValue(Long.class.getClassLoader());
            this.storeName = source.readString();
            this.iconColour = source.readString();
            this.totalSaleName = source.readString();
            this.totalSaleAmount = (Long) source.readValue(Long.class.getClassLoader());
            this.bonusName = source.readString();
            this.bonusFee = (Long) source.readValue(Long.class.getClassLoader());
            this.personSaleAmount = (Long) source.readValue(Long.class.getClassLoader());
            this.pickupSaleAmount = (Long) source.readValue(Long.class.getClassLoader());
            this.rankFlag = (Boolean) source.readValue(Boolean.class.getClassLoader());
        }

        /**
         * Used by CREATOR to rebuild an entry. It reads the ten values in the order writeToParcel
         * wrote them, so cwareStoreId comes first and rankFlag last.
         */
        public SaleListDTO(Parcel in) {
            this.cwareStoreId = (Long) in.readValue(Long.class.getClassLoader());
            this.storeName = in.readString();
            this.iconColour = in.readString();
            this.totalSaleName = in.readString();
            this.totalSaleAmount = (Long) in.readValue(Long.class.getClassLoader());
            this.bonusName = in.readString();
            this.bonusFee = (Long) in.readValue(Long.class.getClassLoader());
            this.personSaleAmount = (Long) in.readValue(Long.class.getClassLoader());
            this.pickupSaleAmount = (Long) in.readValue(Long.class.getClassLoader());
            this.rankFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

        /**
         * The Parcelable framework looks up this static field by the exact name CREATOR, so
         * renaming it or making it non-static breaks unparcelling.
         */
        public static final Creator<SaleListDTO> CREATOR = new Creator<SaleListDTO>() {
            @Override
            public SaleListDTO createFromParcel(Parcel source) {
                return new SaleListDTO(source);
            }

            @Override
            public SaleListDTO[] newArray(int size) {
                // Returns an array of the requested size with every slot null. It creates no
                // entries.
                return new SaleListDTO[size];
            }
        };
    }
}
