/*
 * Groups the cart items of one store with the store's name, remark and pickup-threshold state, and
 * can be passed between Android components as a Parcelable. Objects come either from the nested
 * Builder, whose build() copies its values through the setters, or from a Parcel. A Parcel is read
 * through CREATOR and the Parcel constructor, or through readFromParcel on an existing instance.
 * writeToParcel and both readers use one fixed field order. Any field added, removed or reordered
 * must change all three together, or later fields are read from the wrong bytes.
 */
package com.android.solove.yuncang.entity.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.entity.order.ProductIxleZo;

import java.util.ArrayList;
import java.util.List;

public class BuyCarStoreGoods implements Parcelable {

    private long cwareStoreId;
    private String cwareName;
    //门店时间标签
    private int storeTimeStamp;
    /**
     * Each element is written with writeTypedList and rebuilt with BuyCar.CREATOR, so BuyCar must
     * itself be Parcelable.
     */
    private List<BuyCar> buyCars;
    private String remark;
    //剩余多少金额，可设置起送
    private int remainAmount;
    //是否有起售数量
    private boolean stockOutOfBound;
    //是否有提货起购数量
    private boolean pickupOutOfBound;
    //是否需要设置起送金额
    private boolean isNeedFirstPickup;
    //当前设置的起送金额
    private int firstPickupMoney;
    /**
     * Not carried by the Builder, so it is null after build() until setPresentRules is called.
     * After reading from a Parcel it is always a non-null ArrayList.
     */
    private List<ProductIxleZo> presentRules;


    public List<BuyCar> getBuyCars() {
        return buyCars;
    }

