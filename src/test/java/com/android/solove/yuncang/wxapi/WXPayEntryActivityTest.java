/*
 * Checks that WXPayEntryActivity turns a PayResp into exactly one EventBus BaseEvent and then
 * finishes.
 */
package com.android.solove.yuncang.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.solove.yuncang.eventbus.BaseEvent;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WXPayEntryActivityTest {

    private final List<BaseEvent> events = new ArrayList<>();

    /**
     * The default POSTING mode delivers on the posting thread, so events is filled by the time
     * onResp returns.
     */
    @Subscribe
    public void onEvent(BaseEvent event) {
        events.add(event);
    }

    @Test
    public void aPaymentResultIsPostedWithItsCodeAndTheScreenCloses() {
        // The activity is set up before the test subscribes, so no event from its start is
        // counted.
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        EventBus.getDefault().register(this);
        try {
            PayResp resp = new PayResp();
            resp.errCode = -2;
            activity.onResp(resp);
        } finally {
            // Unregistering in finally keeps this instance off the default bus for later tests,
            // even if onResp throws.
            EventBus.getDefault().unregister(this);
        }

        assertEquals(1, events.size());
        assertEquals("wx_pay_result", events.get(0).getEventTag());
        // The message carries the error code -2 as text.
        assertEquals("-2", events.get(0).getMessage());
        assertTrue(activity.isFinishing());
    }
}
