/*
 * Stores one saved invoice title: the buyer name, tax number and optional address, phone and bank
 * details. Three constructors cover the empty, two-field and six-field cases. Setters fill the
 * rest, including id and createTime, which no constructor takes. toString prints every field for
 * logging or debugging.
 */
package com.android.solove.yuncang.entity.order;

public class InvoiceTitleInfo {
    private long id;
    private String invoiceSubject;      //发票抬头
    private String taxNo;               //税号
    private String address;             //地址
    private String mobile;              //电话
    private String bankName;            //开户行
    private String bankNo;              //银行账号
    private String createTime;          //创建时间

    /**
     * Leaves every string null and id at 0, for code that creates the object first and fills it
     * through setters.
     */
    public InvoiceTitleInfo() {
    }

    public String getAddress() {
        return address;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getInvoiceSubject() {
        return invoiceSubject;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInvoiceSubject(String invoiceSubject) {
        this.invoiceSubject = invoiceSubject;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes while id is not, so a field that was never set
        // prints as 'null' in quotes rather than being left out.
        return "InvoiceTitleInfo{" +
                "id=" + id +
                ", invoiceSubject='" + invoiceSubject + '\'' +
                ", taxNo='" + taxNo + '\'' +
                ", address='" + address + '\'' +
                ", mobile='" + mobile + '\'' +
                ", bankName='" + bankName + '\'' +
                ", bankNo='" + bankNo + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }

    /**
     * Sets only the title and tax number. Address, phone and bank fields stay null, and id stays
     * 0.
     */
    public InvoiceTitleInfo(String invoiceSubject, String taxNo) {
        this.invoiceSubject = invoiceSubject;
        this.taxNo = taxNo;
    }

    /**
     * id and createTime are not parameters, so they stay 0 and null until setId and setCreateTime
     * are called.
     */
    public InvoiceTitleInfo(String invoiceSubject, String taxNo, String address, String mobile, String bankName, String bankNo) {
        this.invoiceSubject = invoiceSubject;
        this.taxNo = taxNo;
        this.address = address;
        this.mobile = mobile;
        this.bankName = bankName;
        this.bankNo = bankNo;
    }
}
