/*
 * Holds one product offered for a store upgrade, together with a list of prices, one for each
 * level. Getters and setters pass values straight through. getPriceList returns the same list
 * reference that was set, so changes to it are seen by every holder, and it stays null if never
 * set.
 */
package com.android.solove.yuncang.entity.store;

import java.util.List;

/**
 * 仓储升级商品
 */
public class StoreUpgradeGoods {

    private int id;         //商品id
    private String imgCover;//商品图片地址
    private List<PriceListBean> priceList; //对应级别，商品的价格
    private String productName; //商品名称
    private String spec;        //商品规格
    private String unitName;    //计量单位

    public int getId() {
        return id;
    }

    public String getImgCover() {
        return imgCover;
    }

    public List<PriceListBean> getPriceList() {
        return priceList;
    }

    public String getProductName() {
        return productName;
    }

    public String getSpec() {
        return spec;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgCover(String imgCover) {
        this.imgCover = imgCover;
    }

    public void setPriceList(List<PriceListBean> priceList) {
        this.priceList = priceList;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }


    /**
     * Pairs a level id with an int price. Nothing here stops two entries from sharing a levelId,
     * so callers looking up a price must decide which match to use.
     */
    public static class PriceListBean {
        private int levelId;    //等级id
        private int levelPrice; //在该等级下，商品的价格

        public int getLevelId() {
            return levelId;
        }

        public int getLevelPrice() {
            return levelPrice;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public void setLevelPrice(int levelPrice) {
            this.levelPrice = levelPrice;
        }
    }
}
