/*
 * Holds thirteen values as plain fields, each with a getter and a setter, and adds no constructor,
 * validation or logic that links one field to another. All fields are reference types, so each one
 * starts null, and callers must check for null before unboxing or parsing. Timestamps stay as
 * strings and are never parsed here.
 */
package com.android.solove.yuncang.entity.ellario;

public class EllaRioApplyInfo {
    private String createTime;
    private String remark;
    private String endModifyTime;
    private String meansImgs;
    private String mobile;
    /**
     * Boxed Boolean: a plain if on getBlacklistFlag() throws NullPointerException when the value
     * was never set, so test Boolean.TRUE.equals(...) instead.
     */
    private Boolean blacklistFlag;
    private Integer status;
    /**
     * idcardType and identityType are separate fields, and nothing here ties one to the other.
     */
    private Integer idcardType;
    private String name;
    /**
     * id and relAgentId are Long objects, so compare them with equals: == compares references and
     * matches reliably only for values in the small cached range, -128 to 127.
     */
    private Long id;
    private String idCardNo;
    private Long relAgentId;
    private Integer identityType;

    public Boolean getBlacklistFlag() {
        return blacklistFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndModifyTime() {
        return endModifyTime;
    }

    public Long getId() {
        return id;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public Integer getIdcardType() {
        return idcardType;
    }

    public Integer getIdentityType() {
        return identityType;
    }

    public String getMeansImgs() {
        return meansImgs;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public Long getRelAgentId() {
        return relAgentId;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getStatus() {
        return status;
    }

    public void setBlacklistFlag(Boolean blacklistFlag) {
        this.blacklistFlag = blacklistFlag;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndModifyTime(String endModifyTime) {
        this.endModifyTime = endModifyTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setIdcardType(Integer idcardType) {
        this.idcardType = idcardType;
    }

    public void setIdentityType(Integer identityType) {
        this.identityType = identityType;
    }

    public void setMeansImgs(String meansImgs) {
        this.meansImgs = meansImgs;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelAgentId(Long relAgentId) {
        this.relAgentId = relAgentId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
