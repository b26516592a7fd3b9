/*
 * Carries the full detail of one invoice application as plain fields. Each field has a getter and
 * a setter that only read or write that field, so the code that fills the object and the code that
 * reads it share one mutable instance. Nothing here checks, converts or derives a value: amounts
 * stay whole numbers, statuses and categories stay int codes, and times stay strings as received.
 */
package com.android.solove.yuncang.entity.order;

public class InvoiceDetail {
    /**
     * A long that reads 0 until set, so a zero id cannot be told apart from one that was never
     * filled in.
     */
    private long id;            //开票记录ID
    private int invoiceType;    //开票类型
    private String orderNo;     //订单编号
    /**
     * Stored as a long with no scaling or rounding in this class, so any conversion of the amount
     * for display belongs to the code that reads it.
     */
    private long invoicePrice;  //开票金额
    private String invoiceSubject;      //发票抬头
    /**
     * The content and status fields hold bare int codes. No mapping from code to meaning lives in
     * this class, so callers must agree on the values elsewhere.
     */
    private int invoiceCategory;        //开票内容
    private int examineStatus;          //开票状态
    private String invoiceNo;           //发票号
    /**
     * Both file fields are plain strings that this class neither opens nor checks, and they stay
     * null until set.
     */
    private String invoiceFile;         //发票文件
    private String invoicePdfFile;      //pdf文件
    private String taxNo;               //税号
    private String address;             //地址
    private String mobile;              //电话
    private String bankName;            //开户行
    private String bankNo;              //银行账号
    private String remark;              //备注
    /**
     * Both times are kept as unparsed strings, so sorting or comparing them needs parsing by the
     * caller.
     */
    private String examineTime;         //审核时间
    private String createTime;          //申请时间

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

    public int getExamineStatus() {
        return examineStatus;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public long getId() {
        return id;
    }

    public int getInvoiceCategory() {
        return invoiceCategory;
    }

    public String getInvoiceFile() {
        return invoiceFile;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getInvoicePdfFile() {
        return invoicePdfFile;
    }

    public long getInvoicePrice() {
        return invoicePrice;
    }

    public String getInvoiceSubject() {
        return invoiceSubject;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRemark() {
        return remark;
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

    public void setExamineStatus(int examineStatus) {
        this.examineStatus = examineStatus;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInvoiceCategory(int invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setInvoiceFile(String invoiceFile) {
        this.invoiceFile = invoiceFile;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoicePdfFile(String invoicePdfFile) {
        this.invoicePdfFile = invoicePdfFile;
    }

    public void setInvoicePrice(long invoicePrice) {
        this.invoicePrice = invoicePrice;
    }

    public void setInvoiceSubject(String invoiceSubject) {
        this.invoiceSubject = invoiceSubject;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }
}
