/*
 * Checks that a MoneyTextView made from code alone already carries its own typeface rather than
 * the platform default.
 */
package com.android.solove.yuncang.view;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoneyTextViewTest {

    @Test
    public void amountsUseTheNumberFontFromTheAssets() {
        MoneyTextView amount = new MoneyTextView(RuntimeEnvironment.getApplication());
        assertNotNull(amount.getTypeface());
        // A typeface other than Typeface.DEFAULT means a font was set while the view was built,
        // with no layout attributes involved.
        assertNotEquals(Typeface.DEFAULT, amount.getTypeface());
    }
}
