/*
 * Holds one points movement record: agent and record ids, a creation time and move date as
 * strings, an integral type code and its display name, a move type, a quantity, a related order
 * number, a remark and a status. All eleven fields are boxed or Strings, so each can be null when
 * absent. The accessors pass values through unchanged.
 */
package com.android.solove.yuncang.entity.points;

public class PointsInOutRecord {

    /**
     * This is an Integer here, while PointsCheckedDay holds agentId as a Long, so moving an id
     * between the two needs a conversion.
     */
    private Integer agentId;
    private String createTime;
    private Integer id;
    /**
     * integralType is a String code and integralTypeName is separate display text. They are set
     * independently, and nothing here keeps them consistent.
     */
    private String integralType;
    private String integralTypeName;
    private String moveDate;
    /**
     * No mapping of moveType or status codes exists in this class; callers decide what each value
     * means.
     */
    private Integer moveType;
    private Integer quantity;
    private String relateOrderNo;
    private String remark;
    private Integer status;

    public Integer getAgentId() {
        return agentId;
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIntegralType() {
        return integralType;
    }

    public void setIntegralType(String integralType) {
        this.integralType = integralType;
    }

    public String getIntegralTypeName() {
        return integralTypeName;
    }

    public void setIntegralTypeName(String integralTypeName) {
        this.integralTypeName = integralTypeName;
    }

    public String getMoveDate() {
        return moveDate;
    }

    public void setMoveDate(String moveDate) {
        this.moveDate = moveDate;
    }

    public Integer getMoveType() {
        return moveType;
    }

    public void setMoveType(Integer moveType) {
        this.moveType = moveType;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getRelateOrderNo() {
        return relateOrderNo;
    }

    public void setRelateOrderNo(String relateOrderNo) {
        this.relateOrderNo = relateOrderNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
