/*
 * Holds the outcome of a third-party payment as two strings, a status and an error message. The
 * class interprets neither, and both stay null until set.
 */
package com.android.solove.yuncang.entity.order;

/** 三方订单支付结果
 *
 * */
public class PayResult{
        private String channelErrorMessage;//错误消息
        private String payStatus;//支付状态

        public String getChannelErrorMessage() {
            return channelErrorMessage;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setChannelErrorMessage(final String channelErrorMessage) {
            this.channelErrorMessage = channelErrorMessage;
        }

        public void setPayStatus(final String payStatus) {
            this.payStatus = payStatus;
        }
}
