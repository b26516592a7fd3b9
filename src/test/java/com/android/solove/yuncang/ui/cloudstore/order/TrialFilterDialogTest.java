/*
 * Checks the trial-type bottom sheet. A listener that records one word for each of its four
 * callbacks is attached, the sheet is shown, and a click on the gift row must both close the
 * dialog and reach exactly one callback.
 */
package com.android.solove.yuncang.ui.cloudstore.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrialFilterDialogTest {

    @Test
    public void choosingATrialTypeClosesTheSheetAndReportsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> chosen = new ArrayList<>();
        // create() and setListener() are chained, so each hands back the sheet itself, and the
        // listener is in place before show() is called.
        TrialFilterDialog sheet = new TrialFilterDialog(activity).create().setListener(new TrialFilterDialog.TrialSelectListener() {
            @Override
            public void onTrialAllSelected() {
                chosen.add("all");
            }

            @Override
            public void onTrialGiftSelected() {
                chosen.add("gift");
            }

            @Override
            public void onTrialPickupSelected() {
                chosen.add("pickup");
            }

            @Override
            public void onTrialAfterSaleSelected() {
                chosen.add("afterSale");
            }
        });
        sheet.show();
        assertTrue(sheet.dialog.isShowing());

        // The click goes through the view binding's gift row, as a user's tap would, rather than
        // calling the listener directly.
        sheet.binding.gift.performClick();

        assertFalse(sheet.dialog.isShowing());
        // A list of exactly one entry means the click fired onTrialGiftSelected once and no other
        // callback.
        assertEquals(List.of("gift"), chosen);
    }
}
