/*
 * Holds one ledger entry as nineteen independent fields with plain getters and setters. No field
 * is computed from another, so actualAmount, transFee and the two tax amounts are stored exactly
 * as set, and nothing enforces any sum between them. Unlike TransferRecord it does not implement
 * Parcelable, so it cannot be written into a Parcel directly.
 */
package com.android.solove.yuncang.entity.account;

/**
 * 收益流水详情
 */
public class TransferDetail {
    /**
     * Amounts are primitive long, so an unset one reads as 0 and cannot be told apart from a real
     * zero. This class fixes no unit for them.
     */
    private long actualAmount;
    private String bankCardNo;
    private String bankName;
    /**
     * Reference numbers are kept as strings, so leading zeros and non-digit characters survive
     * unchanged.
     */
    private String cnsmrSeqNo;
    /**
     * Times and dates are unparsed strings. Comparing them as text matches time order only if
     * every value uses the same fixed-width format.
     */
    private String createTime;
    private long cwareStoreId;
    private String inOrCancelTime;
    /**
     * inOutType and status are raw int codes with no range check, and unset values read as 0.
     */
    private int inOutType;
    private long perAddTaxAmount;
    private long perTaxAmount;
    private String relateOrderNo;
    private String relatePayNo;
    private String remark;
    private String salePrizeDate;
    private String salePrizePerfType;
    private int status;
    private long transFee;
    /**
     * transType and transTypeNote are separate fields, so setting one does not update the other.
     */
    private String transType;
    private String transTypeNote;

    public long getActualAmount() {
        return actualAmount;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCnsmrSeqNo() {
        return cnsmrSeqNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public String getInOrCancelTime() {
        return inOrCancelTime;
    }

    public int getInOutType() {
        return inOutType;
    }

    public long getPerAddTaxAmount() {
        return perAddTaxAmount;
    }

    public long getPerTaxAmount() {
        return perTaxAmount;
    }

    public String getRelateOrderNo() {
        return relateOrderNo;
    }

    public String getRelatePayNo() {
        return relatePayNo;
    }

    public String getRemark() {
        return remark;
    }

    public String getSalePrizeDate() {
        return salePrizeDate;
    }

    public String getSalePrizePerfType() {
        return salePrizePerfType;
    }

    public int getStatus() {
        return status;
    }

    public long getTransFee() {
        return transFee;
    }

    public String getTransType() {
        return transType;
    }

    public String getTransTypeNote() {
        return transTypeNote;
    }

    public void setActualAmount(long actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCnsmrSeqNo(String cnsmrSeqNo) {
        this.cnsmrSeqNo = cnsmrSeqNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setInOrCancelTime(String inOrCancelTime) {
        this.inOrCancelTime = inOrCancelTime;
    }

    public void setInOutType(int inOutType) {
        this.inOutType = inOutType;
    }

    public void setPerAddTaxAmount(long perAddTaxAmount) {
        this.perAddTaxAmount = perAddTaxAmount;
    }

    public void setPerTaxAmount(long perTaxAmount) {
        this.perTaxAmount = perTaxAmount;
    }

    public void setRelateOrderNo(String relateOrderNo) {
        this.relateOrderNo = relateOrderNo;
    }

    public void setRelatePayNo(String relatePayNo) {
        this.relatePayNo = relatePayNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSalePrizeDate(String salePrizeDate) {
        this.salePrizeDate = salePrizeDate;
    }

    public void setSalePrizePerfType(String salePrizePerfType) {
        this.salePrizePerfType = salePrizePerfType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTransFee(long transFee) {
        this.transFee = transFee;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setTransTypeNote(String transTypeNote) {
        this.transTypeNote = transTypeNote;
    }
}
