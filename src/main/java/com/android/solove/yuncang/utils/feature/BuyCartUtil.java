/*
 * Cart arithmetic and SKU purchase rules: freight and price totals over cart items grouped by
 * warehouse, item counts, and small predicates on stock, purchase permission and sale status.
 * transformBuyCarListToStoreGoodsList turns a flat list of BuyCar rows into per-warehouse
 * BuyCarStoreGoods, newest first. That grouped shape is the input the two store-level totals take.
 * Several methods read the whole local cart through BuyCarManager.getInstance().loadAll(). The
 * predicates build on each other: status and sale time decide whether an SKU is really on sale,
 * and that result is combined with the allow-buy flag and stock number in isSkuCanBuy and
 * isSkuCannotBuy.
 */
package com.android.solove.yuncang.utils.feature;

import android.text.TextUtils;

import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.entity.order.ProductIxleZo;
import com.android.solove.yuncang.entity.product.BuyCarStoreGoods;
import com.android.solove.yuncang.entity.product.ProductChangeRule;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.utils.DateUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import app.db.BuyCarManager;

/**
 * 购物车中sku辅助判断
 */

public class BuyCartUtil {

    /** 计算快递费用 */
    public static int getBuyStoreChangeAndPresentFreight(List<BuyCarStoreGoods> shopGoodsList) {
        // A list that NetUtil.isListEmpty treats as empty gives zero freight.
        if (NetUtil.isListEmpty(shopGoodsList)) {
            return 0;
        }
        int freight = 0;
        for (BuyCarStoreGoods goods : shopGoodsList) {
            // Stores with no cart items are skipped entirely, so their present rules add no
            // freight either.
            if (NetUtil.isListEmpty(goods.getBuyCars())) {
                continue;
            }
            // 计算赠品的快递费用
            if (NetUtil.isListNotEmpty(goods.getPresentRules())) {
                for (ProductIxleZo ixleZo : goods.getPresentRules()) {
                    for (ProductIxleZo.ListBean present : ixleZo.getList()) {
                        if (present.getProductNum() <= 0) {
                            continue;
                        }
                        // Present freight scales with quantity: a base fee of 500 and a quantity
                        // of 3 add 1500.
                        freight += present.getBaseFreightFee() * present.getProductNum();
                    }
                }
            }
            // 遍历购物车sku 计算换购商品的快递费用
            for (BuyCar buyCar : goods.getBuyCars()) {
                ProductChangeRule changeRule = buyCar.getChangeRule();
                if (changeRule == null) {
                    continue;
                }
                if (NetUtil.isListEmpty(changeRule.getChangeProductList())) {
                    continue;
                }
                for (ProductChangeRule.ChangeProductListBean changeProduct : changeRule.getChangeProductList()) {
                    if (changeProduct.getProductNum() <= 0) {
                        continue;
                    }
                    // Unlike presents, each change product with a positive quantity adds its base
                    // fee once, whatever the quantity: a fee of 500 and a quantity of 3 add 500.
                    freight += changeProduct.getBaseFreightFee();
                }
            }
        }
        return freight;
    }

    /** 计算购物车商品总价(折扣商品+兑换商品) */
    public static long getBuyStoreTotalPrice(List<BuyCarStoreGoods> shopGoodsList) {

        if (NetUtil.isListEmpty(shopGoodsList)) {
            return 0;
        }

        long totalPrice = 0;
        // 遍历购物车仓库
        for (BuyCarStoreGoods goods : shopGoodsList) {

            if (NetUtil.isListEmpty(goods.getBuyCars())) {
                continue;
            }

            // 遍历购物车sku 计算总价格
            for (BuyCar buyCar : goods.getBuyCars()) {

                // getLimitType returns a reference type, so the null check has to come first;
                // otherwise unboxing a null value in the comparison would throw.
                if (buyCar.getLimitType() != null && buyCar.getLimitType() == 2) {
                    // limitType 为 2 的商品不计入总价
                    continue;
                }

                int saleNum = buyCar.getSaleNum();
                long price = buyCar.getLevelPrice();
                // Items with a quantity of zero or less, or a negative price, add nothing; the
                // continue also skips their change products.
                if (saleNum <= 0 || price < 0) {
                    continue;
                }
                totalPrice += price * saleNum;

                // 计算兑换商品
                ProductChangeRule changeRule = buyCar.getChangeRule();
                if (changeRule == null) {
                    continue;
                }
                if (NetUtil.isListEmpty(changeRule.getChangeProductList())) {
                    continue;
                }
                for (ProductChangeRule.ChangeProductListBean changeProduct : changeRule.getChangeProductList()) {
                    if (changeProduct.getProductNum() <= 0) {
                        continue;
                    }
                    // Change products add quantity times agent-level price, e.g. 2 × 1990 adds
                    // 3980. They count only under an item that passed the checks above.
                    totalPrice += changeProduct.getProductNum() * changeProduct.getAgentLevelPrice();
                }
            }
        }

        return totalPrice;
    }

