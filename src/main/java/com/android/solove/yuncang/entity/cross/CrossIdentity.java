/*
 * Holds an identity-attestation record: agent id, attestation id, ID card number, real name and
 * phone, each set and returned unchanged.
 */
package com.android.solove.yuncang.entity.cross;

public class CrossIdentity {

    /**
     * Boxed Long, so an unset id stays null; unboxing that null into a long throws
     * NullPointerException.
     */
    private Long agentId;
    private Long attestationId;
    private String idCard;
    private String realName;
    private String tel;

    public Long getAgentId() {
        return agentId;
    }

    public Long getAttestationId() {
        return attestationId;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getRealName() {
        return realName;
    }

    public String getTel() {
        return tel;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public void setAttestationId(Long attestationId) {
        this.attestationId = attestationId;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

}
