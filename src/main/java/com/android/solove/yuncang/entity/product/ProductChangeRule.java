/*
 * Models a product change rule that can be passed between Android components through a Parcel and
 * copied with clone. A rule holds a rule id, a store id, a remark, a list of SKU ids and a list of
 * ChangeProductListBean entries, each describing one product with its SKU, prices, stock, quantity
 * and base freight fee. Both classes write their fields into a Parcel in a fixed order and rebuild
 * them in that same order, either through the Parcel constructor that CREATOR calls or through
 * readFromParcel on an existing instance. The outer clone copies each product entry, so the copy's
 * product list can be edited without touching the original's.
 */
package com.android.solove.yuncang.entity.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The setters store lists by reference, so a list passed in stays shared with the caller until
 * clone or unparceling produces a new one.
 */
public class ProductChangeRule implements Parcelable, Cloneable{
    private long ruleId;
    private long cwareStoreId;
    private String remark;
    /**
     * Long elements go through Parcel.writeList and come back with Long's class loader; after
     * unparceling this is a fresh ArrayList.
     */
    private List<Long> satisfySkuIdList;
    /**
     * The only field that clone copies element by element.
     */
    private List<ChangeProductListBean> changeProductList;

    public List<ChangeProductListBean> getChangeProductList() {
        return changeProductList;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public String getRemark() {
        return remark;
    }

    public long getRuleId() {
        return ruleId;
    }

    public List<Long> getSatisfySkuIdList() {
        return satisfySkuIdList;
    }

    public void setChangeProductList(List<ChangeProductListBean> changeProductList) {
        this.changeProductList = changeProductList;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRuleId(long ruleId) {
        this.ruleId = ruleId;
    }

    public void setSatisfySkuIdList(List<Long> satisfySkuIdList) {
        this.satisfySkuIdList = satisfySkuIdList;
    }

    /**
     * One product entry inside a rule. It is Parcelable on its own so the outer class can write
     * the whole list with writeList. All its fields are primitives or Strings, which lets its
     * clone be a plain field copy.
     */
    public static class ChangeProductListBean implements Cloneable, Parcelable {
        private long cwareStoreId;
        private long productId;
        private String productName;
        private long skuId;
        private String imgCover;
        private long retailPrice;
        private long agentLevelPrice;
        private String spec;
        private long stockNum;
        private int productNum;
        private boolean stockShowFlag;
        private long baseFreightFee;//基础运费

        public long getAgentLevelPrice() {
            return agentLevelPrice;
        }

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

        public long getRetailPrice() {
            return retailPrice;
        }

        public long getSkuId() {
            return skuId;
        }

        public String getSpec() {
            return spec;
        }

        public long getStockNum() {
            return stockNum;
        }

        public boolean isStockShowFlag() {
            return stockShowFlag;
        }

        public void setAgentLevelPrice(long agentLevelPrice) {
            this.agentLevelPrice = agentLevelPrice;
        }

        public void setBaseFreightFee(long baseFreightFee) {
            this.baseFreightFee = baseFreightFee;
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

        public void setRetailPrice(long retailPrice) {
            this.retailPrice = retailPrice;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public void setStockNum(long stockNum) {
            this.stockNum = stockNum;
        }

        public void setStockShowFlag(boolean stockShowFlag) {
            this.stockShowFlag = stockShowFlag;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.cwareStoreId);
            dest.writeLong(this.productId);
            dest.writeString(this.productName);
            dest.writeLong(this.skuId);
            dest.writeString(this.imgCover);
            dest.writeLong(this.retailPrice);
            dest.writeLong(this.agentLevelPrice);
            dest.writeString(this.spec);
            dest.writeLong(this.stockNum);
            dest.writeInt(this.productNum);
            // The boolean is stored as one byte, 1 for true and 0 for false, because it is read
            // back with readByte.
            dest.writeByte(this.stockShowFlag ? (byte) 1 : (byte) 0);
            dest.writeLong(this.baseFreightFee);
        }

        /**
         * Refills this existing instance with the same read sequence as the Parcel constructor, so
         * both must change together with writeToParcel.
         */
        public void readFromParcel(Parcel in) {
            this.cwareStoreId = in.readLong();
            this.productId = in.readLong();
            this.productName = in.readString();
            this.skuId = in.readLong();
            this.imgCover = in.readString();
            this.retailPrice = in.readLong();
            this.agentLevelPrice = in.readLong();
            this.spec = in.readString();
            this.stockNum = in.readLong();
            this.productNum = in.readInt();
            // Any nonzero byte becomes true; writeToParcel only writes 0 or 1.
            this.stockShowFlag = in.readByte() != 0;
            this.baseFreightFee = in.readLong();
        }

        public ChangeProductListBean() {
        }

        /**
         * Called by CREATOR. It reads each field in the order writeToParcel wrote it, so the
         * twelfth and last value read is baseFreightFee.
         */
        public ChangeProductListBean(Parcel in) {
            this.cwareStoreId = in.readLong();
            this.productId = in.readLong();
            this.productName = in.readString();
            this.skuId = in.readLong();
            this.imgCover = in.readString();
            this.retailPrice = in.readLong();
            this.agentLevelPrice = in.readLong();
            this.spec = in.readString();
            this.stockNum = in.readLong();
            this.productNum = in.readInt();
            this.stockShowFlag = in.readByte() != 0;
            this.baseFreightFee = in.readLong();
        }

        @Override
        public ChangeProductListBean clone(){
            ChangeProductListBean more=null;
            try {
                more= (ChangeProductListBean) super.clone();
            } catch (CloneNotSupportedException e) {
                // This class implements Cloneable, so Object.clone does not throw here. If it did,
                // the exception would be logged through LogUtils and printed, and null returned.
                LogUtils.a(e.fillInStackTrace());
                e.printStackTrace();
            }
            return more;
        }

        /**
         * Parcel uses this to rebuild entries, including those that readList reads into the outer
         * rule's changeProductList.
         */
        public static final Creator<ChangeProductListBean> CREATOR = new Creator<ChangeProductListBean>() {
            @Override
            public ChangeProductListBean createFromParcel(Parcel source) {
                return new ChangeProductListBean(source);
            }

            @Override
            public ChangeProductListBean[] newArray(int size) {
                return new ChangeProductListBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ruleId);
        dest.writeLong(this.cwareStoreId);
        dest.writeString(this.remark);
        // writeList stores each element together with its type, so both the Long values and the
        // Parcelable product entries can be recovered by readList.
        dest.writeList(this.satisfySkuIdList);
        dest.writeList(this.changeProductList);
    }

    /**
     * Replaces both lists with new ArrayLists rather than filling the old ones, so lists obtained
     * earlier from the getters are left unchanged.
     */
    public void readFromParcel(Parcel in) {
        this.ruleId = in.readLong();
        this.cwareStoreId = in.readLong();
        this.remark = in.readString();
        // readList appends into a list that already exists, so one is created first.
        this.satisfySkuIdList = new ArrayList<Long>();
        in.readList(this.satisfySkuIdList, Long.class.getClassLoader());
        this.changeProductList = new ArrayList<ChangeProductListBean>();
        // The class loader lets readList resolve each element's class; for product entries it lets
        // Parcel find ChangeProductListBean.CREATOR.
        in.readList(this.changeProductList, ChangeProductListBean.class.getClassLoader());
    }

    public ProductChangeRule() {
    }

    /**
     * Used by CREATOR; same read sequence as readFromParcel.
     */
    public ProductChangeRule(Parcel in) {
        this.ruleId = in.readLong();
        this.cwareStoreId = in.readLong();
        this.remark = in.readString();
        this.satisfySkuIdList = new ArrayList<Long>();
        in.readList(this.satisfySkuIdList, Long.class.getClassLoader());
        this.changeProductList = new ArrayList<ChangeProductListBean>();
        in.readList(this.changeProductList, ChangeProductListBean.class.getClassLoader());
    }

    @Override
    public ProductChangeRule clone(){
        ProductChangeRule more=null;
        try {
            more= (ProductChangeRule) super.clone();
            List<ChangeProductListBean> changeProductList = new ArrayList<>();
            List<ChangeProductListBean> changeProductList1 = more.getChangeProductList();
            // If the original product list is null, the copy keeps null rather than getting an
            // empty list. For a list of two entries, the copy gets a new list of two cloned
            // entries in the same order.
            if (changeProductList1 != null) {
                for (ChangeProductListBean changeProductListBean : changeProductList1) {
                    changeProductList.add(changeProductListBean.clone());
                }
                more.setChangeProductList(changeProductList);
            }
        } catch (CloneNotSupportedException e) {
            // Not reached while the class implements Cloneable; if it were, the exception would be
            // logged and null returned.
            LogUtils.a(e.getLocalizedMessage());
            e.printStackTrace();
        }
        return more;
    }

    /**
     * Parcel calls this to rebuild a rule; newArray supplies a typed array of the requested size.
     */
    public static final Creator<ProductChangeRule> CREATOR = new Creator<ProductChangeRule>() {
        @Override
        public ProductChangeRule createFromParcel(Parcel source) {
            return new ProductChangeRule(source);
        }

        @Override
        public ProductChangeRule[] newArray(int size) {
            return new ProductChangeRule[size];
        }
    };
}
