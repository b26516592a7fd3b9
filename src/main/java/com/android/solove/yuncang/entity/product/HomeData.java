/*
 * Describes one group, identified by id, name and type, together with a list of GroupsBean items.
 * Each item carries an image, a name, a jump type with its parameter, a banner flag and extra text
 * fields. The class has no logic beyond accessors and toString. groups stays null until set, and
 * its getter returns the stored list itself.
 */
package com.android.solove.yuncang.entity.product;

import java.util.List;

public class HomeData {
    private long groupId;
    private String groupName;
    private String groupType;
    private List<GroupsBean> groups;

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    /**
     * The text starts with "DataBean{" rather than the class name, and groupType is printed before
     * groupName. The groups list is expanded through each GroupsBean's own toString, so one group
     * with one item nests a GroupsBean{...} block inside groups=[...].
     */
    @Override
    public String toString() {
        return "DataBean{" +
                "groupId=" + groupId +
                ", groupType='" + groupType + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groups=" + groups +
                '}';
    }

    /**
     * One entry in a group. jumpType selects an action whose argument is the jumpParam string, and
     * isBanner is an int rather than a boolean. No values for either are defined or checked here.
     */
    public static  class GroupsBean {
        private long id;
        private String imageUrl;
        private String navigationName;
        private int jumpType;
        private String jumpParam;
        private int isBanner;
        private String showParam;
        private String remarks;
        /**
         * Held as an opaque String. Nothing here parses its content.
         */
        private String hotImgObj;

        public String getHotImgObj() {
            return hotImgObj;
        }

        public long getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getIsBanner() {
            return isBanner;
        }

        public String getJumpParam() {
            return jumpParam;
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getNavigationName() {
            return navigationName;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getShowParam() {
            return showParam;
        }

        public void setHotImgObj(String hotImgObj) {
            this.hotImgObj = hotImgObj;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsBanner(int isBanner) {
            this.isBanner = isBanner;
        }

        public void setJumpParam(String jumpParam) {
            this.jumpParam = jumpParam;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public void setNavigationName(String navigationName) {
            this.navigationName = navigationName;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setShowParam(String showParam) {
            this.showParam = showParam;
        }

        /**
         * Quotes every String field but not the numbers. An item with only id 7 set prints id=7,
         * jumpType=0, isBanner=0, and 'null' for each text field.
         */
        @Override
        public String toString() {
            return "GroupsBean{" +
                    "id=" + id +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", navigationName='" + navigationName + '\'' +
                    ", jumpType=" + jumpType +
                    ", jumpParam='" + jumpParam + '\'' +
                    ", isBanner=" + isBanner +
                    ", showParam='" + showParam + '\'' +
                    ", remarks='" + remarks + '\'' +
                    ", hotImgObj='" + hotImgObj + '\'' +
                    '}';
        }
    }
}
