/*
 * Checks how UrlUtil builds a prefix for appending a parameter and how it reads one parameter's
 * value.
 */
package com.android.solove.yuncang.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrlUtilTest {

    @Test
    public void prefixEndsWithTheSeparatorForTheNextParameter() {
        // Without a query, ? is added. With a query, & is added. A URL already ending in ? is left
        // as it is.
        assertEquals("https://h.example/p?", UrlUtil.getUrlPrefix("https://h.example/p"));
        assertEquals("https://h.example/p?a=1&", UrlUtil.getUrlPrefix("https://h.example/p?a=1"));
        assertEquals("https://h.example/p?", UrlUtil.getUrlPrefix("https://h.example/p?"));
    }

    @Test
    public void readsTheValueOfANamedParameter() {
        assertEquals("2", UrlUtil.getValueByName("https://h.example/p?x=1&y=2", "y"));
        // A missing parameter gives an empty string, not null.
        assertEquals("", UrlUtil.getValueByName("https://h.example/p?x=1", "z"));
    }

    @Test
    public void aLongerNameEndingInTheRequestedOneIsSkipped() {
        // The name must match whole: tsignCode must not match the end of xtsignCode, so the value
        // read is 0, not 1.
        assertEquals("0", UrlUtil.getValueByName("https://h.example/p?xtsignCode=1&tsignCode=0", "tsignCode"));
    }
}
