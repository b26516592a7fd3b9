/*
 * Models a rule entry tied to a store, holding a rule id, sendType and sendNum codes and a list of
 * ListBean product items, each with its count, stock, display text and a checked flag. Both the
 * outer class and ListBean can be written into an Android Parcel and rebuilt through their
 * CREATOR, with the outer list handed item by item to ListBean's own parcel code. Both also
 * support clone: ListBean copies field by field, while the outer clone builds a new list of cloned
 * items, so a copy's checked flags can change without touching the original.
 */
package com.android.solove.yuncang.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductIxleZo implements Cloneable, Parcelable {

    private long cwareStoreId;
    private long ruleId;
    private int sendNum;
    /**
     * sendType and sendNum are plain ints kept as given; nothing in this class interprets them.
     */
    private int sendType;
    private List<ListBean> list;

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public List<ListBean> getList() {
        return list;
    }

    public long getRuleId() {
        return ruleId;
    }

    public int getSendNum() {
        return sendNum;
    }

    public int getSendType() {
        return sendType;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setRuleId(long ruleId) {
        this.ruleId = ruleId;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    @Override
    public String toString() {
        return "PickupIxleZo{" +
                "ruleId=" + ruleId +
                ", cwareStoreId=" + cwareStoreId +
                ", sendType=" + sendType +
                ", sendNum=" + sendNum +
                ", list=" + list +
                '}';
    }

    /**
     * One product item under a rule; its checked and stockShowFlag booleans are state kept on the
     * object and carried through both parceling and cloning.
     */
    public static class ListBean implements Cloneable, Parcelable {

        private long cwareStoreId;
        private long productId;
        private long skuId;
        private int productNum;
        /**
         * 赠品库存
         */
        private int stockNum;
        private String productName;
        private String imgCover;
        private String spec;
        private boolean checked;
        private boolean stockShowFlag;

        /**
         * 运费最低额
         */
        private long baseFreightFee;


        public long getBaseFreightFee() {
            return baseFreightFee;
        }

        public long getCwareStoreId() {
            return cwareStoreId;
        }

        public String getImgCover() {
            return imgCover;
        }

        public long getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public int getProductNum() {
            return productNum;
        }

        public long getSkuId() {
            return skuId;
        }

        public String getSpec() {
            return spec;
        }

        public int getStockNum() {
            return stockNum;
        }

        public boolean isChecked() {
            return checked;
        }

        public boolean isStockShowFlag() {
            return stockShowFlag;
        }

        public void setBaseFreightFee(long baseFreightFee) {
            this.baseFreightFee = baseFreightFee;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setCwareStoreId(long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
        }

        public void setImgCover(String imgCover) {
            this.imgCover = imgCover;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }

        public void setStockShowFlag(boolean stockShowFlag) {
            this.stockShowFlag = stockShowFlag;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "cwareStoreId=" + cwareStoreId +
                    ", productId=" + productId +
                    ", skuId=" + skuId +
                    ", productNum=" + productNum +
                    ", stockNum=" + stockNum +
                    ", productName='" + productName + '\'' +
                    ", imgCover='" + imgCover + '\'' +
                    ", spec='" + spec + '\'' +
                    ", checked=" + checked +
                    ", stockShowFlag=" + stockShowFlag +
                    '}';
        }


        @Override
        public ListBean clone() {
            try {
                return (ListBean) super.clone();
            } catch (CloneNotSupportedException e) {
                LogUtils.a(e.getLocalizedMessage());
                e.printStackTrace();
            }
            return null;
        }


        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is the wire format: three longs, two ints, three strings, two flag
            // bytes, then baseFreightFee. readFromParcel and the Parcel constructor read in
            // exactly this order, so adding or moving a field means changing all three together.
            dest.writeLong(this.cwareStoreId);
            dest.writeLong(this.productId);
            dest.writeLong(this.skuId);
            dest.writeInt(this.productNum);
            dest.writeInt(this.stockNum);
            dest.writeString(this.productName);
            dest.writeString(this.imgCover);
            dest.writeString(this.spec);
            // Booleans travel as a byte, 1 or 0, and are read back as true for any non-zero byte.
            dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
            dest.writeByte(this.stockShowFlag ? (byte) 1 : (byte) 0);
            dest.writeLong(this.baseFreightFee);
        }

        /**
         * Refills an existing instance from a parcel positioned at this item's data, using the
         * same sequence as the Parcel constructor.
         */
        public void readFromParcel(Parcel source) {
            this.cwareStoreId = source.readLong();
            this.productId = source.readLong();
            this.skuId = source.readLong();
            this.productNum = source.readInt();
            this.stockNum = source.readInt();
            this.productName = source.readString();
            this.imgCover = source.readString();
            this.spec = source.readString();
            this.checked = source.readByte() != 0;
            this.stockShowFlag = source.readByte() != 0;
            this.baseFreightFee = source.readLong();
        }

        public ListBean() {
        }

        public ListBean(Parcel in) {
            this.cwareStoreId = in.readLong();
            this.productId = in.readLong();
            this.skuId = in.readLong();
            this.productNum = in.readInt();
            this.stockNum = in.readInt();
            this.productName = in.readString();
            this.imgCover = in.readString();
            this.spec = in.readString();
            this.checked = in.readByte() != 0;
            this.stockShowFlag = in.readByte() != 0;
            this.baseFreightFee = in.readLong();
        }

        /**
         * Lets Parcel rebuild ListBean items on their own and also from createTypedArrayList in
         * the outer class.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Outer order is ruleId, cwareStoreId, sendType, sendNum, then the typed list; this
        // differs from the field declaration order, and both readers follow the written order.
        dest.writeLong(this.ruleId);
        dest.writeLong(this.cwareStoreId);
        dest.writeInt(this.sendType);
        dest.writeInt(this.sendNum);
        // writeTypedList writes a count and then each item through ListBean.writeToParcel; a null
        // list is written as a -1 count and comes back as null from createTypedArrayList, so null
        // and empty stay distinct after a round trip.
        dest.writeTypedList(this.list);
    }

    /**
     * Refills an existing object with the same read sequence as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.ruleId = source.readLong();
        this.cwareStoreId = source.readLong();
        this.sendType = source.readInt();
        this.sendNum = source.readInt();
        this.list = source.createTypedArrayList(ListBean.CREATOR);
    }

    public ProductIxleZo() {
    }

    public ProductIxleZo(Parcel in) {
        this.ruleId = in.readLong();
        this.cwareStoreId = in.readLong();
        this.sendType = in.readInt();
        this.sendNum = in.readInt();
        this.list = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * Used by Parcel and Bundle to recreate ProductIxleZo values and arrays of them.
     */
    public static final Parcelable.Creator<ProductIxleZo> CREATOR = new Parcelable.Creator<ProductIxleZo>() {
        @Override
        public ProductIxleZo createFromParcel(Parcel source) {
            return new ProductIxleZo(source);
        }

        @Override
        public ProductIxleZo[] newArray(int size) {
            return new ProductIxleZo[size];
        }
    };

    @Override
    public ProductIxleZo clone() {
        try {
            // super.clone copies the fields but would share the list with the original, so a new
            // ArrayList of cloned ListBean items replaces it. The list must be non-null here: the
            // enhanced for loop throws NullPointerException on a null list, and that exception is
            // not caught.
            ProductIxleZo clone = (ProductIxleZo) super.clone();
            List<ListBean> list = new ArrayList<>();
            for (ListBean listBean : clone.getList()) {
                list.add(listBean.clone());
            }
            clone.setList(list);
            return clone;
        } catch (CloneNotSupportedException e) {
            // Only reached if Object.clone refuses, which does not happen while the class
            // implements Cloneable; the method then returns null.
            LogUtils.a(e.getLocalizedMessage());
            e.printStackTrace();
        }
        return null;
    }
}
