/*
 * Holds two message strings and a nested TixianBankInfo with card details, all behind plain
 * getters and setters with no logic. It matches VerifyFeeBean without verifyCount, and its nested
 * class adds a status field. The two nested classes are distinct types, so one cannot be passed
 * where the other is expected.
 */
package com.android.solove.yuncang.entity.account;

public class VerifySmsTiXian {
    private String channelErrorMessage;
    private String message;
    /**
     * Null until set, so check it before reading card fields.
     */
    private TixianBankInfo tixianBankInfo;

    public String getChannelErrorMessage() {
        return channelErrorMessage;
    }

    public String getMessage() {
        return message;
    }

    public TixianBankInfo getTixianBankInfo() {
        return tixianBankInfo;
    }

    public void setChannelErrorMessage(String channelErrorMessage) {
        this.channelErrorMessage = channelErrorMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTixianBankInfo(TixianBankInfo tixianBankInfo) {
        this.tixianBankInfo = tixianBankInfo;
    }

    /**
     * Like TixianBankInfoData in VerifyFeeBean but with an extra int status. bandType and bankType
     * are separate fields, and the fields declared after the methods are ordinary members. The
     * ints and id default to 0 when unset, and the strings to null.
     */
    public static class TixianBankInfo {
        private String bankCardNo;
        private String bankName;
        private int bankType;

        public int getBandType() {
            return bandType;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public String getBankName() {
            return bankName;
        }

        public int getBankType() {
            return bankType;
        }

        public long getId() {
            return id;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setBandType(int bandType) {
            this.bandType = bandType;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankType(int bankType) {
            this.bankType = bankType;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        private int bandType;
        private long id;
        private String logoUrl;
        private int status;
    }
}
