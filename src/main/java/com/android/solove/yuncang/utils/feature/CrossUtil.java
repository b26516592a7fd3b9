/*
 * Maps integer codes from cross-border order, refund, trade-mode and spec data to boolean checks
 * and Chinese display labels. Every method is static and keeps no state, so callers use the class
 * directly, and the INSTANCE singleton holds no fields. Order status and refund status are
 * separate code spaces: 6 means cancelled for an order but finished for a refund.
 */
package com.android.solove.yuncang.utils.feature;

import com.android.solove.yuncang.utils.DateUtil;

public final class CrossUtil {

    /**
     * Eagerly created single instance; the private constructor blocks any other, although every
     * member is static and needs no instance.
     */
    public static final CrossUtil INSTANCE = new CrossUtil();

    private CrossUtil() {

    }

    /**
     * 规格是否有效
     */
    public static final boolean isSpecValid(int value) {
        return value == 1;
    }

    /**
     * 订单状态是否是已取消
     */
    public static boolean isOrderCanceled(int status) {
        return status == 6;
    }

    /**
     * 订单状态是否是待支付
     */
    public static boolean isOrderWaitPay(int status) {
        return status == 1;
    }

    /**
     * 跨境退货退款是否完成退款
     */
    public static boolean isRefundFinish(int status) {
        // Refund status 6 matches the 已完成 label in getRefundOrderStatusShow, not the order-level
        // cancelled state that isOrderCanceled also tests with 6.
        return status == 6;
    }

    /**
     * 订单状态是否是待发货
     */
    public static boolean isOrderWaitSend(int status) {
        return status == 2;
    }

    /**
     * 订单状态是否是待收货
     */
    public static boolean isOrderWaitReceive(int status) {
        return status == 3;
    }

    /**
     * 跨境商品是否含税
     */
    public static boolean isIncludeTax(int type) {
        return type == 1;
    }

    /**
     * 订单状态是待发货并且传入时间在当前时间之后
     */
    public static boolean isStatusAndTimeComing(int status, String value) {
        // The date string is converted before the status is checked, so it is converted even when
        // status is not 2. Example: status 2 with a time one hour ahead of now gives true, while
        // the same time with status 3 gives false.
        long timeStamp = DateUtil.getTimestampFromDate(value);
        long currentTime = System.currentTimeMillis();
        return status == 2 && timeStamp > currentTime;
    }

    /**
     * 订单状态显示文字
     */
    public static String getOrderStatusShow(int status) {
        switch (status) {
            case 1:
                return "待支付";
            // Code 20 falls through to the same label as 2, so both show as awaiting shipment,
            // while isOrderWaitSend accepts only 2.
            case 20:
            case 2:
                return "待发货";
            case 3:
                return "已发货";
            case 4:
                return "已完成";
            case 5:
                return "已关闭";
            case 6:
                return "已取消";
            default:
                return "未知状态";
        }
    }

    /**
     * 获取交易模式名称
     */
    public static String getTradeModeName(int tradeMode) {
        switch (tradeMode) {
            case 1:
                return "保税贸易";
            case 2:
                return "一般贸易";
            case 3:
                return "海外直邮";
            default:
                return "未知方式";
        }
    }

    /**
     * 退货退款类型
     *
     * @param changeType int	申请类型 1-仅退款 2-退货退款 3-折扣补偿
     */
    public static String getRefundTypeName(int changeType) {
        switch (changeType) {
            case 1:
                return "仅退款";
            case 2:
                return "退货退款";
            case 3:
                return "折扣补偿";
            default:
                return "未知类型";
        }
    }

    /**
     * 退货退款订单状态
     * 待受理，待审核，待退货，待确认，待退款，已完成，已关闭，受理拒绝，审核不通过，拒绝收货，逾期寄回
     */
    public static String getRefundOrderStatusShow(int status) {
        switch (status) {
            case 1:
                return "待受理";
            case 2:
                return "待审核";
            case 3:
                return "待退货";
            case 4:
                return "待确认";
            case 5:
                return "待退款";
            case 6:
                return "已完成";
            case 7:
                return "已关闭";
            case 8:
                return "受理拒绝";
            case 9:
                return "审核不通过";
            case 10:
                return "拒绝收货";
            case 11:
                return "逾期寄回";
            // Codes outside 1 to 11 get the closed label rather than an unknown one, so an
            // unexpected status displays exactly like 7.
            default:
                return "已关闭";
        }
    }
}
