/*
 * Holds the full details of a goods item priced in points and makes it Parcelable, so it can be
 * passed between Android components. writeToParcel writes the 19 fields in declaration order. The
 * Parcel constructor, used by CREATOR, reads them back in that same order, and so does
 * readFromParcel, which refills an existing instance. Boxed numbers travel through
 * writeValue/readValue, strings and string lists through their typed calls, and the boolean as one
 * byte. The id list and the ConfigVOList list go through writeList/readList.
 */
package com.android.solove.yuncang.entity.points;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PointsGoodsDetail implements Parcelable {
    private Long productId;
    private Long skuId;
    private String productName;

    private String imageUrl;
    private List<Long> supportLevelIds;
    private Integer limitBuyCount;
    private Long retailPrice;
    private Integer useIntegral;
    private Long useAmount;
    private String propertiesName;
    private String videoUrl;
    private List<String> bannerList;
    private List<String> descList;
    private Integer stockNum;
    private Integer saleNum;
    private Long cwareStoreId;
    private String unitName;
    private boolean stockShowFlag;
    /**
     * Uses the element type from PointsGoodsBase. Because ConfigVOList is Parcelable, writeList
     * can store each entry and readList can rebuild it with that class's loader.
     */
    private List<PointsGoodsBase.ConfigVOList> configVOList;



    public String getPropertiesName() {
        return propertiesName;
    }

    public void setPropertiesName(String propertiesName) {
        this.propertiesName = propertiesName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<String> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<String> bannerList) {
        this.bannerList = bannerList;
    }

    public List<String> getDescList() {
        return descList;
    }

    public void setDescList(List<String> descList) {
        this.descList = descList;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getLimitBuyCount() {
        return limitBuyCount;
    }

    public void setLimitBuyCount(Integer limitBuyCount) {
        this.limitBuyCount = limitBuyCount;
    }

    public List<Long> getSupportLevelIds() {
        return supportLevelIds;
    }

    public void setSupportLevelIds(List<Long> supportLevelIds) {
        this.supportLevelIds = supportLevelIds;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(Integer saleNum) {
        this.saleNum = saleNum;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Integer getStockNum() {
        return stockNum;
    }

    public void setStockNum(Integer stockNum) {
        this.stockNum = stockNum;
    }

    public Integer getUseIntegral() {
        return useIntegral;
    }

    public void setUseIntegral(Integer useIntegral) {
        this.useIntegral = useIntegral;
    }

    public Long getUseAmount() {
        return useAmount;
    }

    public void setUseAmount(Long useAmount) {
        this.useAmount = useAmount;
    }

    public Long getCwareStoreId() {
        return cwareStoreId;
    }

    public void setCwareStoreId(Long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public Long getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(Long retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public boolean isStockShowFlag() {
        return stockShowFlag;
    }

    public void setStockShowFlag(boolean stockShowFlag) {
        this.stockShowFlag = stockShowFlag;
    }

    /**
     * Lets callers build an instance field by field; the Parcel constructor below is the other way
     * to create one.
     */
    public PointsGoodsDetail() {
    }

    public List<PointsGoodsBase.ConfigVOList> getConfigVOList() {
        return configVOList;
    }

    public void setConfigVOList(List<PointsGoodsBase.ConfigVOList> configVOList) {
        this.configVOList = configVOList;
    }



    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This sequence of writes is the Parcel layout. A field added, removed or moved here must
     * change at the same spot in both the Parcel constructor and readFromParcel; otherwise every
     * later read picks up the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each boxed number, which lets a null id survive the
        // round trip and lets readValue return the boxed type the reader casts to.
        dest.writeValue(productId);
        dest.writeValue(skuId);

        dest.writeString(productName);
        dest.writeString(imageUrl);
        // writeList tags each element, so the reader must pass a class loader; Long's loader is
        // enough for boxed ids.
        dest.writeList(supportLevelIds);
        dest.writeValue(limitBuyCount);
        dest.writeValue(retailPrice);
        dest.writeValue(useIntegral);
        dest.writeValue(useAmount);
        dest.writeString(propertiesName);
        dest.writeString(videoUrl);
        dest.writeStringList(bannerList);
        dest.writeStringList(descList);
        dest.writeValue(stockNum);
        dest.writeValue(saleNum);
        dest.writeValue(cwareStoreId);
        dest.writeString(unitName);
        // The boolean is stored as a single byte, 1 for true and 0 for false; the readers treat
        // any nonzero byte as true.
        dest.writeByte(this.stockShowFlag ? (byte) 1 : (byte) 0);
        // Written last, so it must also be read last.
        dest.writeList(this.configVOList);
    }

    /**
     * Repeats the Parcel constructor's reads on an existing instance, so keep both in step with
     * writeToParcel. For example, the 18th value read must be the stockShowFlag byte.
     */
    public void readFromParcel(Parcel source) {
        this.productId = (Long) source.readValue(Long.class.getClassLoader());
        this.skuId = (Long) source.readValue(Long.class.getClassLoader());
        this.productName = source.readString();
        this.imageUrl = source.readString();
        // A new list is assigned first because readList adds into the list it is given. The field
        // therefore ends up as a new list, not null and not the old contents.
        this.supportLevelIds = new ArrayList<Long>();
        source.readList(this.supportLevelIds, Long.class.getClassLoader());
        this.limitBuyCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.retailPrice = (Long) source.readValue(Long.class.getClassLoader());
        this.useIntegral = (Integer) source.readValue(Integer.class.getClassLoader());
        this.useAmount = (Long) source.readValue(Long.class.getClassLoader());
        this.propertiesName = source.readString();
        this.videoUrl = source.readString();
        // createStringArrayList builds and returns its own list, so unlike the id list no list is
        // made beforehand.
        this.bannerList = source.createStringArrayList();
        this.descList = source.createStringArrayList();
        this.stockNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.saleNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.cwareStoreId = (Long) source.readValue(Long.class.getClassLoader());
        this.unitName = source.readString();
        this.stockShowFlag = source.readByte() != 0;
        // Same pattern as supportLevelIds, but it passes ConfigVOList's class loader so each
        // Parcelable entry can be recreated.
        this.configVOList = new ArrayList<PointsGoodsBase.ConfigVOList>();
        source.readList(this.configVOList, PointsGoodsBase.ConfigVOList.class.getClassLoader());
    }

    /**
     * The platform uses this to turn a Parcel back into an instance through the Parcel constructor
     * and to make typed arrays.
     */
    public static final Parcelable.Creator<PointsGoodsDetail> CREATOR
            = new Parcelable.Creator<PointsGoodsDetail>() {
        public PointsGoodsDetail createFromParcel(Parcel source) {
            return new PointsGoodsDetail(source);
        }

        public PointsGoodsDetail[] newArray(int size) {
            return new PointsGoodsDetail[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes: two boxed ids, two strings, the id list, four
     * boxed numbers, two strings, two string lists, three boxed numbers, a string, the flag byte
     * and the config list.
     */
    public PointsGoodsDetail(Parcel in) {
        this.productId = (Long) in.readValue(Long.class.getClassLoader());
        this.skuId = (Long) in.readValue(Long.class.getClassLoader());
        this.productName = in.readString();
        this.imageUrl = in.readString();
        this.supportLevelIds = new ArrayList<Long>();
        in.readList(this.supportLevelIds, Long.class.getClassLoader());
        this.limitBuyCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.retailPrice = (Long) in.readValue(Long.class.getClassLoader());
        this.useIntegral = (Integer) in.readValue(Integer.class.getClassLoader());
        this.useAmount = (Long) in.readValue(Long.class.getClassLoader());
        this.propertiesName = in.readString();
        this.videoUrl = in.readString();
        this.bannerList = in.createStringArrayList();
        this.descList = in.createStringArrayList();
        this.stockNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.saleNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cwareStoreId = (Long) in.readValue(Long.class.getClassLoader());
        this.unitName = in.readString();
        this.stockShowFlag = in.readByte() != 0;
        this.configVOList = new ArrayList<PointsGoodsBase.ConfigVOList>();
        in.readList(this.configVOList, PointsGoodsBase.ConfigVOList.class.getClassLoader());
    }
}
