/*
 * Checks two text helpers of MillStringUtil: cutting text to a maximum length with an ellipsis,
 * and counting a text where printable ASCII weighs less than other characters.
 */
package com.android.solove.yuncang.utils.feature;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MillStringUtilTest {

    @Test
    public void cutsLongTextWithAnEllipsis() {
        // Six letters against a limit of four keep the first four and gain "...", while exactly
        // four letters stay as they are.
        assertEquals("abcd...", MillStringUtil.INSTANCE.getShowMaxLength("abcdef", 4));
        assertEquals("abcd", MillStringUtil.INSTANCE.getShowMaxLength("abcd", 4));
    }

    @Test
    public void countsPrintableAsciiAsHalfACharacter() {
        // Three ASCII letters and one Chinese character are expected to come to 2, the same count
        // as two Chinese characters.
        assertEquals(2, MillStringUtil.INSTANCE.getStringCountSpecialLetterAndNumber("abc中"));
        assertEquals(2, MillStringUtil.INSTANCE.getStringCountSpecialLetterAndNumber("中文"));
    }
}
