package com.android.solove.yuncang.entity.user;

import java.util.List;

/**
 * Records one feedback item in two matching halves. The problem half has a category, title, detail
 * and image links. The result half has the same four parts for the handling outcome. Creation
 * time, id, a serial code and a status sit alongside them. It holds data only and runs no checks.
 */
public class FeedBackBean {
    /**
     * Kept as received text and never parsed here, so any date handling happens in the caller.
     */
    private String createTime;// 反馈问题时间
    private long id;// 反馈问题ID
    /**
     * An int category code; this class attaches no meaning to its values.
     */
    private int problemCate;// 反馈问题类型
    private String problemCode;// 反馈问题流水号
    private String problemDetail;// 反馈问题详细描述
    /**
     * A list of link strings that may be null or empty; the getter returns this same list object.
     */
    private List<String> problemList;// 反馈问题图片链接
    private String problemTitle;// 反馈问题标题
    /**
     * An int category for the result, set separately from problemCate.
     */
    private int resultCate;// 反馈处理结果类型
    private String resultDetail;// 反馈处理结果详细描述
    /**
     * Like problemList, may be null and is returned without copying.
     */
    private List<String> resultList;// 反馈处理结果图片链接
    private String resultTitle;// 反馈处理结果标题
    /**
     * A raw int whose values this class does not check or interpret.
     */
    private int status;

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public int getProblemCate() {
        return problemCate;
    }

    public String getProblemCode() {
        return problemCode;
    }

    public String getProblemDetail() {
        return problemDetail;
    }

    public List<String> getProblemList() {
        return problemList;
    }

    public String getProblemTitle() {
        return problemTitle;
    }

    public int getResultCate() {
        return resultCate;
    }

    public String getResultDetail() {
        return resultDetail;
    }

    public List<String> getResultList() {
        return resultList;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public int getStatus() {
        return status;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProblemCate(int problemCate) {
        this.problemCate = problemCate;
    }

    public void setProblemCode(String problemCode) {
        this.problemCode = problemCode;
    }

    public void setProblemDetail(String problemDetail) {
        this.problemDetail = problemDetail;
    }

    public void setProblemList(List<String> problemList) {
        this.problemList = problemList;
    }

    public void setProblemTitle(String problemTitle) {
        this.problemTitle = problemTitle;
    }

    public void setResultCate(int resultCate) {
        this.resultCate = resultCate;
    }

    public void setResultDetail(String resultDetail) {
        this.resultDetail = resultDetail;
    }

    public void setResultList(List<String> resultList) {
        this.resultList = resultList;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
