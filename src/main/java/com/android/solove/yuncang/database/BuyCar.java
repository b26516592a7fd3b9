/*
 * Holds one shopping-cart product row, persisted by greenDAO, carried between Android components
 * as a Parcelable, and assembled through the nested Builder. The tag list is stored as one JSON
 * string column through ProductTagVoConvert, while changeRule is excluded from the database but
 * still travels in the parcel. writeToParcel, the Parcel constructor and readFromParcel must write
 * and read the same fields in the same order, so a field added to one must be added to all three
 * at the same position. The Builder copies every field through the public setters, so the built
 * object ends up the same as one filled by hand.
 */
package com.android.solove.yuncang.database;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.solove.yuncang.entity.product.ProductChangeRule;
import com.android.solove.yuncang.entity.product.ProductTagVo;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.Transient;

import java.util.List;

/**
 * The index on onSaleTime is not unique, so several stored rows may share the same on-shelf time
 * string. The field-level annotation on onSaleTime declares the same index.
 */
@Entity(indexes = {
        @Index(value = "onSaleTime")
})
public class BuyCar implements Parcelable {
    // Boxed Long so the key can be null; it is parcelled with writeValue/readValue, which keep a
    // null intact rather than turning it into 0.
    @Id()
    public Long Id; //商品ID
    private long productId; //商品ID
    private String productName; //商品名称
    private long cwareStoreId; //客户货架
    private long cwareProductId; //货架商品ID
    private String cwareName; //货架名称
    private int productType; //商品类型 1正常 2.测试货架
    private long skuId; //规格Id
    private long levelPrice; //用户等级价格
    // Starts as true for objects made with a constructor, but the Builder's own field starts as
    // false, so a built instance shows stock only if withStockShowFlag(true) is called.
    private boolean stockShowFlag = true; //商品库存显示标识，0:不显示，1:显示
    private int stockNum; //商品库存
    private int saleNum; //商品销量
    @Deprecated
    private String productTag; //商品标记
    // Saved as a single string column: ProductTagVoConvert turns the list into JSON on write and
    // parses it back on read.
    @Convert(columnType = String.class, converter = ProductTagVoConvert.class)
    private List<ProductTagVo> productTagVoList;//商品新标记
    private String imageUrl; //商品图片
    private String spec; //单位
    private double cwareQuantity; //货架商品数量
    // Indexed to speed up queries on this string; the index is not unique, so several rows may
    // share a value.
    @Index
    private String onSaleTime; //上货时间
    private String notSaleTime; //下货架时间
    private int timeStamp; //时间戳
    // Boxed so it can be null (not yet known), which is why it is parcelled with writeValue
    // instead of writeByte.
    private Boolean allowBuy; //允许购买
    private int status; //状态
    // Although the note says 0/1, this is a boolean; it is parcelled as a byte, 1 for true and 0
    // for false.
    private boolean isCheck = false; //0未选中 1选中
    private boolean isShowEdit = false; //0为 1显示去数量
    private boolean isLimit = false; //是否限购商品
    private int limitNum; //限购数量
    // Boxed Integer, so it may be null; writeValue/readValue carry the null through a parcel.
    private Integer limitType; //限购类型
    private String limitRemark;//限购备注
    private int  newActivity;//是否有新手赠品
    // Transient means greenDAO creates no column for it, so a row loaded from the database has it
    // null; it is still written to and read from the parcel.
    @Transient
    private ProductChangeRule changeRule;//换购规则


