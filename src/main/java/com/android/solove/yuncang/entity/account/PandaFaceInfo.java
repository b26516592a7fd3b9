/*
 * Holds a face URL string, a code string and a finishFace flag, each with a getter and setter. The
 * flag is false until set.
 */
package com.android.solove.yuncang.entity.account;

public class PandaFaceInfo {

    private String agentFaceUrl;
    private String daxiongWxspCode;
    /**
     * A boolean field, so it defaults to false on a new instance.
     */
    private boolean finishFace;

    public String getAgentFaceUrl() {
        return agentFaceUrl;
    }

    public String getDaxiongWxspCode() {
        return daxiongWxspCode;
    }

    public boolean isFinishFace() {
        return finishFace;
    }

    public void setAgentFaceUrl(String agentFaceUrl) {
        this.agentFaceUrl = agentFaceUrl;
    }

    public void setDaxiongWxspCode(String daxiongWxspCode) {
        this.daxiongWxspCode = daxiongWxspCode;
    }

    public void setFinishFace(boolean finishFace) {
        this.finishFace = finishFace;
    }
}
