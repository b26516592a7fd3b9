/*
 * Looks up a rule by id in a list and classifies pickup-order product types and order sub-types by
 * fixed codes.
 */
package com.android.solove.yuncang.utils.feature;

import com.android.solove.yuncang.entity.order.ProductIxleZo;
import com.android.solove.yuncang.network.NetUtil;

import java.util.List;

public class PickupOrderUtil {

    /**
     * Linear scan that returns the first rule whose id equals ruleId. It returns null when
     * NetUtil.isListEmpty reports the list empty or when nothing matches, so callers must handle
     * null.
     */
    public static ProductIxleZo findIxleZoById(long ruleId, List<ProductIxleZo> ixleZoList) {
        if (NetUtil.isListEmpty(ixleZoList)) {
            return null;
        }
        for (ProductIxleZo rule : ixleZoList) {
            if (rule.getRuleId() == ruleId) {
                return rule;
            }
        }
        return null;
    }

    /**
     * 是否是常规类型的提货单
     */
    public static boolean isOrderProductTypeNormal(Integer productType) {
        // A missing product type counts as normal, unlike the three checks below, which return
        // false for null before unboxing.
        if (productType == null) {
            return true;
        }
        return productType == 1;
    }

    public static boolean isOrderProductTypePresent(Integer productType) {
        return productType != null && productType == 2;
    }

    public static boolean isOrderProductTypeChange(Integer productType) {
        return productType != null && productType == 3;
    }

    public static boolean isOrderProductTypeNewUser(Integer productType) {
        return productType != null && productType == 4;
    }

    public static boolean isOrderSubTypeBelongTelmeLixBuyOrder(int orderSubType) {
        return orderSubType == 60;
    }

    public static boolean isOrderSubTypeBelongTelmeLixPickUpOrder(int orderSubType) {
        return orderSubType == 61;
    }

    /**
     * True for sub-types 60 and 61 only, combining the buy and pick-up checks.
     */
    public static boolean isOrderSubTypeBelongTelmeLixAllOrder(int orderSubType) {
        return isOrderSubTypeBelongTelmeLixBuyOrder(orderSubType) || isOrderSubTypeBelongTelmeLixPickUpOrder(orderSubType);
    }
}
