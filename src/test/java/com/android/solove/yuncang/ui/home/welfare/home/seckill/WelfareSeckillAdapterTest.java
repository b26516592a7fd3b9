/*
 * Checks that the seckill adapter keeps one countdown per holder. One holder is bound first to
 * item 0 and then to item 1, as a recycled row is, and this must leave exactly one entry in the
 * adapter's countdown list. The listener is a do-nothing proxy from idle.
 */
package com.android.solove.yuncang.ui.home.welfare.home.seckill;

import static com.android.solove.yuncang.ui.community.feed.CommunityFeedFragmentTest.idle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.android.solove.yuncang.entity.product.ProductBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WelfareSeckillAdapterTest {

    /**
     * Gives the product an off-sale time that is still ahead, so the bound row is for an item on
     * sale and has a countdown.
     */
    private static ProductBase running(String name) {
        ProductBase product = new ProductBase();
        product.setProductName(name);
        product.setOffSaleTime("2030-01-01 00:00:00");
        return product;
    }

    @Test
    public void aHolderBoundToAnotherRunningItemKeepsOneCountdown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WelfareSeckillAdapter adapter = new WelfareSeckillAdapter(
                new ArrayList<>(Arrays.asList(running("A"), running("B"))), idle(WelfareSeckillAdapter.SeckillListener.class));
        WelfareSeckillAdapter.SeckillViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);

        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1); // recycled for the second item: the first one's countdown stops
        // Two binds on one holder would give a size of 2 if the earlier countdown stayed in the
        // list.
        assertEquals(1, adapter.getCountDowns().size());
        // Cancels what is still running so no countdown outlives the test.
        adapter.cancelCountDowns();
    }
}
