/*
 * Holds a protocol name and its content as two strings with plain accessors; both are null until
 * set.
 */
package com.android.solove.yuncang.entity.account;

public class PandaSignPrivacy {

    private String protocolContent;
    private String protocolName;

    public String getProtocolContent() {
        return protocolContent;
    }

    public String getProtocolName() {
        return protocolName;
    }

    public void setProtocolContent(String protocolContent) {
        this.protocolContent = protocolContent;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }
}
