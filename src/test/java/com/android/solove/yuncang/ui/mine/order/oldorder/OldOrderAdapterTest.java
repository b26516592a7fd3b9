/*
 * Binds OldOrderAdapter rows by hand under Robolectric and records each listener callback as a
 * string such as "refund 0". Each test ends by comparing the whole ordered list of calls. The
 * first test checks what a cancelled paid order and an unpaid order show, and which callback their
 * buttons fire. The second test rebinds one holder across three orders to check that the cancel
 * button's visibility and its click target follow the latest bind rather than an earlier one.
 */
package com.android.solove.yuncang.ui.mine.order.oldorder;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.order.old.OldPickupOrderInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A paid order cancelled at point 2 offers its refund details; an unpaid order's button opens the order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OldOrderAdapterTest {

    /**
     * Builds a minimal order whose number ends in its status, so status 22 gives P10022. It has an
     * item total of 3 and an empty goods list, so binding draws no goods rows.
     */
    private static OldPickupOrderInfo order(int status) {
        OldPickupOrderInfo order = new OldPickupOrderInfo();
        order.setOrderNo("P100" + status);
        order.setStatus(status);
        order.setItemTotal(3);
        order.setList(new ArrayList<>());
        return order;
    }

    /** A paid order cancelled at point 2, which offers its refund details. */
    private static OldPickupOrderInfo cancelledAfterPaying() {
        // Status -1 shows as 已取消 in the first test. Adding a payment number, an amount of 500 and
        // cancel point 2 makes this the order whose cancel button reports a refund instead of a
        // cancel.
        OldPickupOrderInfo cancelled = order(-1);
        cancelled.setPaymentNo("PAY1");
        cancelled.setPayAmount(500);
        cancelled.setCancelPoint(2);
        return cancelled;
    }

    @Test
    public void cancelledPaidOrderOffersRefundAndUnpaidOrderOpensDetail() {
        Application app = RuntimeEnvironment.getApplication();
        OldPickupOrderInfo cancelled = cancelledAfterPaying();
        List<String> calls = new ArrayList<>();
        // Wrapping the fixed-size Arrays.asList result in an ArrayList gives the adapter a
        // resizable list. Position 0 is the cancelled paid order and position 1 the unpaid order
        // with status 22.
        OldOrderAdapter adapter = new OldOrderAdapter(app, new ArrayList<>(Arrays.asList(cancelled, order(22))),
                new OldOrderAdapter.OrderItemListener() {
                    public void onListEmptied() { calls.add("emptied"); }
                    public void onCancelClick(int position) { calls.add("cancel " + position); }
                    public void onRefundClick(int position) { calls.add("refund " + position); }
                    public void onServiceClick(int position) { calls.add("service " + position); }
                    public void onItemClick(int position) { calls.add("item " + position); }
                    public void onDetailClick(int position) { calls.add("detail " + position); }
                    public void onConfirmReceiptClick(int position) { calls.add("receipt " + position); }
                });

        // The FrameLayout only serves as the parent for inflating the row.
        OldOrderAdapter.OrderViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);
        TextView status = row.itemView.findViewById(R.id.status_text);
        TextView cancel = row.itemView.findViewById(R.id.cancel_button);
        assertEquals("已取消", status.getText().toString());
        assertEquals("共3件", ((TextView) row.itemView.findViewById(R.id.item_total_text)).getText().toString());
        // The cancelled order hides its action button, so the cancel button is its only action,
        // and for this paid order that button reports refund.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.action_button).getVisibility());
        cancel.performClick();

        OldOrderAdapter.OrderViewHolder unpaid = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(unpaid, 1);
        assertEquals("待支付", ((TextView) unpaid.itemView.findViewById(R.id.status_text)).getText().toString());
        unpaid.itemView.findViewById(R.id.action_button).performClick();
        // Exactly two callbacks must fire, in click order: the cancelled paid row's cancel button
        // gives refund 0, and the unpaid row's action button gives detail 1. Any other recorded
        // callback would break the equality.
        assertEquals(Arrays.asList("refund 0", "detail 1"), calls);
    }

    @Test
    public void aReusedRowShowsTheRefundButtonAndThenCancelsAgain() {
        Application app = RuntimeEnvironment.getApplication();
        OldPickupOrderInfo cancelled = cancelledAfterPaying();
        List<String> calls = new ArrayList<>();
        OldOrderAdapter adapter = new OldOrderAdapter(app, new ArrayList<>(Arrays.asList(order(3), cancelled, order(22))),
                new OldOrderAdapter.OrderItemListener() {
                    public void onListEmptied() { }
                    public void onCancelClick(int position) { calls.add("cancel " + position); }
                    public void onRefundClick(int position) { calls.add("refund " + position); }
                    public void onServiceClick(int position) { }
                    public void onItemClick(int position) { }
                    public void onDetailClick(int position) { }
                    public void onConfirmReceiptClick(int position) { }
                });
        // One holder is reused for all three binds, as a recycled row would be.
        OldOrderAdapter.OrderViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        TextView cancel = row.itemView.findViewById(R.id.cancel_button);

        adapter.onBindViewHolder(row, 0); // 已发货 hides the cancel button
        // Binding the cancelled paid order right after the shipped one must make the cancel button
        // visible again, after the previous bind hid it.
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        // Rebinding the same holder to the unpaid order must retarget the button, so the next
        // click reports cancel 2 rather than refund 1.
        adapter.onBindViewHolder(row, 2);
        cancel.performClick();
        assertEquals(Arrays.asList("refund 1", "cancel 2"), calls);
    }
}