    /** 统计购物车中SKU总数量 重复SKU也要计算进去,  限量、缺货商品不计入数量 */
    public static int getBuyTotalNum(List<BuyCar> buyCarList){

        if (NetUtil.isListEmpty(buyCarList)){
            return 0;
        }
        int skuNum = 0;
        for (BuyCar buyCar : buyCarList) {
            // Out-of-stock and not-allowed rows are excluded. Every other row adds its saleNum, so
            // one SKU with quantity 3 counts as 3.
            if (isSkuStockOut(buyCar)) {
                // 缺货的sku
                continue;
            }
            if (isSkuNotAllowBuy(buyCar)) {
                // 限量的sku
                continue;
            }
            skuNum += buyCar.getSaleNum();
        }
        return skuNum;
    }


    /** 统计购物车中SKU总数量 重复SKU也要计算进去,  限量、缺货商品不计入数量 */
    public static int getBuyTotalNum(){
        // Loads every row of the local cart, not only the checked ones.
        List<BuyCar> buyCarList = BuyCarManager.getInstance().loadAll();
        return getBuyTotalNum(buyCarList);
    }

    /** 计算购物车总价 */
    public static long getBuyTotalPrice(List<BuyCar> buyCarList){
        if (NetUtil.isListEmpty(buyCarList)){
            return 0;
        }
        long totalPrice = 0;
        for (BuyCar buyCar : buyCarList) {
            // Unlike getBuyStoreTotalPrice, this sums every row with no limit, stock or quantity
            // filtering and leaves out change products.
            totalPrice += buyCar.getLevelPrice() * buyCar.getSaleNum();
        }
        return totalPrice;
    }

    /** 查找选中的购物车sku */
    public static  List<BuyCar> getChooseBuyCarList(){
        List<BuyCar> localBuyCarList =  BuyCarManager.getInstance().loadAll();
        List<BuyCar> chooseBuyCarList = new ArrayList<>();
        if (NetUtil.isListNotEmpty(localBuyCarList)){
            for (BuyCar buyCar : localBuyCarList) {
                // Only rows with the check flag set are collected; the result is a new list, empty
                // when nothing is selected.
                if (buyCar.isCheck()) {
                    chooseBuyCarList.add(buyCar);
                }
            }
        }
        return chooseBuyCarList;
    }

    /** 规则 判断sku是否是限量 */
    public static boolean isSkuNotAllowBuy(final BuyCar buyCar) {
        Boolean allowBuy = buyCar.getAllowBuy();
        return isSkuNotAllowBuy(allowBuy);
    }

    public static boolean isSkuNotAllowBuy(final Boolean allowBuy) {
        // A null flag means unset, so only an explicit false marks the SKU as not allowed;
        // isSkuAllowBuy is the exact negation.
        return allowBuy != null && !allowBuy;
    }

    /** 规则 判断sku是否允许购买，未设置时视为允许 */
    public static boolean isSkuAllowBuy(final Boolean allowBuy) {
        return allowBuy == null || allowBuy;
    }

    /** 规则 判断sku是否可以购买 */
    public static boolean isSkuCanBuy(final BuyCar buyCar) {
        // All three must hold: really on sale, allowed (null counts as allowed), and stock above
        // zero.
        return isSkuRealOnSale(buyCar)
                && isSkuAllowBuy(buyCar.getAllowBuy())
                && isSkuStockEnough(buyCar.getStockNum());
    }

    /** 规则 判断sku是否是无法购买 */
    public static boolean isSkuCannotBuy(final BuyCar buyCar) {
        // This negates isSkuCanBuy term by term; stock ≤ 0 is the stock-out case exactly when
        // stock > 0 fails.
        return !isSkuRealOnSale(buyCar)
                || isSkuNotAllowBuy(buyCar)
                || isSkuStockOut(buyCar);
    }

    /** 规则 判断sku是否是缺货 */
    public static boolean isSkuStockOut(final BuyCar buyCar) {
        return isSkuStockOut(buyCar.getStockNum());
    }

    /** 规则 判断sku是否是缺货 */
    public static boolean isSkuStockOut(int stockNum) {
        return stockNum <= 0;
    }

    /** 规则 判断sku是否库存达标，可以购买 */
    public static boolean isSkuStockEnough(int stockNum) {
        return stockNum > 0;
    }



    /** 规则 判断sku是否是商品标记上架 */
    public static boolean isSkuOnSaleStatus(final int status) {
        return status == 1;
    }

    /** 规则 判断sku是否是商品标记下架 */
    public static boolean isSkuOffSaleStatus(final int status) {
        return status == 0;
    }

    /** 规则 判断sku是否定时上架且已到上架时间 */
    public static boolean isSkuTimeOnSaleStatus(final int status, final String saleTime) {
        // Status 2 is the scheduled case; it counts as on sale only once DateUtil says saleTime is
        // before now.
        return status == 2 && DateUtil.isTimeBeforeNow(saleTime);
    }

