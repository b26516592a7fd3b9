/*
 * Groups payment details for one store: an optional AliPayPayment, an optional BankCardPayment and
 * a long store id. Each nested bean holds three strings and exposes plain accessors. Either
 * payment may be null, so callers need to check the one they read.
 */
package com.android.solove.yuncang.entity.account;

public class KingPaymentMsg {

    /**
     * Null unless setAliPayPayment is called. Nothing requires either payment object to be
     * present.
     */
    private AliPayPayment aliPayPayment;
    private BankCardPayment bankCardPayment;
    /**
     * A long defaulting to 0, so an unset id reads as 0.
     */
    private long cwareStoreId;

    public AliPayPayment getAliPayPayment() {
        return aliPayPayment;
    }

    public BankCardPayment getBankCardPayment() {
        return bankCardPayment;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public void setAliPayPayment(AliPayPayment aliPayPayment) {
        this.aliPayPayment = aliPayPayment;
    }

    public void setBankCardPayment(BankCardPayment bankCardPayment) {
        this.bankCardPayment = bankCardPayment;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    /**
     * A static nested class holding three strings. The QR code field is kept as a plain string,
     * and its format is not checked here.
     */
    public static class AliPayPayment {

        private String aliPayAccount;
        private String aliPayName;
        private String aliPayQRCode;

        public String getAliPayAccount() {
            return aliPayAccount;
        }

        public String getAliPayName() {
            return aliPayName;
        }

        public String getAliPayQRCode() {
            return aliPayQRCode;
        }

        public void setAliPayAccount(String aliPayAccount) {
            this.aliPayAccount = aliPayAccount;
        }

        public void setAliPayName(String aliPayName) {
            this.aliPayName = aliPayName;
        }

        public void setAliPayQRCode(String aliPayQRCode) {
            this.aliPayQRCode = aliPayQRCode;
        }
    }

    /**
     * A static nested class for bank details. The account number is stored as a string, so leading
     * zeros and length are kept exactly as given.
     */
    public static class BankCardPayment {

        private String bankAccountName;
        private String bankAccountNo;
        private String bankCardName;

        public String getBankAccountName() {
            return bankAccountName;
        }

        public String getBankAccountNo() {
            return bankAccountNo;
        }

        public String getBankCardName() {
            return bankCardName;
        }

        public void setBankAccountName(String bankAccountName) {
            this.bankAccountName = bankAccountName;
        }

        public void setBankAccountNo(String bankAccountNo) {
            this.bankAccountNo = bankAccountNo;
        }

        public void setBankCardName(String bankCardName) {
            this.bankCardName = bankCardName;
        }
    }
}
