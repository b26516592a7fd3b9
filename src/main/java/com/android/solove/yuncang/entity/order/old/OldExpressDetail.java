/*
 * Holds a tracking answer: the carrier name, the tracking code and a list of trace entries, each
 * entry of the nested class giving an action, a station text and a time text.
 */
package com.android.solove.yuncang.entity.order.old;

import java.util.List;

/**
 * The tracking of a parcel: the carrier, the tracking number and its trace entries.
 */
public class OldExpressDetail {
    private String expressName;
    /**
     * The tracking number is a string, so leading zeros and letters survive.
     */
    private String logisticCode;
    /**
     * Null until set and kept as handed in; the class neither sorts the entries nor checks their
     * times.
     */
    private List<TracesBean> traces;

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public List<TracesBean> getTraces() {
        return traces;
    }

    public void setTraces(List<TracesBean> traces) {
        this.traces = traces;
    }

    /**
     * One trace entry: what happened (action), where and when.
     */
    public static class TracesBean {
        private String action;
        private String acceptStation;
        /**
         * A plain string; any ordering by time or date display must parse it first.
         */
        private String acceptTime;

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getAcceptStation() {
            return acceptStation;
        }

        public void setAcceptStation(String acceptStation) {
            this.acceptStation = acceptStation;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }
    }
}
