/*
 * Holds a result made of two identifying strings, a success flag, an integer code and a list of
 * shipper code and name pairs, each stored and returned unchanged by plain accessors.
 */
package com.android.solove.yuncang.entity.order;

import java.util.List;

public class WriteAfterExpressList {

    private String ebusinessID;
    private String logisticCode;
    /**
     * Independent of code; nothing here keeps success and code consistent, so callers check each
     * one as they need it.
     */
    private boolean success;
    private int code;
    /**
     * Null until setShippers runs; the getter returns that same list, not a copy.
     */
    private List<ShippersData> shippers;

    public String getEbusinessID() {
        return ebusinessID;
    }

    public void setEbusinessID(String ebusinessID) {
        this.ebusinessID = ebusinessID;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ShippersData> getShippers() {
        return shippers;
    }

    public void setShippers(List<ShippersData> shippers) {
        this.shippers = shippers;
    }


    /**
     * One shipper entry of a code and a name, both null until set.
     */
    public static class ShippersData {

        private String shipperCode;
        private String shipperName;

        public String getShipperCode() {
            return shipperCode;
        }

        public void setShipperCode(String shipperCode) {
            this.shipperCode = shipperCode;
        }

        public String getShipperName() {
            return shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }
    }
}
