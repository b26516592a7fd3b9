/*
 * Groups courier entries under a group index and name, each entry in the nested GroupItemsBean
 * holding a Chinese name, an express code and an express name; the outer class only stores and
 * returns the list.
 */
package com.android.solove.yuncang.entity.order;

import java.util.List;

/**
 * 物流公司信息归组
 */
public class ExpressCompanyGroup {

    private String groupIndex;
    private String groupName;
    /**
     * Returned by reference and null until set; nothing checks that the items belong under
     * groupIndex.
     */
    private List<GroupItemsBean> groupItems;

    public String getGroupIndex() {
        return groupIndex;
    }

    public List<GroupItemsBean> getGroupItems() {
        return groupItems;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupIndex(String groupIndex) {
        this.groupIndex = groupIndex;
    }

    public void setGroupItems(List<GroupItemsBean> groupItems) {
        this.groupItems = groupItems;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Holds an ExpressCompany's values minus its index, with the name field called expressName; no
     * conversion between the two exists here.
     */
    public static class GroupItemsBean {

        private String chineseName;
        private String expressCode;
        private String expressName;

        public String getChineseName() {
            return chineseName;
        }

        public String getExpressCode() {
            return expressCode;
        }

        public String getExpressName() {
            return expressName;
        }

        public void setChineseName(String chineseName) {
            this.chineseName = chineseName;
        }

        public void setExpressCode(String expressCode) {
            this.expressCode = expressCode;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }
    }
}
