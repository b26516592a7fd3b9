/*
 * Static checks on order product types and sub types, plus a lookup of a ProductIxleZo rule by its
 * id. Each type check compares the value against a fixed code.
 */
package com.android.solove.yuncang.utils;

import com.android.solove.yuncang.entity.order.ProductIxleZo;
import com.android.solove.yuncang.network.NetUtil;

import java.util.List;

public class PickupOrderUtil {

    /**
     * Both null and 1 count as normal. The other product-type checks return false for null.
     */
    public static boolean isOrderProductTypeNormal(Integer productType) {
        return productType == null || productType == 1;
    }

    public static boolean isOrderProductTypeChange(Integer productType){
        return productType != null && productType == 3;
    }

    public static boolean isOrderProductTypeNewUser(Integer productType) {
        return productType != null && productType == 4;
    }

    public static boolean isOrderProductTypePresent(Integer productType) {
        return productType != null && productType == 2;
    }

    /**
     * Returns the first rule whose ruleId equals the given id. Returns null when
     * NetUtil.isListEmpty reports the list empty or nothing matches, and ignores later duplicates.
     */
    public static ProductIxleZo findIxleZoById(long ruleId, List<ProductIxleZo> rules) {
        ProductIxleZo ixleZo = null;
        if (!NetUtil.isListEmpty(rules)) {
            for (ProductIxleZo rule : rules) {
                if (rule.getRuleId() == ruleId) {
                    ixleZo = rule;
                    break;
                }
            }
        }
        return ixleZo;
    }

    public static boolean isOrderSubTypeBelongTelmeLixBuyOrder(int subType) {
        return subType == 60;
    }

    public static boolean isOrderSubTypeBelongTelmeLixPickUpOrder(int subType) {
        return subType == 61;
    }

    public static boolean isOrderSubTypeBelongTelmeLixAllOrder(int subType) {
        return isOrderSubTypeBelongTelmeLixBuyOrder(subType) || isOrderSubTypeBelongTelmeLixPickUpOrder(subType);
    }
}
