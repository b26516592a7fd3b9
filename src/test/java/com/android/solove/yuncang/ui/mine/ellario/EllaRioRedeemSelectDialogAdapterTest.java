/*
 * Makes two checks on coupon picking. First, the adapter alone, with two holders bound to two
 * coupons, must keep a single selection and report a pick only once, even when the same row is
 * clicked twice. Second, the full select dialog is given a task whose only coupon matches the
 * task's code, and it must hand that coupon to its listener when confirmed.
 */
package com.android.solove.yuncang.ui.mine.ellario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.android.solove.yuncang.entity.ellario.EllaRioTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EllaRioRedeemSelectDialogAdapterTest {

    @Test
    public void oneCouponIsPickedAtATime() {
        // Two empty coupon beans are enough, because the checks go by identity and position, not
        // content.
        List<EllaRioTask.CouponListBean> coupons = Arrays.asList(new EllaRioTask.CouponListBean(), new EllaRioTask.CouponListBean());
        // A one-element array lets the lambda count calls, since a local int could not be changed
        // from inside it.
        int[] picks = {0};
        EllaRioRedeemSelectDialogAdapter adapter = new EllaRioRedeemSelectDialogAdapter(coupons, () -> picks[0]++);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        EllaRioRedeemSelectDialogAdapter.ViewHolder first = adapter.onCreateViewHolder(parent, 0);
        EllaRioRedeemSelectDialogAdapter.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);
        // Nothing counts as selected until a row is clicked.
        assertNull(adapter.getSelectedCoupon());

        second.getBinding().container.performClick();
        // A second click on the same row must neither clear the choice nor report it again, which
        // the count of 1 below checks.
        second.getBinding().container.performClick();
        // Both holders are bound again so that their indicators reflect the adapter's current
        // choice before they are read.
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);

        assertSame(coupons.get(1), adapter.getSelectedCoupon());
        assertEquals(1, picks[0]);
        assertTrue(second.getBinding().selectedIndicator.isSelected());
        assertFalse(first.getBinding().selectedIndicator.isSelected());
    }

    @Test
    @Config(application = com.android.solove.yuncang.App.class) // the dialog sizes itself through App
    public void confirmingKeepsTheChosenGiftWhenItIsTheOnlyOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EllaRioTask.CouponListBean only = new EllaRioTask.CouponListBean();
        only.setCouponCode("C1");
        EllaRioTask task = new EllaRioTask();
        // The task's coupon code equals that of its only coupon, which is the case the test name
        // describes.
        task.setCouponCode("C1");
        task.setCouponList(Arrays.asList(only));
        task.setTaskMemo(new EllaRioTask.TaskMemoBean());
        List<EllaRioTask.CouponListBean> picked = new ArrayList<>();
        new EllaRioRedeemSelectDialog(activity).build().bind(task).setOnSelectListener(picked::add).show();

        // Finds the confirm button in the shown dialog through Robolectric's latest-dialog shadow
        // and clicks it.
        ShadowDialog.getLatestDialog().findViewById(com.android.solove.yuncang.R.id.confirm_button).performClick();

        // The listener must have been called exactly once, with that coupon.
        assertEquals(Arrays.asList(only), picked);
    }
}