    // Takes the stored columns only; the fields not passed here (isCheck, isShowEdit, isLimit,
    // limitNum, limitType, limitRemark, newActivity, changeRule) keep their field initializers, so
    // isCheck is false and changeRule is null.
    public BuyCar(Long id, long productId, String productName, long cwareStoreId, long cwareProductId,
                  String cwareName, int productType, long skuId, long levelPrice, boolean stockShowFlag, int stockNum,
                  int saleNum, String productTag, List<ProductTagVo> productTagVoList, String imageUrl, String spec,
                  double cwareQuantity, String onSaleTime, String notSaleTime, int timeStamp, Boolean allowBuy,
                  int status) {
        Id = id;
        this.productId = productId;
        this.productName = productName;
        this.cwareStoreId = cwareStoreId;
        this.cwareProductId = cwareProductId;
        this.cwareName = cwareName;
        this.productType = productType;
        this.skuId = skuId;
        this.levelPrice = levelPrice;
        this.stockShowFlag = stockShowFlag;
        this.stockNum = stockNum;
        this.saleNum = saleNum;
        this.productTag = productTag;
        this.productTagVoList = productTagVoList;
        this.imageUrl = imageUrl;
        this.spec = spec;
        this.cwareQuantity = cwareQuantity;
        this.onSaleTime = onSaleTime;
        this.notSaleTime = notSaleTime;
        this.timeStamp = timeStamp;
        this.allowBuy = allowBuy;
        this.status = status;
    }

    // Rebuilds an object from a parcel by reading each value in exactly the order writeToParcel
    // wrote it; a mismatch in order or type would shift every later read and give wrong values.
    public BuyCar(Parcel source) {
        Id = (Long) source.readValue(Long.class.getClassLoader());
        productId = source.readLong();
        productName = source.readString();
        cwareStoreId = source.readLong();
        cwareProductId = source.readLong();
        cwareName = source.readString();
        productType = source.readInt();
        skuId = source.readLong();
        levelPrice = source.readLong();
        // Any non-zero byte counts as true, matching the 1/0 written by writeToParcel.
        stockShowFlag = source.readByte() != 0;
        stockNum = source.readInt();
        saleNum = source.readInt();
        productTag = source.readString();
        // A list written as null by writeTypedList comes back as null here, not as an empty list.
        productTagVoList = source.createTypedArrayList(ProductTagVo.CREATOR);
        imageUrl = source.readString();
        spec = source.readString();
        cwareQuantity = source.readDouble();
        onSaleTime = source.readString();
        notSaleTime = source.readString();
        timeStamp = source.readInt();
        allowBuy = (Boolean) source.readValue(Boolean.class.getClassLoader());
        status = source.readInt();
        isCheck = source.readByte() != 0;
        isShowEdit = source.readByte() != 0;
        isLimit = source.readByte() != 0;
        limitNum = source.readInt();
        limitType = (Integer) source.readValue(Integer.class.getClassLoader());
        limitRemark = source.readString();
        newActivity = source.readInt();
        // The class loader lets the parcel find the ProductChangeRule creator; a null written by
        // writeParcelable reads back as null.
        changeRule = (ProductChangeRule) source.readParcelable(ProductChangeRule.class.getClassLoader());
    }

    // No-argument constructor that leaves every field at its initializer, used when fields are
    // filled one by one through setters.
    public BuyCar() {
    }

    // Prints only a subset of the fields, so two objects that differ in, say, price or tags can
    // print the same text.
    @Override
    public String toString() {
        return "BuyCar{" +
                "Id=" + Id +
                ", productId=" + productId +
                ", productName='" + productName + '\'' +
                ", stockNum=" + stockNum +
                ", onSaleTime='" + onSaleTime + '\'' +
                ", notSaleTime='" + notSaleTime + '\'' +
                ", allowBuy=" + allowBuy +
                ", isCheck=" + isCheck +
                ", status=" + status +
                '}';
    }

    public Long getId() {
        return Id;
    }

