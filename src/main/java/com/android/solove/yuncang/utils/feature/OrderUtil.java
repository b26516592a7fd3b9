/*
 * Stateless order helpers reached through the single INSTANCE, since the constructor is private.
 */
package com.android.solove.yuncang.utils.feature;

import com.android.solove.yuncang.entity.user.AddressBean;

/**
 * @description: 订单相关辅助类。
 */
public final class OrderUtil {

    public static final OrderUtil INSTANCE = new OrderUtil();

    private OrderUtil() {}

    /**
     * 地址相关公共方法。
     * @param address 地址 bean.
     */
    public final boolean isAddressNew(AddressBean address) {
        if (address == null) {
            return false;
        }
        // All three ids must be above 100000, so province 100001, city 100001 and area 100000
        // returns false.
        return address.getProvId() > 100000 && address.getCityId() > 100000 && address.getAreaId() > 100000;
    }

    /**
     * 是否显示提货订单分享按钮
     * @param orderStatus 订单状态
     * @return true 显示，false 不显示
     */
    public final boolean shouldPickupOrderShowShareBtn(int orderStatus) {
        // Returns true only for status 10, 11, 20 or 21; status 12, for example, returns false.
        boolean groupFailed = orderStatus == 10 ||
                orderStatus == 11;
        boolean refundFailed = orderStatus == 20 ||
                orderStatus == 21;

        return groupFailed || refundFailed;
    }

}
