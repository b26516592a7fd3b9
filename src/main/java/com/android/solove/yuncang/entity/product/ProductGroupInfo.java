/*
 * Plain data holder for a product group's display settings: a name, a background colour, a logo, a
 * share image, a watermark image URL, a row type and an allowShare int, with getters, setters and
 * a toString that prints every field.
 */
package com.android.solove.yuncang.entity.product;

public class ProductGroupInfo {
    private String activeName;
    /**
     * Stored as an int, not a boolean; no check here limits it to particular values.
     */
    private int allowShare;
    private String backgroundColor;
    private String logo;
    private int rowType;
    private String shareImg;
    private String watermarkImgUrl;

    public String getActiveName() {
        return activeName;
    }

    public int getAllowShare() {
        return allowShare;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getLogo() {
        return logo;
    }

    public int getRowType() {
        return rowType;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getWatermarkImgUrl() {
        return watermarkImgUrl;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public void setAllowShare(int allowShare) {
        this.allowShare = allowShare;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setRowType(int rowType) {
        this.rowType = rowType;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setWatermarkImgUrl(String watermarkImgUrl) {
        this.watermarkImgUrl = watermarkImgUrl;
    }

    @Override
    public String toString() {
        return "ProductGroupInfo{logo='" + logo + "', backgroundColor='" + backgroundColor + "', shareImg='" + shareImg + "', activeName='" + activeName + "', rowType=" + rowType + ", watermarkImgUrl='" + watermarkImgUrl + "', allowShare=" + allowShare + "}";
    }
}
