/*
 * Holds one courier company entry: an index string, a name, a Chinese name and an express code,
 * all set together by the sole constructor and changeable afterwards through setters.
 */
package com.android.solove.yuncang.entity.order;

/**
 * des:物流公司信息
 */
public class ExpressCompany {

    private String index;
    private String name;
    private String chineseName;
    private String expressCode;

    /**
     * The only constructor, so every instance starts with all four values supplied, though any of
     * them may still be null.
     */
    public ExpressCompany(String index, String name, String chineseName, String expressCode) {
        this.index = index;
        this.name = name;
        this.chineseName = chineseName;
        this.expressCode = expressCode;
    }

    public String getChineseName() {
        return chineseName;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public String getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }
}
