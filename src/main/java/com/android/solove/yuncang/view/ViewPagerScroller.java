package com.android.solove.yuncang.view;

import android.content.Context;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;

import java.lang.reflect.Field;

/**
 * A Scroller that a ViewPager takes in place of its own, so that a page change by
 * setCurrentItem slides over a fixed, slower time.
 */
public class ViewPagerScroller extends Scroller {

    private int scrollDuration = 500;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    /**
     * ViewPager keeps its Scroller in a private field, so it is replaced by reflection; where that
     * fails the pager keeps its own.
     */
    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }
}