    public void setId(Long id) {
        Id = id;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public long getCwareProductId() {
        return cwareProductId;
    }

    public void setCwareProductId(long cwareProductId) {
        this.cwareProductId = cwareProductId;
    }

    public String getCwareName() {
        return cwareName;
    }

    public void setCwareName(String cwareName) {
        this.cwareName = cwareName;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public long getLevelPrice() {
        return levelPrice;
    }

    public void setLevelPrice(long levelPrice) {
        this.levelPrice = levelPrice;
    }

    // Returns the same value as isStockShowFlag; both accessors read the one field.
    public boolean getStockShowFlag() {
        return this.stockShowFlag;
    }

    public void setStockShowFlag(boolean stockShowFlag) {
        this.stockShowFlag = stockShowFlag;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public String getProductTag() {
        return productTag;
    }

    public void setProductTag(String productTag) {
        this.productTag = productTag;
    }

    public List<ProductTagVo> getProductTagVoList() {
        return productTagVoList;
    }

    public void setProductTagVoList(List<ProductTagVo> productTagVoList) {
        this.productTagVoList = productTagVoList;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public double getCwareQuantity() {
        return cwareQuantity;
    }

    public void setCwareQuantity(double cwareQuantity) {
        this.cwareQuantity = cwareQuantity;
    }

    public String getOnSaleTime() {
        return onSaleTime;
    }

    public void setOnSaleTime(String onSaleTime) {
        this.onSaleTime = onSaleTime;
    }

    public String getNotSaleTime() {
        return notSaleTime;
    }

    public void setNotSaleTime(String notSaleTime) {
        this.notSaleTime = notSaleTime;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Boolean getAllowBuy() {
        return allowBuy;
    }

    public void setAllowBuy(Boolean allowBuy) {
        this.allowBuy = allowBuy;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isStockShowFlag() {
        return stockShowFlag;
    }

    // Boolean getter named after the field itself; the matching setter is setCheck.
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isShowEdit() {
        return isShowEdit;
    }

    public void setShowEdit(boolean showEdit) {
        isShowEdit = showEdit;
    }

    public boolean isLimit() {
        return isLimit;
    }

    public void setLimit(boolean limit) {
        isLimit = limit;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public Integer getLimitType() {
        return limitType;
    }

    public void setLimitType(Integer limitType) {
        this.limitType = limitType;
    }

    public String getLimitRemark() {
        return limitRemark;
    }

    public void setLimitRemark(String limitRemark) {
        this.limitRemark = limitRemark;
    }

    public int getNewActivity() {
        return newActivity;
    }

    public void setNewActivity(int newActivity) {
        this.newActivity = newActivity;
    }

    public ProductChangeRule getChangeRule() {
        return changeRule;
    }

    public void setChangeRule(ProductChangeRule changeRule) {
        this.changeRule = changeRule;
    }

    // Required by the Parcelable contract: createFromParcel delegates to the Parcel constructor
    // and newArray gives a typed array of the asked size whose slots are all null.
    public static final Creator<BuyCar> CREATOR = new Creator<BuyCar>() {
        @Override
        public BuyCar createFromParcel(Parcel source) {
            return new BuyCar(source);
        }

        @Override
        public BuyCar[] newArray(int size) {
            return new BuyCar[size];
        }
    };

    // Zero says the parcel carries no file descriptors.
    public int describeContents() {
        return 0;
    }

    // Write order here defines the wire layout that the Parcel constructor and readFromParcel read
    // back, so the three must change together.
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue also records the type and whether the value is null, so a null key survives
        // the round trip.
        dest.writeValue(Id);
        dest.writeLong(productId);
        dest.writeString(productName);
        dest.writeLong(cwareStoreId);
        dest.writeLong(cwareProductId);
        dest.writeString(cwareName);
        dest.writeInt(productType);
        dest.writeLong(skuId);
        dest.writeLong(levelPrice);
        // Booleans are stored as a byte, since only 1 or 0 is written for each flag.
        dest.writeByte(stockShowFlag ? (byte) 1 : (byte) 0);
        dest.writeInt(stockNum);
        dest.writeInt(saleNum);
        dest.writeString(productTag);
        // Each element is written through its own Parcelable writer, and the list is rebuilt with
        // ProductTagVo.CREATOR on read.
        dest.writeTypedList(productTagVoList);
        dest.writeString(imageUrl);
        dest.writeString(spec);
        dest.writeDouble(cwareQuantity);
        dest.writeString(onSaleTime);
        dest.writeString(notSaleTime);
        dest.writeInt(timeStamp);
        dest.writeValue(allowBuy);
        dest.writeInt(status);
        dest.writeByte(isCheck ? (byte) 1 : (byte) 0);
        dest.writeByte(isShowEdit ? (byte) 1 : (byte) 0);
        dest.writeByte(isLimit ? (byte) 1 : (byte) 0);
        dest.writeInt(limitNum);
        dest.writeValue(limitType);
        dest.writeString(limitRemark);
        dest.writeInt(newActivity);
        // The incoming flags are passed on so the nested rule is written under the same conditions
        // as this object.
        dest.writeParcelable(changeRule, flags);
    }

    // Same reads as the Parcel constructor but on an existing object, overwriting every field in
    // place; it must stay in step with writeToParcel just as the constructor does.
    public void readFromParcel(Parcel source) {
        Id = (Long) source.readValue(Long.class.getClassLoader());
        productId = source.readLong();
        productName = source.readString();
        cwareStoreId = source.readLong();
        cwareProductId = source.readLong();
        cwareName = source.readString();
        productType = source.readInt();
        skuId = source.readLong();
        levelPrice = source.readLong();
        stockShowFlag = source.readByte() != 0;
        stockNum = source.readInt();
        saleNum = source.readInt();
        productTag = source.readString();
        productTagVoList = source.createTypedArrayList(ProductTagVo.CREATOR);
        imageUrl = source.readString();
        spec = source.readString();
        cwareQuantity = source.readDouble();
        onSaleTime = source.readString();
        notSaleTime = source.readString();
        timeStamp = source.readInt();
        allowBuy = (Boolean) source.readValue(Boolean.class.getClassLoader());
        status = source.readInt();
        isCheck = source.readByte() != 0;
        isShowEdit = source.readByte() != 0;
        isLimit = source.readByte() != 0;
        limitNum = source.readInt();
        limitType = (Integer) source.readValue(Integer.class.getClassLoader());
        limitRemark = source.readString();
        newActivity = source.readInt();
        changeRule = (ProductChangeRule) source.readParcelable(ProductChangeRule.class.getClassLoader());
    }

    // Copies each Builder field through the public setters, including the ones the database
    // constructor skips, so a built object has all its fields set, even if only to a default.
    private BuyCar(Builder builder) {
        setId(builder.Id);
        setProductId(builder.productId);
        setProductName(builder.productName);
        setCwareStoreId(builder.cwareStoreId);
        setCwareProductId(builder.cwareProductId);
        setCwareName(builder.cwareName);
        setProductType(builder.productType);
        setSkuId(builder.skuId);
        setLevelPrice(builder.levelPrice);
        setStockShowFlag(builder.stockShowFlag);
        setStockNum(builder.stockNum);
        setSaleNum(builder.saleNum);
        setProductTag(builder.productTag);
        setProductTagVoList(builder.productTagVoList);
        setImageUrl(builder.imageUrl);
        setSpec(builder.spec);
        setCwareQuantity(builder.cwareQuantity);
        setOnSaleTime(builder.onSaleTime);
        setNotSaleTime(builder.notSaleTime);
        setTimeStamp(builder.timeStamp);
        setAllowBuy(builder.allowBuy);
        setStatus(builder.status);
        setCheck(builder.isCheck);
        setShowEdit(builder.isShowEdit);
        setLimit(builder.isLimit);
        setLimitNum(builder.limitNum);
        setLimitType(builder.limitType);
        setLimitRemark(builder.limitRemark);
        setNewActivity(builder.newActivity);
        setChangeRule(builder.changeRule);
    }

    // Collects values with chained with* calls and produces a BuyCar from build; fields that are
    // never set keep Java defaults (0, false, null), not BuyCar's own initializers.
    public static final class Builder {
        private Long Id;
        private long productId;
        private String productName;
        private long cwareStoreId;
        private long cwareProductId;
        private String cwareName;
        private int productType;
        private long skuId;
        private long levelPrice;
        private boolean stockShowFlag;
        private int stockNum;
        private int saleNum;
        private String productTag;
        private List<ProductTagVo> productTagVoList;
        private String imageUrl;
        private String spec;
        private double cwareQuantity;
        private String onSaleTime;
        private String notSaleTime;
        private int timeStamp;
        private Boolean allowBuy;
        private int status;
        private boolean isCheck;
        private boolean isShowEdit;
        private boolean isLimit;
        private int limitNum;
        private Integer limitType;
        private String limitRemark;
        private int newActivity;
        private ProductChangeRule changeRule;

        public Builder() {
        }

        public Builder withId(Long val) {
            Id = val;
            return this;
        }

        public Builder withProductId(long val) {
            productId = val;
            return this;
        }

        public Builder withProductName(String val) {
            productName = val;
            return this;
        }

        public Builder withCwareStoreId(long val) {
            cwareStoreId = val;
            return this;
        }

        public Builder withCwareProductId(long val) {
            cwareProductId = val;
            return this;
        }

        public Builder withCwareName(String val) {
            cwareName = val;
            return this;
        }

        public Builder withProductType(int val) {
            productType = val;
            return this;
        }

        public Builder withSkuId(long val) {
            skuId = val;
            return this;
        }

        public Builder withLevelPrice(long val) {
            levelPrice = val;
            return this;
        }

        public Builder withStockShowFlag(boolean val) {
            stockShowFlag = val;
            return this;
        }

        public Builder withStockNum(int val) {
            stockNum = val;
            return this;
        }

        public Builder withSaleNum(int val) {
            saleNum = val;
            return this;
        }

        public Builder withProductTag(String val) {
            productTag = val;
            return this;
        }

        public Builder withProductTagVoList(List<ProductTagVo> val) {
            productTagVoList = val;
            return this;
        }

        public Builder withImageUrl(String val) {
            imageUrl = val;
            return this;
        }

        public Builder withSpec(String val) {
            spec = val;
            return this;
        }

        public Builder withCwareQuantity(double val) {
            cwareQuantity = val;
            return this;
        }

        public Builder withOnSaleTime(String val) {
            onSaleTime = val;
            return this;
        }

        public Builder withNotSaleTime(String val) {
            notSaleTime = val;
            return this;
        }

        public Builder withTimeStamp(int val) {
            timeStamp = val;
            return this;
        }

        public Builder withAllowBuy(Boolean val) {
            allowBuy = val;
            return this;
        }

        public Builder withStatus(int val) {
            status = val;
            return this;
        }

        public Builder withIsCheck(boolean val) {
            isCheck = val;
            return this;
        }

        public Builder withIsShowEdit(boolean val) {
            isShowEdit = val;
            return this;
        }

        public Builder withIsLimit(boolean val) {
            isLimit = val;
            return this;
        }

        public Builder withLimitNum(int val) {
            limitNum = val;
            return this;
        }

        public Builder withLimitType(Integer val) {
            limitType = val;
            return this;
        }

        public Builder withLimitRemark(String val) {
            limitRemark = val;
            return this;
        }

        public Builder withNewActivity(int val) {
            newActivity = val;
            return this;
        }

        /**
         * Keeps the reference given, so the built object and the builder share the same rule
         * object.
         */
        public Builder withChangeRule(ProductChangeRule val) {
            changeRule = val;
            return this;
        }

        /**
         * Each call makes a new BuyCar from the current values; the tag list and rule are shared
         * by reference with the builder, so changing that list later also changes every object
         * built from it.
         */
        public BuyCar build() {
            return new BuyCar(this);
        }
    }
}