    public String getCwareName() {
        return cwareName;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public int getFirstPickupMoney() {
        return firstPickupMoney;
    }

    public List<ProductIxleZo> getPresentRules() {
        return presentRules;
    }

    public int getRemainAmount() {
        return remainAmount;
    }

    public String getRemark() {
        return remark;
    }

    public int getStoreTimeStamp() {
        return storeTimeStamp;
    }

    public boolean isNeedFirstPickup() {
        return isNeedFirstPickup;
    }

    public boolean isPickupOutOfBound() {
        return pickupOutOfBound;
    }

    public boolean isStockOutOfBound() {
        return stockOutOfBound;
    }

    public void setBuyCars(List<BuyCar> buyCars) {
        this.buyCars = buyCars;
    }

    public void setCwareName(String cwareName) {
        this.cwareName = cwareName;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setFirstPickupMoney(int firstPickupMoney) {
        this.firstPickupMoney = firstPickupMoney;
    }

    public void setNeedFirstPickup(boolean needFirstPickup) {
        isNeedFirstPickup = needFirstPickup;
    }

    public void setPickupOutOfBound(boolean pickupOutOfBound) {
        this.pickupOutOfBound = pickupOutOfBound;
    }

    public void setPresentRules(List<ProductIxleZo> presentRules) {
        this.presentRules = presentRules;
    }

    public void setRemainAmount(int remainAmount) {
        this.remainAmount = remainAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStockOutOfBound(boolean stockOutOfBound) {
        this.stockOutOfBound = stockOutOfBound;
    }

    public void setStoreTimeStamp(int storeTimeStamp) {
        this.storeTimeStamp = storeTimeStamp;
    }

    /**
     * Copies the ten builder values through the setters; presentRules is left at its default of
     * null.
     */
    private BuyCarStoreGoods(Builder builder) {
        setCwareStoreId(builder.cwareStoreId);
        setCwareName(builder.cwareName);
        setStoreTimeStamp(builder.storeTimeStamp);
        setBuyCars(builder.buyCars);
        setRemainAmount(builder.remainAmount);
        setPickupOutOfBound(builder.pickupOutOfBound);
        setStockOutOfBound(builder.stockOutOfBound);
        setNeedFirstPickup(builder.isNeedFirstPickup);
        setFirstPickupMoney(builder.firstPickupMoney);
        setRemark(builder.remark);
    }


    /**
     * Builder to build {@link BuyCarStoreGoods}.
     */
    public static final class Builder {
        private long cwareStoreId;
        private String cwareName;
        private int storeTimeStamp;
        private List<BuyCar> buyCars;
        private String remark;
        private int remainAmount;
        private boolean stockOutOfBound;
        private boolean pickupOutOfBound;
        private boolean isNeedFirstPickup;
        private int firstPickupMoney;

        public Builder withCwareStoreId(long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
            return this;
        }

        public Builder withCwareName(String cwareName) {
            this.cwareName = cwareName;
            return this;
        }

        public Builder withStoreTimeStamp(int storeTimeStamp) {
            this.storeTimeStamp = storeTimeStamp;
            return this;
        }

        public Builder withBuyCars(List<BuyCar> buyCars) {
            this.buyCars = buyCars;
            return this;
        }

        public Builder withRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public Builder withRemainAmount(int remainAmount) {
            this.remainAmount = remainAmount;
            return this;
        }

        public Builder withStockOutOfBound(boolean stockOutOfBound) {
            this.stockOutOfBound = stockOutOfBound;
            return this;
        }

        public Builder withPickupOutOfBound(boolean pickupOutOfBound) {
            this.pickupOutOfBound = pickupOutOfBound;
            return this;
        }

        public Builder withIsNeedFirstPickup(boolean isNeedFirstPickup) {
            this.isNeedFirstPickup = isNeedFirstPickup;
            return this;
        }

        public Builder withFirstPickupMoney(int firstPickupMoney) {
            this.firstPickupMoney = firstPickupMoney;
            return this;
        }

        /**
         * Any value not set on the builder stays at its default: 0 for numbers, false for flags,
         * and null for the strings and buyCars.
         */
        public BuyCarStoreGoods build() {
            return new BuyCarStoreGoods(this);
        }
    }

    /**
     * Refills this existing object from a Parcel with the same reads, in the same order, as the
     * Parcel constructor. presentRules is replaced by a new list rather than added to.
     */
    public void readFromParcel(Parcel source) {
        this.cwareStoreId = source.readLong();
        this.cwareName = source.readString();
        this.storeTimeStamp = source.readInt();
        this.buyCars = source.createTypedArrayList(BuyCar.CREATOR);
        this.remark = source.readString();
        this.remainAmount = source.readInt();
        // Each boolean travels as one byte; any nonzero byte reads as true, and writeToParcel only
        // writes 1 or 0.
        this.pickupOutOfBound = source.readByte() != 0;
        this.stockOutOfBound = source.readByte() != 0;
        this.isNeedFirstPickup = source.readByte() != 0;
        this.firstPickupMoney = source.readInt();
        // readList adds into the list it is given, so a fresh list has to be created first.
        this.presentRules =new ArrayList<>();
        source.readList( this.presentRules ,ProductIxleZo.class.getClassLoader());
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild objects of this class
     * from a Parcel.
     */
    public static final Parcelable.Creator<BuyCarStoreGoods> CREATOR = new Parcelable.Creator<BuyCarStoreGoods>() {
        @Override
        public BuyCarStoreGoods createFromParcel(Parcel source) {
            return new BuyCarStoreGoods(source);
        }

        @Override
        public BuyCarStoreGoods[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the caller to fill.
            return new BuyCarStoreGoods[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. storeTimeStamp follows
     * cwareName, the three flag bytes come in pickup, stock, first-pickup order, and presentRules
     * comes last.
     */
    public BuyCarStoreGoods(Parcel in) {
        this.cwareStoreId = in.readLong();
        this.cwareName = in.readString();
        this.storeTimeStamp = in.readInt();
        // A buyCars list written as null reads back as null here, while an empty list reads back
        // as an empty list.
        this.buyCars = in.createTypedArrayList(BuyCar.CREATOR);
        this.remark = in.readString();
        this.remainAmount = in.readInt();
        this.pickupOutOfBound = in.readByte() != 0;
        this.stockOutOfBound = in.readByte() != 0;
        this.isNeedFirstPickup = in.readByte() != 0;
        this.firstPickupMoney = in.readInt();
        this.presentRules =new ArrayList<ProductIxleZo>();
        in.readList( this.presentRules ,ProductIxleZo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.cwareStoreId);
        dest.writeString(this.cwareName);
        dest.writeInt(this.storeTimeStamp);
        dest.writeTypedList(this.buyCars);
        dest.writeString(this.remark);
        dest.writeInt(this.remainAmount);
        // Each flag becomes 1 for true and 0 for false. For example, isNeedFirstPickup true with
        // the other two flags false writes the bytes 0, 0, 1.
        dest.writeByte(this.pickupOutOfBound ? (byte) 1 : (byte) 0);
        dest.writeByte(this.stockOutOfBound ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNeedFirstPickup ? (byte) 1 : (byte) 0);
        dest.writeInt(this.firstPickupMoney);
        // Each element must be a type Parcel.writeValue can marshal, or writing throws. Reading
        // rebuilds the elements using ProductIxleZo's class loader.
        dest.writeList( this.presentRules);
    }

}
