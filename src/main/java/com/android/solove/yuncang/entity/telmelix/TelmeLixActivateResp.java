package com.android.solove.yuncang.entity.telmelix;

/**
 * The answer to activating a card: the QR code that shows it.
 */
public class TelmeLixActivateResp {
    private String qrcodeUrl;

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }
}
