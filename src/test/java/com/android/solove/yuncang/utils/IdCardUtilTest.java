/*
 * Checks that IdCardUtil accepts ID numbers only by length: 15 or 18 characters.
 */
package com.android.solove.yuncang.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdCardUtilTest {

    @Test
    public void acceptsOnlyFifteenOrEighteenCharacters() {
        assertTrue(IdCardUtil.isLengthValid("110101900101123"));
        // The 18-character form may end in X.
        assertTrue(IdCardUtil.isLengthValid("11010119900101123X"));
        // 16 characters falls between the two accepted lengths, and null is rejected rather than
        // thrown on.
        assertFalse(IdCardUtil.isLengthValid("1101011990010112"));
        assertFalse(IdCardUtil.isLengthValid(null));
    }
}
