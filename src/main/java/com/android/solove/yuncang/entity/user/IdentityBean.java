/*
 * Holds only an access token for later API calls and the current application step, both as
 * strings. LoginBean and ApplyAgentRegister carry the same pair among their other fields.
 */
package com.android.solove.yuncang.entity.user;

/**
 * 身份识别
 */

public class IdentityBean {
    private String accessToken;// 后续请求API需要带上的token
    private String stepType;// 当前代理的申请进度

    public String getAccessToken() {
        return accessToken;
    }

    public String getStepType() {
        return stepType;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setStepType(String stepType) {
        this.stepType = stepType;
    }
}