    /** 规则 判断sku是否实际在售 */
    public static boolean isSkuRealOnSale(final BuyCar buyCar) {
        return isSkuRealOnSale(buyCar.getStatus(), buyCar.getOnSaleTime());
    }

    /** 规则 判断sku是否实际在售 */
    public static boolean isSkuRealOnSale(final int status, final String saleTime) {
        // On sale means status 1, or status 2 with a sale time that has passed; status 0 and any
        // other code never count.
        return isSkuOnSaleStatus(status) || isSkuTimeOnSaleStatus(status, saleTime);
    }

    /** 规则 判断sku是否下架 */
    public static boolean isSkuOffSale(final int status, final String saleTime) {
        // True for status 0, or for any status whose saleTime is already before now.
        return isSkuOffSaleStatus(status) || DateUtil.isTimeBeforeNow(saleTime);
    }

    /** 规则 判断sku是否即将上架 */
    public static boolean isSkuTimeComingSoon(final int status, final String saleTime) {
        // Status 2 with a sale time still in the future; together with isSkuTimeOnSaleStatus this
        // splits status 2 by time.
        return status == 2 && DateUtil.isTimeAfterNow(saleTime);
    }



    /** 自定义规则 判断sku是设置不允许新用户购买 */
    public static boolean isSkuNewUserButNotAllowBuy(Boolean isAllowBuy) {
        // Same test as isSkuNotAllowBuy: only an explicit false returns true.
        return isAllowBuy != null && !isAllowBuy;
    }

    /**
     * 获取购物车中sku的条数
     */
    public static int getBuySkuNum() {
        List<BuyCar> buyCarList = BuyCarManager.getInstance().loadAll();
        if (NetUtil.isListEmpty(buyCarList)) {
            return 0;
        }
        // Counts rows, not quantities: one SKU with quantity 5 counts as 1, unlike getBuyTotalNum.
        return buyCarList.size();
    }

    /**
     * 是否是兑换商品
     */
    public static boolean isChangeRuleGoods(String changeRuleListBeans) {
        if (TextUtils.isEmpty(changeRuleListBeans)) {
            return false;
        }
        // Any non-empty string other than "0" marks an item with a change rule.
        return changeRuleListBeans.equals("0") ? false : true;
    }


    /** 转化 */
    public static ArrayList<BuyCarStoreGoods> transformBuyCarListToStoreGoodsList(final List<BuyCar> buyCarList){

        ArrayList<BuyCarStoreGoods> shopGoodsList = new ArrayList<>();

        // 获取所有的仓库ID
        HashSet<Long> storeIds = new HashSet<>();
        // Collecting the ids in a HashSet yields one group per distinct warehouse id.
        for (BuyCar buyCar : buyCarList) {
            storeIds.add(buyCar.getCwareStoreId());
        }

        // 根据仓库ID 分组
        for (Long storeId : storeIds) {
            List<BuyCar> buyCars = new ArrayList<>();
            for (BuyCar buyCar : buyCarList) {
                if (buyCar.getCwareStoreId() == storeId){
                    buyCars.add(buyCar);
                }
            }

            // 按商品时间戳排序，时间戳大的在前面
            Collections.sort(buyCars, new Comparator<BuyCar>() {
                @Override
                public int compare(BuyCar o1, BuyCar o2) {
                    return o2.getTimeStamp() - o1.getTimeStamp();
                }
            });

            // Each group holds at least one item, because its id came from the list; the first
            // item supplies the name, the id and the newest timestamp.
            if (NetUtil.isListNotEmpty(buyCars)) {
                // 排序后第一个商品的时间戳最大，作为仓库时间戳
                int storeTimeStamp = buyCars.get(0).getTimeStamp();

                // 组装购物车仓库
                BuyCarStoreGoods shopGoods = new BuyCarStoreGoods.Builder()
                        .withBuyCars(buyCars)
                        .withCwareName(buyCars.get(0).getCwareName())
                        .withCwareStoreId(buyCars.get(0).getCwareStoreId())
                        .withStoreTimeStamp(storeTimeStamp)
                        .build();

                shopGoodsList.add(shopGoods);
            }
        }

        // 仓库按照仓库时间戳 大的排序在前面
        Collections.sort(shopGoodsList, new Comparator<BuyCarStoreGoods>() {
            @Override
            public int compare(final BuyCarStoreGoods o1, final BuyCarStoreGoods o2) {
                return o2.getStoreTimeStamp() - o1.getStoreTimeStamp();
            }
        });

        return shopGoodsList;
    }


    /**
     * Builds an event tagged "upload_buyCar" with an empty payload and hands it to EventBus.getDefault().postSticky.
     */
    public static void uploadBuyCar(){
        // Posting sticky keeps this event as the latest of its type, so subscribers that register
        // later still receive it.
        BaseEvent buyCarEvent = new BaseEvent("upload_buyCar", "");
        EventBus.getDefault().postSticky(buyCarEvent);
    }
}
