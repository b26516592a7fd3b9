/*
 * Measures two banner indicators with an unspecified spec, so each picks its own size from its
 * page count and settings.
 */
package com.android.solove.yuncang.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.youth.banner.util.BannerUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerIndicatorsTest {

    /**
     * A zero-size UNSPECIFIED spec sets no limit, so the measured size is the view's own choice.
     */
    private static final int UNSPECIFIED = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

    @Test
    public void dotsTakeTheSelectedWidthEachWithGapsBetween() {
        MyCircleIndicator dots = new MyCircleIndicator(RuntimeEnvironment.getApplication());
        // With three pages each dot takes the selected width: 3 × 10 + 2 gaps × 5 = 40 wide, and
        // 10 high.
        dots.getIndicatorConfig().setSelectedWidth(10).setNormalWidth(6).setIndicatorSpace(5);
        dots.onPageChanged(3, 0);
        dots.measure(UNSPECIFIED, UNSPECIFIED);
        assertEquals(40, dots.getMeasuredWidth());
        assertEquals(10, dots.getMeasuredHeight());
    }

    @Test
    public void pageCounterBoxAppearsOnlyForTwoOrMorePages() {
        BannerRoundCornerIndicator counter = new BannerRoundCornerIndicator(RuntimeEnvironment.getApplication());
        // Five pages give a box 36 dp wide and 20 dp high.
        counter.onPageChanged(5, 0);
        counter.measure(UNSPECIFIED, UNSPECIFIED);
        assertEquals(BannerUtils.dp2px(36), counter.getMeasuredWidth());
        assertEquals(BannerUtils.dp2px(20), counter.getMeasuredHeight());

        // With a single page the same view measures 0 wide, so the counter takes no space.
        counter.onPageChanged(1, 0);
        counter.measure(UNSPECIFIED, UNSPECIFIED);
        assertEquals(0, counter.getMeasuredWidth());
    }
}
