/*
 * Holds one pack spec of a product, with its own cover image, price, tax and quantity limits, as
 * plain fields with accessors.
 */
package com.android.solove.yuncang.entity.cross;

/**
 * 描述: 多规格对象
 */
public class CrossProductSpec {

    private String imgCover;
    /**
     * isValid is an int rather than a boolean, and no constants or checks here define its values.
     */
    private int isValid;
    /**
     * No check ties limitQuantity to startQuantity or keeps either one non-negative, so callers
     * must enforce any bound.
     */
    private int limitQuantity;
    private String packageName;
    private int packageNum;
    /**
     * packageSpecId is a long held as given; nothing here checks that it is unique within a list
     * of specs.
     */
    private long packageSpecId;
    /**
     * sellingPrice and totalTax are whole longs kept separately; this class does not add them
     * together or convert units.
     */
    private long sellingPrice;
    private int startQuantity;
    private long totalTax;

    public String getImgCover() {
        return imgCover;
    }

    public int getIsValid() {
        return isValid;
    }

    public int getLimitQuantity() {
        return limitQuantity;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPackageNum() {
        return packageNum;
    }

    public long getPackageSpecId() {
        return packageSpecId;
    }

    public long getSellingPrice() {
        return sellingPrice;
    }

    public int getStartQuantity() {
        return startQuantity;
    }

    public long getTotalTax() {
        return totalTax;
    }

    public void setImgCover(String imgCover) {
        this.imgCover = imgCover;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setLimitQuantity(int limitQuantity) {
        this.limitQuantity = limitQuantity;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackageNum(int packageNum) {
        this.packageNum = packageNum;
    }

    public void setPackageSpecId(long packageSpecId) {
        this.packageSpecId = packageSpecId;
    }

    public void setSellingPrice(long sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setStartQuantity(int startQuantity) {
        this.startQuantity = startQuantity;
    }

    public void setTotalTax(long totalTax) {
        this.totalTax = totalTax;
    }
}
