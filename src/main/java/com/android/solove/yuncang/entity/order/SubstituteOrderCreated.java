/*
 * Carries a single string, payOtherOrderNo, which stays null until its setter stores it and its
 * getter returns it unchanged.
 */
package com.android.solove.yuncang.entity.order;

/**
 * 替人下单 创建 信息实体
 */

public class SubstituteOrderCreated {

    private String payOtherOrderNo;

    public String getPayOtherOrderNo() {
        return payOtherOrderNo;
    }

    public void setPayOtherOrderNo(String payOtherOrderNo) {
        this.payOtherOrderNo = payOtherOrderNo;
    }

}
