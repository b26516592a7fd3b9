/*
 * Holds two message strings, a verifyCount and a nested TixianBankInfoData with card details, all
 * behind plain getters and setters. Nothing here interprets the messages or the count. The nested
 * object is null until set, so callers must check it before reading card fields.
 */
package com.android.solove.yuncang.entity.account;

public class VerifyFeeBean {
    private String channelErrorMessage;
    private String message;
    private TixianBankInfoData tixianBankInfo;
    /**
     * Primitive int, so it reads 0 when unset.
     */
    private int verifyCount;

    public String getChannelErrorMessage() {
        return channelErrorMessage;
    }

    public String getMessage() {
        return message;
    }

    public TixianBankInfoData getTixianBankInfo() {
        return tixianBankInfo;
    }

    public int getVerifyCount() {
        return verifyCount;
    }

    public void setChannelErrorMessage(String channelErrorMessage) {
        this.channelErrorMessage = channelErrorMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTixianBankInfo(TixianBankInfoData tixianBankInfo) {
        this.tixianBankInfo = tixianBankInfo;
    }

    public void setVerifyCount(int verifyCount) {
        this.verifyCount = verifyCount;
    }

    /**
     * Card details holding two int fields, bandType and bankType, that are stored separately;
     * setting one leaves the other unchanged. Its last four fields are declared after the methods,
     * which Java allows, and they behave like the fields above.
     */
    public static class TixianBankInfoData {
        private int bandType;
        private String bankCardNo;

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

        private String bankName;
        private long id;
        private int bankType;
        private String logoUrl;

    }
}
