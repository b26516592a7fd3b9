/*
 * Pairs an image string with a primitive finish flag that reads false until set, so an unset flag
 * and an explicit false look the same.
 */
package com.android.solove.yuncang.entity.ellario;

public class EllaRioFirstTaskStatus {

    private String imgCover;
    private boolean taskFinish;

    public String getImgCover() {
        return imgCover;
    }

    public boolean isTaskFinish() {
        return taskFinish;
    }

    public void setImgCover(String imgCover) {
        this.imgCover = imgCover;
    }

    public void setTaskFinish(boolean taskFinish) {
        this.taskFinish = taskFinish;
    }
}
