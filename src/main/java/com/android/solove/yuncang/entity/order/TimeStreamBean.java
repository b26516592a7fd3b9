/*
 * Pairs a time node's name with its time value, both plain strings kept without parsing or format
 * checks.
 */
package com.android.solove.yuncang.entity.order;

/**
 * 记录每笔订单 的 流转记录  时间流
 *
 *
 */
public class TimeStreamBean {

    private String timeNodeName;
    private String timeValue;

    public String getTimeNodeName() {
        return timeNodeName;
    }

    public String getTimeValue() {
        return timeValue;
    }

    public void setTimeNodeName(String timeNodeName) {
        this.timeNodeName = timeNodeName;
    }

    public void setTimeValue(String timeValue) {
        this.timeValue = timeValue;
    }

    /**
     * Quotes both fields, so name a and value b give TimeStreamBean{timeNodeName='a',
     * timeValue='b'}; a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "TimeStreamBean{" +
                "timeNodeName='" + timeNodeName + '\'' +
                ", timeValue='" + timeValue + '\'' +
                '}';
    }
}
