/*
 * Shows a remote image scaled to the view's width and maps touches on it to tappable regions. init
 * adds one ImageView and computes a scale factor from the screen width. setBackgroundImage loads
 * the picture with Glide, and setRectDataList supplies the regions in unscaled units. When the
 * finger lifts, onTouchEvent scales each region, finds the first one containing the point, and
 * passes a jump request built from its type, id and title to MainUtil.
 */
package com.android.solove.yuncang.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.solove.yuncang.entity.product.HomeData;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.feature.MainUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 热区图片
 * 点击范围跳转的地方
 */
public class HotImgView extends FrameLayout {
    private ImageView gifImageView;
    private float scale = 1.0f;
    private List<RectData> rectDataList;

    public HotImgView(Context context) {
        super(context);
        init();
    }

    private void init() {
        gifImageView = new ImageView(getContext());
        // FIT_START anchors the image at the top-left, so region coordinates scaled from that
        // corner line up with the drawn picture.
        gifImageView.setScaleType(ImageView.ScaleType.FIT_START);
        addView(gifImageView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // A region coordinate of 562.5 maps to the screen width less 16dp. For example, an
        // available width of 1125 px gives scale 2.0, so a region at x 100 with width 50 covers
        // pixels 200 to 300.
        scale = (ScreenUtils.getScreenWidth() - BaseUtil.dp2px(16)) / 562.5f;
    }

    /**
     * 抬起时判断点击的热区并跳转
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();

            // With no regions the event goes to the default FrameLayout handling instead.
            if (rectDataList == null || rectDataList.isEmpty()) {
                return super.onTouchEvent(event);
            }

            // Regions are checked in list order with edges included, so where regions overlap the
            // earliest one wins and later ones are never reached.
            for (RectData rectData : rectDataList) {
                // 判断x,y是否在该热区内
                if (x >= rectData.x * scale && x <= rectData.x * scale + rectData.width * scale) {
                    if (y >= rectData.y * scale && y <= rectData.y * scale + rectData.height * scale) {
                        handleJump(rectData.jumpType, rectData.jumpId, rectData.title);
                        return true;
                    }
                }
            }
            // A lift outside every region is still consumed, so nothing underneath receives the
            // tap.
            return true;
        }
        // Returning true for down and move events claims the gesture, which is what lets the later
        // ACTION_UP arrive here.
        return true;
    }

    private static int getTestColor() {
        List list = new ArrayList();
        list.add(Color.RED);
        list.add(Color.YELLOW);
        list.add(Color.GREEN);
        list.add(Color.BLUE);
        list.add(Color.GRAY);

        return (int) list.get((int) (Math.random() * list.size()));
    }

    public void setBackgroundImage(String url) {
        Glide.with(this).asDrawable().load(url).into(gifImageView);
    }

    /**
     * Stores the caller's list itself, so later changes to that list affect hit testing. Passing
     * null or an empty list turns hit testing off.
     */
    public void setRectDataList(List<RectData> rectDataList) {
        this.rectDataList = rectDataList;
        invalidate();
    }

    private void handleJump(int jumpType, String jumpId, String title) {
        HomeData.GroupsBean groupsBean = new HomeData.GroupsBean();
        groupsBean.setJumpType(jumpType);
        groupsBean.setJumpParam(jumpId);
        groupsBean.setNavigationName(title);

        // The view's context is cast to Activity, so this view must be created with an Activity
        // context or the cast fails on the first hit.
        MainUtil.analyseAndJump((Activity) getContext(), groupsBean, null);
    }

    /**
     * Position and size are in the same unscaled units that the scale factor in init converts. The
     * view multiplies them at touch time, so callers pass raw values.
     */
    public static class RectData {
        public float x;
        public float y;
        public String jumpId;
        public int jumpType;

        public int width;
        public int height;
        public String title;

        public RectData() {
        }

        public RectData(float x, float y, String jumpId, int jumpType, int width, int height, String title) {
            this.x = x;
            this.y = y;
            this.jumpId = jumpId;
            this.jumpType = jumpType;
            this.width = width;
            this.height = height;
            this.title = title;
        }

        @Override
        public String toString() {
            return "RectData{" +
                    "x=" + x +
                    ", y=" + y +
                    ", jumpId='" + jumpId + '\'' +
                    ", jumpType=" + jumpType +
                    ", width=" + width +
                    ", height=" + height +
                    ", title='" + title + '\'' +
                    '}';
        }
    }
}
