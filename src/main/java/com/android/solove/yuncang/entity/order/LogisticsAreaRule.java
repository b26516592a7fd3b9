/*
 * Plain mutable holder for one logistics area restriction rule: an id, a remark, an int limit
 * mode, and lists of province, city and area names plus product ids, all set and read through
 * accessors with no validation.
 */
package com.android.solove.yuncang.entity.order;

import java.util.List;

public class LogisticsAreaRule {
    /**
     * Primitive long, so an id that was never set reads as 0, not null.
     */
    private long id;

    private String remark;

    /**
     * 是否限制某个省份
     */
    private int limitType;
    /**
     * 需要限制的地址省份
     */
    private List<String> provinceList;
    /**
     * 需要限制的某个城市
     */
    private List<String> cityList;
    /**
     * 需要限制的区域
     */
    private List<String> areaList;
    /**
     * 需要限制的产品列表
     */
    private List<Long> productIdList;


    /**
     * Returns the stored list itself, so changes made by callers alter this rule; null until set.
     */
    public List<String> getAreaList() {
        return areaList;
    }

    public List<String> getCityList() {
        return cityList;
    }

    public long getId() {
        return id;
    }

    public int getLimitType() {
        return limitType;
    }

    public List<Long> getProductIdList() {
        return productIdList;
    }

    public List<String> getProvinceList() {
        return provinceList;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Stores the given reference without copying; null is accepted.
     */
    public void setAreaList(List<String> areaList) {
        this.areaList = areaList;
    }

    public void setCityList(List<String> cityList) {
        this.cityList = cityList;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Any int is stored as given; nothing here checks its range.
     */
    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public void setProductIdList(List<Long> productIdList) {
        this.productIdList = productIdList;
    }

    public void setProvinceList(List<String> provinceList) {
        this.provinceList = provinceList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
