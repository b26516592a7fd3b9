/*
 * Describes one store for purchasing, with its name, id, type, flags and agent level, along with a
 * list of CwareProductsBean products, each carrying prices, quantities and limits. Both classes
 * implement Parcelable, so an instance can be written into an Android Parcel and rebuilt from one.
 * writeToParcel, the Parcel constructor and readFromParcel must all handle the fields in exactly
 * the same order. The nested CREATOR is what the outer class uses to rebuild the product list. No
 * method checks or derives any value; getters return the fields exactly as they were set or read.
 */
package com.android.solove.yuncang.entity.store;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StorePurchaseGoods implements Parcelable {

    private int agentLevelId;
    private String cwareName;
    /**
     * May be null: setCwareProducts stores whatever it is given, and the parcel round trip keeps
     * null as null.
     */
    private List<CwareProductsBean> cwareProducts;
    private long cwareStoreId;
    private int cwareType;
    private boolean notAllowUpgradePurchase;
    private boolean openFlag;

    public StorePurchaseGoods() {
    }

    public int getAgentLevelId() {
        return agentLevelId;
    }

    public String getCwareName() {
        return cwareName;
    }

    public List<CwareProductsBean> getCwareProducts() {
        return cwareProducts;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public int getCwareType() {
        return cwareType;
    }

    public boolean isNotAllowUpgradePurchase() {
        return notAllowUpgradePurchase;
    }

    public boolean isOpenFlag() {
        return openFlag;
    }

    public void setAgentLevelId(int agentLevelId) {
        this.agentLevelId = agentLevelId;
    }

    public void setCwareName(String cwareName) {
        this.cwareName = cwareName;
    }

    public void setCwareProducts(List<CwareProductsBean> cwareProducts) {
        this.cwareProducts = cwareProducts;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setCwareType(int cwareType) {
        this.cwareType = cwareType;
    }

    public void setNotAllowUpgradePurchase(boolean notAllowUpgradePurchase) {
        this.notAllowUpgradePurchase = notAllowUpgradePurchase;
    }

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    /**
     * One product row of the store, flattened to primitives and strings so it can be parcelled
     * field by field. Quantities are doubles, while agentProductPrice is an int.
     */
    public static class CwareProductsBean implements Parcelable {

        /**
         * Read and written as an int in the parcel, so changing its type means changing both the
         * read and the write calls to match.
         */
        private int agentProductPrice;
        private long id;
        private String imgCover;
        private double limitPurchaseQuantity;
        private String presentHint;
        private double presentQuantity;
        private String productName;
        private double purchaseQuantity;
        private double quantity;
        /**
         * Has no Parcel method of its own, so it is written as one byte, 1 for true and 0 for
         * false, and any nonzero byte reads back as true.
         */
        private boolean showLimitOut;
        private double stockOutOfBoundNum;
        //无赠送数量
        private double noBonusQuantity;
        private String unitName;

        public CwareProductsBean() {
        }

        public int getAgentProductPrice() {
            return agentProductPrice;
        }

        public long getId() {
            return id;
        }

        public String getImgCover() {
            return imgCover;
        }

        public double getLimitPurchaseQuantity() {
            return limitPurchaseQuantity;
        }

        public double getNoBonusQuantity() {
            return noBonusQuantity;
        }

        public String getPresentHint() {
            return presentHint;
        }

        public double getPresentQuantity() {
            return presentQuantity;
        }

        public String getProductName() {
            return productName;
        }

        public double getPurchaseQuantity() {
            return purchaseQuantity;
        }

        public double getQuantity() {
            return quantity;
        }

        public double getStockOutOfBoundNum() {
            return stockOutOfBoundNum;
        }

        public String getUnitName() {
            return unitName;
        }

        public boolean isShowLimitOut() {
            return showLimitOut;
        }

        public void setAgentProductPrice(int agentProductPrice) {
            this.agentProductPrice = agentProductPrice;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setImgCover(String imgCover) {
            this.imgCover = imgCover;
        }

        public void setLimitPurchaseQuantity(double limitPurchaseQuantity) {
            this.limitPurchaseQuantity = limitPurchaseQuantity;
        }

        public void setNoBonusQuantity(double noBonusQuantity) {
            this.noBonusQuantity = noBonusQuantity;
        }

        public void setPresentHint(String presentHint) {
            this.presentHint = presentHint;
        }

        public void setPresentQuantity(double presentQuantity) {
            this.presentQuantity = presentQuantity;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setPurchaseQuantity(double purchaseQuantity) {
            this.purchaseQuantity = purchaseQuantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public void setShowLimitOut(boolean showLimitOut) {
            this.showLimitOut = showLimitOut;
        }

        public void setStockOutOfBoundNum(double stockOutOfBoundNum) {
            this.stockOutOfBoundNum = stockOutOfBoundNum;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fills this existing bean from a parcel in the same order as the Parcel constructor
         * below. The read position must sit at the start of the data written by writeToParcel. If
         * either list of reads is changed without the other, one path will misread the fields.
         */
        public void readFromParcel(Parcel in) {
            id = in.readLong();
            productName = in.readString();
            agentProductPrice = in.readInt();
            unitName = in.readString();
            quantity = in.readDouble();
            imgCover = in.readString();
            stockOutOfBoundNum = in.readDouble();
            // Reads back the single byte written for showLimitOut; 0 gives false and any other
            // value gives true.
            showLimitOut = in.readByte() != 0x00;
            limitPurchaseQuantity = in.readDouble();
            presentHint = in.readString();
            purchaseQuantity = in.readDouble();
            presentQuantity = in.readDouble();
            noBonusQuantity = in.readDouble();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.productName);
            dest.writeInt(this.agentProductPrice);
            dest.writeString(this.unitName);
            dest.writeDouble(this.quantity);
            dest.writeString(this.imgCover);
            dest.writeDouble(this.stockOutOfBoundNum);
            dest.writeByte(this.showLimitOut ? (byte) 0x01 : (byte) 0x00);
            dest.writeDouble(this.limitPurchaseQuantity);
            dest.writeString(this.presentHint);
            dest.writeDouble(this.purchaseQuantity);
            dest.writeDouble(this.presentQuantity);
            dest.writeDouble(this.noBonusQuantity);
        }

        /**
         * Used by CREATOR.createFromParcel. It repeats the reads of readFromParcel line for line,
         * so any new field must be added to both and to writeToParcel.
         */
        public CwareProductsBean(Parcel in) {
            id = in.readLong();
            productName = in.readString();
            agentProductPrice = in.readInt();
            unitName = in.readString();
            quantity = in.readDouble();
            imgCover = in.readString();
            stockOutOfBoundNum = in.readDouble();
            showLimitOut = in.readByte() != 0x00;
            limitPurchaseQuantity = in.readDouble();
            presentHint = in.readString();
            purchaseQuantity = in.readDouble();
            presentQuantity = in.readDouble();
            noBonusQuantity = in.readDouble();
        }

        /**
         * Android finds this through the required public static field name CREATOR. The outer
         * class also passes it to createTypedArrayList to rebuild each list element.
         */
        public static final Creator<CwareProductsBean> CREATOR = new Creator<CwareProductsBean>() {
            @Override
            public CwareProductsBean createFromParcel(Parcel source) {
                return new CwareProductsBean(source);
            }

            @Override
            public CwareProductsBean[] newArray(int size) {
                return new CwareProductsBean[size];
            }
        };
    }

    @Override
    public String toString() {
        return "StorePurchaseGoods{" +
                "cwareName='" + cwareName + '\'' +
                ", cwareStoreId=" + cwareStoreId +
                ", agentLevelId=" + agentLevelId +
                ", openFlag=" + openFlag +
                ", cwareType=" + cwareType +
                ", notAllowUpgradePurchase=" + notAllowUpgradePurchase +
                ", cwareProducts=" + cwareProducts +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites every field of this instance from the parcel, including replacing cwareProducts
     * with a new list. It uses the same order as the Parcel constructor below.
     */
    public void readFromParcel(Parcel in) {
        cwareName = in.readString();
        cwareStoreId = in.readLong();
        openFlag = in.readByte() != 0x00;
        cwareType = in.readInt();
        agentLevelId = in.readInt();
        // Rebuilds the list element by element through the nested CREATOR. It returns null when
        // the writer's list was null, and an empty list when the writer's list was empty.
        cwareProducts = in.createTypedArrayList(CwareProductsBean.CREATOR);
        notAllowUpgradePurchase = in.readByte() != 0x00;
    }

    /**
     * Called by CREATOR to rebuild an instance. The reads mirror writeToParcel, and agentLevelId
     * is read after cwareType. Both are ints, so swapping them would go undetected.
     */
    public StorePurchaseGoods(Parcel in) {
        cwareName = in.readString();
        cwareStoreId = in.readLong();
        openFlag = in.readByte() != 0x00;
        cwareType = in.readInt();
        agentLevelId = in.readInt();
        cwareProducts = in.createTypedArrayList(CwareProductsBean.CREATOR);
        notAllowUpgradePurchase = in.readByte() != 0x00;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cwareName);
        dest.writeLong(this.cwareStoreId);
        dest.writeByte(this.openFlag ? (byte) 0x01 : (byte) 0x00);
        dest.writeInt(this.cwareType);
        dest.writeInt(this.agentLevelId);
        // writeTypedList records a null list as a marker so the reader can return null; each
        // present element is written through its own writeToParcel.
        dest.writeTypedList(this.cwareProducts);
        dest.writeByte(this.notAllowUpgradePurchase ? (byte) 0x01 : (byte) 0x00);
    }

    public static final Parcelable.Creator<StorePurchaseGoods> CREATOR = new Parcelable.Creator<StorePurchaseGoods>() {
        @Override
        public StorePurchaseGoods createFromParcel(Parcel source) {
            return new StorePurchaseGoods(source);
        }

        @Override
        public StorePurchaseGoods[] newArray(int size) {
            return new StorePurchaseGoods[size];
        }
    };
}
