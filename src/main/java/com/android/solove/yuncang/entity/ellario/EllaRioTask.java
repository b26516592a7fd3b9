/*
 * Holds one task record and the reward tied to it, as private fields with matching getters and
 * setters and no other logic. Two static nested types hang off it: TaskMemoBean carries the task's
 * display texts and CouponListBean carries one entry of the coupon list. The field comments tie
 * groups of fields to particular status cases, but nothing in the class checks or enforces those
 * groupings. Every number and flag is boxed, so any field never set reads as null, not 0 or false.
 */
package com.android.solove.yuncang.entity.ellario;

import java.util.List;

public class EllaRioTask {
    /**
     * Both times stay plain text in the pattern the comment shows; nothing here parses them or
     * checks that beginCouponTime comes before endExchangeTime.
     */
    private String beginCouponTime;//必填  优惠券开始领取/使用时间 例: 2018-03-03 12:23:23
    private String endExchangeTime;//必填  优惠券结束领取/使用时间 例: 2018-03-03 12:23:23
    private String name;//必填 任务名字
    private String fuliBgImg;//必填 领取福利, 任务形象图
    private String lockImgCover;//必填 任务未完成, 图片展示

    /**
     * id and taskId are separate fields that nothing here links or keeps equal, so setting one
     * leaves the other unchanged.
     */
    private Long id;//任务id
    /**
     * This task-level code is stored apart from the couponCode on each CouponListBean entry; the
     * two are set and returned independently.
     */
    private String couponCode;//兑换码

    /**
     * Boxed Integer: an unset status is null, so a check like status == 1 unboxes it and throws
     * NullPointerException. Integer.valueOf(1).equals(status) treats null as no match.
     */
    private Integer status;    //任务进度   1 未完成任务, 待领取福利  2 任务完成, 待邮寄指定商品来兑换 3 优惠券展示
    /**
     * Also boxed and may be null; nothing clears it or checks it when status holds a value other
     * than the one its comment names.
     */
    private Integer couponStatus;//情况 2 有关 任务完成后 优惠券的状态 1 可以使用优惠券  2 优惠券失效啦
    /**
     * With targetProductNum this forms a progress fraction, so hadBuyNum 2 and targetProductNum 3
     * read as 2 / 3. No ratio is computed here, so a caller that divides must handle a null or
     * zero targetProductNum itself.
     */
    private Integer hadBuyNum;//情况 1有关,  已买数量  eg. 2 / 3
    private Integer targetProductNum;//情况 1有关, 分子分母中的分母

    /**
     * May be null when no memo was set; getTaskMemo hands back this same object, so changing its
     * fields changes this task's memo too.
     */
    private TaskMemoBean taskMemo;//任务内部基本信息

    private Long relateProductId;//情况 1 有关 需要购买的商品的ID   点击分享图片 进入购买该商品的界面

    /**
     * couponSkuId and agentCouponId are independent Long fields; either can be null, and nothing
     * here picks one over the other by status.
     */
    private Long couponSkuId; //情况1 有关 优惠券关联产品的Id  点击分享图片 进入购买该商品的界面  表示 一份兑换码可以表示同一个产品的多份
    private Long agentCouponId;//情况2 有关 一份兑换码可以对应多个产品, 这里是对应 已购买福利产品sku_id, 领 福利优惠券, 购买专属优惠券

    /**
     * getCouponList returns this same list reference and setCouponList stores the caller's list as
     * given, so edits on either side show in the other; it may be null rather than empty.
     */
    private List<CouponListBean> couponList;//情况 4 有关, 列表
    /**
     * The annotation sits on the field only; getRemark and setRemark still read and write it
     * without any deprecation mark of their own.
     */
    @Deprecated
    private String remark;//辅助字段，虽然增加了 sku购买数据
    /**
     * Shared the same way as couponList: the reference is stored and returned with no copy, and
     * may be null.
     */
    private List<String> imgCoverList;


    /**
     * Boxed and possibly null; nothing here limits it to the codes listed in its comment, so a
     * branch on it needs a default case.
     */
    private Integer prizeType;//1, 优惠券  2, 实物兑换码  3,厂家优惠券计划 ('福利类型(1-优惠券(虚拟商品)，2-兑换码(特定优惠券)，3-兑换码(实物商品)')
    /**
     * A Boolean, not boolean: unset reads as null, and using it directly in an if unboxes and
     * throws NullPointerException, while Boolean.TRUE.equals(exchangeCouponFlag) treats null as
     * false.
     */
    private Boolean exchangeCouponFlag;//优惠券是否可兑换(除特惠购优惠券外，其他默认可以兑换)(true-可以兑换,false-不可兑换)
    private Long taskId;//任务Id


