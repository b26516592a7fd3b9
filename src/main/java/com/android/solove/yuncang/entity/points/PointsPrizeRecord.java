/*
 * Holds one prize record with plain getters and setters and no logic. All numeric fields are
 * primitives, so an instance made with new reads 0 for ids, prizeType and couponStatus and null
 * for the name, image, winNo and time Strings.
 */
package com.android.solove.yuncang.entity.points;

/**
 * 功能描述：积分奖品记录
 */

public class PointsPrizeRecord {

    private long id;
    private String prizeName;
    private String prizeImg;
    private String winNo;
    /**
     * Int code stored as given; this class defines no values for it, so 0 cannot be told apart
     * from unset.
     */
    private int prizeType;
    private String createTime;
    private long productId;
    /**
     * Stored separately from productId; nothing here ties which of the two is filled to prizeType.
     */
    private long agentCouponId;
    /**
     * Like prizeType, an unset status reads as 0.
     */
    private int couponStatus;

    public long getAgentCouponId() {
        return agentCouponId;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getPrizeImg() {
        return prizeImg;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public long getProductId() {
        return productId;
    }

    public String getWinNo() {
        return winNo;
    }

    public void setAgentCouponId(long agentCouponId) {
        this.agentCouponId = agentCouponId;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPrizeImg(String prizeImg) {
        this.prizeImg = prizeImg;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setWinNo(String winNo) {
        this.winNo = winNo;
    }
}
