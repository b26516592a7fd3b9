/*
 * Binds one gift goods row of OldPickupOrderAdapter under Robolectric and checks its price,
 * quantity, gift badge and spec visibility. The price is set in fen: 1999 fen must show as ¥19.99,
 * and a quantity of 2 as x2.
 */
package com.android.solove.yuncang.ui.mine.order.oldorder;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.android.solove.yuncang.entity.order.old.OldPickupOrderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OldPickupOrderAdapterTest {

    @Test
    public void aGoodsRowShowsYuanFromFenAndOnlyTheSpecAndGiftMarkItHas() {
        OldPickupOrderInfo.ListBean gift = new OldPickupOrderInfo.ListBean();
        gift.setItemName("Tea");
        gift.setItemNum(2);
        gift.setItemPrice(1999);
        // The present flag must make the badge visible, while the spec view stays gone because no
        // spec is ever set.
        gift.setPresentFlag(true);
        Application app = RuntimeEnvironment.getApplication();
        // The click listener does nothing, since this test checks no click.
        OldPickupOrderAdapter adapter = new OldPickupOrderAdapter(app, Arrays.asList(gift), 0, position -> { });
        OldPickupOrderAdapter.OldOrderViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);

        assertEquals("¥19.99", row.binding.price.getText().toString());
        assertEquals("x2", row.binding.quantity.getText().toString());
        assertEquals(View.VISIBLE, row.binding.badge.getVisibility());
        assertEquals(View.GONE, row.binding.spec.getVisibility());
    }
}
