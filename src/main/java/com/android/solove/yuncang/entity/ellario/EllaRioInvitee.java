/*
 * Describes one entry with identifiers, display strings and a list of nested AgentTasksBean
 * records, each holding counts, an amount, a status and a task id. The outer class and the nested
 * class are both plain holders: getters return fields directly and setters store what they are
 * given, with no checks and no derived values. The nested records are reached only through
 * getAgentTasks().
 */
package com.android.solove.yuncang.entity.ellario;

import java.util.List;

public class EllaRioInvitee {

    private Long agentId;
    private String headImgUrl;
    private Long id;
    private String name;
    private String phone;
    /**
     * Stored by reference: setAgentTasks keeps the caller's list and getAgentTasks hands back that
     * same list, so a change made through either side shows in both. The field is null until set.
     */
    private List<AgentTasksBean> agentTasks;

    public Long getAgentId() {
        return agentId;
    }

    public List<AgentTasksBean> getAgentTasks() {
        return agentTasks;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public void setAgentTasks(List<AgentTasksBean> agentTasks) {
        this.agentTasks = agentTasks;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Static, so instances can be built without an outer EllaRioInvitee. All fields are boxed
     * and may be null. Nothing here caps hadBuyNum at targetProductNum.
     */
    public static class AgentTasksBean {

        /**
         * hadBuyNum and targetProductNum are Integer, so a progress check such as hadBuyNum >=
         * targetProductNum unboxes both and throws NullPointerException if either is null.
         */
        private Integer hadBuyNum;
        private Long id;
        private Long prizeAmount;
        private Integer status;
        private Integer targetProductNum;
        /**
         * taskId and id are distinct Long fields, and nothing here relates them.
         */
        private Long taskId;
        private String updateTime;

        public Integer getHadBuyNum() {
            return hadBuyNum;
        }

        public Long getId() {
            return id;
        }

        public Long getPrizeAmount() {
            return prizeAmount;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getTargetProductNum() {
            return targetProductNum;
        }

        public Long getTaskId() {
            return taskId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setHadBuyNum(Integer hadBuyNum) {
            this.hadBuyNum = hadBuyNum;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setPrizeAmount(Long prizeAmount) {
            this.prizeAmount = prizeAmount;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTargetProductNum(Integer targetProductNum) {
            this.targetProductNum = targetProductNum;
        }

        public void setTaskId(Long taskId) {
            this.taskId = taskId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
