/*
 * Holds a code URL, a short URL and a nested share configuration as plain mutable fields with
 * getters and setters and no logic or validation. Every field starts null until its setter runs.
 * The getters return the stored references as they are, so a caller that edits the ShareConfig
 * returned by getShareConfig also changes this object's configuration.
 */
package com.android.solove.yuncang.entity.user;

public class MinigramAndShort {
    private String codeUrl;
    private ShareConfig shareConfig;
    private String shortUrl;

    /**
     * Static nested, so it can be created and filled without an outer instance; it is tied to an
     * outer object only through setShareConfig.
     */
    public static class ShareConfig {
        private String hint;
        /**
         * Boxed Long here and boxed Integer in shareType stay null when unset, so unboxing the
         * result of getId or getShareType into a primitive throws NullPointerException.
         */
        private Long id;
        private String imgCover;
        private String paperwork;
        private String shareTitle;
        private Integer shareType;
        private String shareWxhyImg;
        private String subTitle;

        public String getHint() {
            return this.hint;
        }

        public Long getId() {
            return this.id;
        }

        public String getImgCover() {
            return this.imgCover;
        }

        public String getPaperwork() {
            return this.paperwork;
        }

        public String getShareTitle() {
            return this.shareTitle;
        }

        public Integer getShareType() {
            return this.shareType;
        }

        public String getShareWxhyImg() {
            return this.shareWxhyImg;
        }

        public String getSubTitle() {
            return this.subTitle;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setImgCover(String imgCover) {
            this.imgCover = imgCover;
        }

        public void setPaperwork(String paperwork) {
            this.paperwork = paperwork;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setShareType(Integer shareType) {
            this.shareType = shareType;
        }

        public void setShareWxhyImg(String shareWxhyImg) {
            this.shareWxhyImg = shareWxhyImg;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
    }

    public String getCodeUrl() {
        return this.codeUrl;
    }

    public ShareConfig getShareConfig() {
        return this.shareConfig;
    }

    public String getShortUrl() {
        return this.shortUrl;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public void setShareConfig(ShareConfig shareConfig) {
        this.shareConfig = shareConfig;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }
}
