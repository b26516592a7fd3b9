/*
 * Holds a summary of one invoice application, a subset of the detail fields, plus a list of the
 * goods on the invoiced order, each with a cover image and a product name. Every accessor only
 * reads or writes its field, so instances serve as data holders for whatever fills and displays
 * them.
 */
package com.android.solove.yuncang.entity.order;

import java.util.List;

public class InvoiceRecord {
    private long id;            //开票记录ID
    private int invoiceType;    //开票类型
    private String orderNo;     //订单编号
    /**
     * A long amount with no unit handling here. It is also 0 when the field was never set.
     */
    private long invoicePrice;  //开票金额
    private String invoiceSubject;      //发票抬头
    private int invoiceCategory;        //开票内容
    private int examineStatus;          //开票状态
    private String createTime;          //申请时间
    /**
     * Null until set. The getter hands back the stored list itself, so changes a caller makes
     * through it show up in this record.
     */
    private List<OrderInvoiceItemsBean> orderInvoiceItems;

    /**
     * Nested and static, so an item can be created without an outer record. It holds only two
     * strings, both null until set.
     */
    public static class OrderInvoiceItemsBean {
        private String imgCover;
        private String productName;

        public String getImgCover() {
            return imgCover;
        }

        public String getProductName() {
            return productName;
        }

        public void setImgCover(String imgCover) {
            this.imgCover = imgCover;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public long getId() {
        return id;
    }

    public int getInvoiceCategory() {
        return invoiceCategory;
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

    public List<OrderInvoiceItemsBean> getOrderInvoiceItems() {
        return orderInvoiceItems;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExamineStatus(int examineStatus) {
        this.examineStatus = examineStatus;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInvoiceCategory(int invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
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

    public void setOrderInvoiceItems(List<OrderInvoiceItemsBean> orderInvoiceItems) {
        this.orderInvoiceItems = orderInvoiceItems;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
