/*
 * Carries the result of an agent application step: a token to send on later API calls, the agent
 * id, the store level applied for, the current step and a support phone. It is a plain holder with
 * getters and setters and no logic, and unlike LoginBean it is not Parcelable.
 */
package com.android.solove.yuncang.entity.user;

import com.android.solove.yuncang.entity.store.CloudStoreLevel;

public class ApplyAgentRegister {
    private String accessToken;// 后续请求API需要带上的token
    /**
     * Held as a String here, while DealerInfo and InviteBean keep agentId as a long.
     */
    private String agentId;// 代理商Id
    private CloudStoreLevel cwareStoreLevel;// 申请代理商的星球等级
    private String stepType;// 当前代理的申请进度
    private String supportPhone;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAgentId() {
        return agentId;
    }

    public CloudStoreLevel getCwareStoreLevel() {
        return cwareStoreLevel;
    }

    public String getStepType() {
        return stepType;
    }

    public String getSupportPhone() {
        return supportPhone;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setCwareStoreLevel(CloudStoreLevel cwareStoreLevel) {
        this.cwareStoreLevel = cwareStoreLevel;
    }

    public void setStepType(String stepType) {
        this.stepType = stepType;
    }

    public void setSupportPhone(String supportPhone) {
        this.supportPhone = supportPhone;
    }
}