    /**
     * Static, so a TaskMemoBean can be built on its own; a non-static inner class could only be
     * created through an enclosing EllaRioTask. Its fields are text only, and nothing here
     * formats or checks them.
     */
    public static class TaskMemoBean {
        /**
         * TaskMemoBean only stores and returns these strings; any parts shown as xx in the
         * comments are not filled in or joined by this class.
         */
        private String statusMemo;//任务状态说明：  情况(1 显示 分享购买指定商品提示)  'xx宝宝已购买了xx / 3件，';
        private String statusMsg;//任务状态（如：已领取，待兑换）   情况(1)    待领取
        private String buyProductImg;//待购买的商品（虚拟的没有关系，都有这个字段下来，只是显示与否，图片url）
        private String buyRuleMemo;//获得规则（如：指定货品买满3件，可获其中1件专享优惠券）
        private String singleCouponMemo;//单张优惠券使用规则
        private String moreCouponMemo;//多张券使用规则(分品类优惠券或福利优惠券)
        private String taskLockMemo;//任务未完成说明：  过rpc请求 三个参数+补充提示+优惠券使用时间,后台拼装好(原：虚拟物品任务未完成 显示信息)

        public String getBuyProductImg() {
            return buyProductImg;
        }

        public String getBuyRuleMemo() {
            return buyRuleMemo;
        }

        public String getMoreCouponMemo() {
            return moreCouponMemo;
        }

        public String getSingleCouponMemo() {
            return singleCouponMemo;
        }

        public String getStatusMemo() {
            return statusMemo;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public String getTaskLockMemo() {
            return taskLockMemo;
        }

        public void setBuyProductImg(String buyProductImg) {
            this.buyProductImg = buyProductImg;
        }

        public void setBuyRuleMemo(String buyRuleMemo) {
            this.buyRuleMemo = buyRuleMemo;
        }

        public void setMoreCouponMemo(String moreCouponMemo) {
            this.moreCouponMemo = moreCouponMemo;
        }

        public void setSingleCouponMemo(String singleCouponMemo) {
            this.singleCouponMemo = singleCouponMemo;
        }

        public void setStatusMemo(String statusMemo) {
            this.statusMemo = statusMemo;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

        public void setTaskLockMemo(String taskLockMemo) {
            this.taskLockMemo = taskLockMemo;
        }
    }


    public Long getAgentCouponId() {
        return agentCouponId;
    }

    public String getBeginCouponTime() {
        return beginCouponTime;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public Long getCouponSkuId() {
        return couponSkuId;
    }

    public Integer getCouponStatus() {
        return couponStatus;
    }

    public String getEndExchangeTime() {
        return endExchangeTime;
    }

    public Boolean getExchangeCouponFlag() {
        return exchangeCouponFlag;
    }

    public String getFuliBgImg() {
        return fuliBgImg;
    }

    public Integer getHadBuyNum() {
        return hadBuyNum;
    }

    public Long getId() {
        return id;
    }

    public List<String> getImgCoverList() {
        return imgCoverList;
    }

    public String getLockImgCover() {
        return lockImgCover;
    }

    public String getName() {
        return name;
    }

    public Integer getPrizeType() {
        return prizeType;
    }

    public Long getRelateProductId() {
        return relateProductId;
    }

    public String getRemark() {
        return remark;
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

    public TaskMemoBean getTaskMemo() {
        return taskMemo;
    }

    public void setAgentCouponId(Long agentCouponId) {
        this.agentCouponId = agentCouponId;
    }

    public void setBeginCouponTime(String beginCouponTime) {
        this.beginCouponTime = beginCouponTime;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    public void setCouponSkuId(Long couponSkuId) {
        this.couponSkuId = couponSkuId;
    }

    public void setCouponStatus(Integer couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setEndExchangeTime(String endExchangeTime) {
        this.endExchangeTime = endExchangeTime;
    }

    public void setExchangeCouponFlag(Boolean exchangeCouponFlag) {
        this.exchangeCouponFlag = exchangeCouponFlag;
    }

    public void setFuliBgImg(String fuliBgImg) {
        this.fuliBgImg = fuliBgImg;
    }

    public void setHadBuyNum(Integer hadBuyNum) {
        this.hadBuyNum = hadBuyNum;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImgCoverList(List<String> imgCoverList) {
        this.imgCoverList = imgCoverList;
    }

    public void setLockImgCover(String lockImgCover) {
        this.lockImgCover = lockImgCover;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrizeType(Integer prizeType) {
        this.prizeType = prizeType;
    }

    public void setRelateProductId(Long relateProductId) {
        this.relateProductId = relateProductId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Takes any Integer, including null; no check keeps it within the codes listed on the field.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Accepts zero, negative or null values unchanged; nothing keeps it at or above hadBuyNum.
     */
    public void setTargetProductNum(Integer targetProductNum) {
        this.targetProductNum = targetProductNum;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setTaskMemo(TaskMemoBean taskMemo) {
        this.taskMemo = taskMemo;
    }

    //情况4,再需要列表展示兑换信息
    public static class CouponListBean {
        /**
         * This id, name, imgCover and couponCode describe one list entry and share no state with
         * the enclosing task's fields of the same names.
         */
        private Long id;//优惠券id

        private String couponCode;

        private String imgCover;

        private String name;

        public String getCouponCode() {
            return couponCode;
        }

        public Long getId() {
            return id;
        }

        public String getImgCover() {
            return imgCover;
        }

        public String getName() {
            return name;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setImgCover(String imgCover) {
            this.imgCover = imgCover;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
