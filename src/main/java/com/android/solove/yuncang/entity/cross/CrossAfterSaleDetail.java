/*
 * Holds one after-sale refund record for an order and carries it between Android components
 * through a Parcel. writeToParcel writes the fields in a fixed order. Both the Parcel constructor
 * used by CREATOR and readFromParcel read them back in that same order. These three sequences must
 * stay aligned field for field, because a Parcel carries no field names and one mismatch shifts
 * every later read. The nested logistics and goods objects travel as Parcelables of their own
 * types, and the attachments travel as a string list.
 */
package com.android.solove.yuncang.entity.cross;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CrossAfterSaleDetail implements Parcelable{

    private long id;
    private long agentId;
    private long orderId;
    private String orderNo;
    private int orderTrade;
    private String refundOrderSn;//售后单号
    private int refundType;
    private String refundReason;
    private int refundStatus;//退款状态
    private String applyTime;//申请时间
    private String applyRemarks;
    private String approveResult;//最近审批结果 1-同意，2-拒绝
    private String approveTime;//最近审批时间
    /**
     * Written with writeParcelable, so a null value comes back as null after a round trip, and a
     * non-null value is rebuilt through CrossOrderLogistics' own Parcelable code.
     */
    private CrossOrderLogistics logistics;//物流信息
    private int applyCount;
    /**
     * The three amounts are plain longs; this class does no arithmetic between applyAmount,
     * actualAmount and recoupAmount and checks none of them for sign.
     */
    private long applyAmount;//申请金额
    private long actualAmount;//实际扣款金额
    private long recoupAmount;//实际回补金额
    private String refundTime;//退款时间
    private String transactionId;//交易编号
    private String createTime;
    private CrossOrderGoods goods;//商品信息
    /**
     * Kept by reference: the setter and getter hand out the same list object, so a caller's later
     * changes to it show up here and in the next writeToParcel.
     */
    private List<String> attachmentList;
    private String refundPath;//退款明细（，分割）

    /**
     * Android looks up this public static field to rebuild instances; createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an array of nulls of the requested
     * size.
     */
    public static final Parcelable.Creator<CrossAfterSaleDetail> CREATOR = new Parcelable.Creator<CrossAfterSaleDetail>() {
        @Override
        public CrossAfterSaleDetail createFromParcel(Parcel source) {
            return new CrossAfterSaleDetail(source);
        }

        @Override
        public CrossAfterSaleDetail[] newArray(int size) {
            return new CrossAfterSaleDetail[size];
        }
    };

    /**
     * Reads values in exactly the order writeToParcel writes them; for example orderNo is the
     * fourth value read because it is written fourth, after the three longs id, agentId and
     * orderId.
     */
    public CrossAfterSaleDetail(Parcel source) {
        this.id=source.readLong();
        this.agentId=source.readLong();
        this.orderId=source.readLong();
        this.orderNo=source.readString();
        this.orderTrade=source.readInt();
        this.refundOrderSn=source.readString();
        this.refundType=source.readInt();
        this.refundReason=source.readString();
        this.refundStatus=source.readInt();
        this.applyTime=source.readString();
        this.applyRemarks=source.readString();
        this.approveResult=source.readString();
        this.approveTime=source.readString();
        // The class loader of the nested type is passed so the Parcel can instantiate the
        // CrossOrderLogistics it finds.
        this.logistics=source.readParcelable(CrossOrderLogistics.class.getClassLoader());
        this.applyCount=source.readInt();
        this.applyAmount=source.readLong();
        this.actualAmount=source.readLong();
        this.recoupAmount=source.readLong();
        this.refundTime=source.readString();
        this.transactionId=source.readString();
        this.createTime=source.readString();
        this.goods=source.readParcelable(CrossOrderGoods.class.getClassLoader());
        // Returns a new ArrayList, or null when a null list was written.
        this.attachmentList=source.createStringArrayList();
        this.refundPath=source.readString();
    }

    /**
     * Leaves every field at its default: 0 for the numbers, null for the strings, the nested
     * objects and the list.
     */
    public CrossAfterSaleDetail() {
    }

    public long getActualAmount() {
        return actualAmount;
    }

    public long getAgentId() {
        return agentId;
    }

    public long getApplyAmount() {
        return applyAmount;
    }

    public int getApplyCount() {
        return applyCount;
    }

    public String getApplyRemarks() {
        return applyRemarks;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getApproveResult() {
        return approveResult;
    }

    public String getApproveTime() {
        return approveTime;
    }

    public List<String> getAttachmentList() {
        return attachmentList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public CrossOrderGoods getGoods() {
        return goods;
    }

    public long getId() {
        return id;
    }

    public CrossOrderLogistics getLogistics() {
        return logistics;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderTrade() {
        return orderTrade;
    }

    public long getRecoupAmount() {
        return recoupAmount;
    }

    public String getRefundOrderSn() {
        return refundOrderSn;
    }

    public String getRefundPath() {
        return refundPath;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public int getRefundType() {
        return refundType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Refills an existing instance using the same read order as the Parcel constructor. Any change
     * to field order must be made here, in that constructor and in writeToParcel together. Every
     * field is overwritten, so nested objects and the list become null when null was written.
     */
    public void readFromParcel(Parcel source){
        this.id=source.readLong();
        this.agentId=source.readLong();
        this.orderId=source.readLong();
        this.orderNo=source.readString();
        this.orderTrade=source.readInt();
        this.refundOrderSn=source.readString();
        this.refundType=source.readInt();
        this.refundReason=source.readString();
        this.refundStatus=source.readInt();
        this.applyTime=source.readString();
        this.applyRemarks=source.readString();
        this.approveResult=source.readString();
        this.approveTime=source.readString();
        this.logistics=source.readParcelable(CrossOrderLogistics.class.getClassLoader());
        this.applyCount=source.readInt();
        this.applyAmount=source.readLong();
        this.actualAmount=source.readLong();
        this.recoupAmount=source.readLong();
        this.refundTime=source.readString();
        this.transactionId=source.readString();
        this.createTime=source.readString();
        this.goods=source.readParcelable(CrossOrderGoods.class.getClassLoader());
        this.attachmentList=source.createStringArrayList();
        this.refundPath=source.readString();
    }

    public void setActualAmount(long actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public void setApplyAmount(long applyAmount) {
        this.applyAmount = applyAmount;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public void setApplyRemarks(String applyRemarks) {
        this.applyRemarks = applyRemarks;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApproveResult(String approveResult) {
        this.approveResult = approveResult;
    }

    public void setApproveTime(String approveTime) {
        this.approveTime = approveTime;
    }

    public void setAttachmentList(List<String> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGoods(CrossOrderGoods goods) {
        this.goods = goods;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLogistics(CrossOrderLogistics logistics) {
        this.logistics = logistics;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTrade(int orderTrade) {
        this.orderTrade = orderTrade;
    }

    public void setRecoupAmount(long recoupAmount) {
        this.recoupAmount = recoupAmount;
    }

    public void setRefundOrderSn(String refundOrderSn) {
        this.refundOrderSn = refundOrderSn;
    }

    public void setRefundPath(String refundPath) {
        this.refundPath = refundPath;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twenty-four fields in the order both readers expect. flags is passed on to the
     * nested Parcelables so they are written under the same flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.agentId);
        dest.writeLong(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeInt(this.orderTrade);
        dest.writeString(this.refundOrderSn);
        dest.writeInt(this.refundType);
        dest.writeString(this.refundReason);
        dest.writeInt(this.refundStatus);
        dest.writeString(this.applyTime);
        dest.writeString(this.applyRemarks);
        dest.writeString(this.approveResult);
        dest.writeString(this.approveTime);
        dest.writeParcelable(this.logistics, flags);
        dest.writeInt(this.applyCount);
        dest.writeLong(this.applyAmount);
        dest.writeLong(this.actualAmount);
        dest.writeLong(this.recoupAmount);
        dest.writeString(this.refundTime);
        dest.writeString(this.transactionId);
        dest.writeString(this.createTime);
        dest.writeParcelable(this.goods, flags);
        // Accepts a null list and records it as such, so the reading side gets null back rather
        // than an empty list.
        dest.writeStringList(this.attachmentList);
        dest.writeString(this.refundPath);
    }
}
