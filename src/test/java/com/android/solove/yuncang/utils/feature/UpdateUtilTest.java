/*
 * Checks UpdateUtil's version comparison and its saved version to ignore.
 */
package com.android.solove.yuncang.utils.feature;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateUtilTest {

    @Test
    public void comparesVersionsSegmentBySegmentAsNumbers() {
        // As numbers 2 < 10, so 1.2.10 is older than 1.10.0; compared as text, "2" > "1" would
        // give the reverse.
        assertTrue(UpdateUtil.isNeedUpdate("1.2.10", "1.10.0"));
        assertFalse(UpdateUtil.isNeedUpdate("1.10.0", "1.9.9"));
        // A missing segment acts as 0: 1.2 against 1.2.1 needs an update, against 1.2.0 it does
        // not.
        assertTrue(UpdateUtil.isNeedUpdate("1.2", "1.2.1"));
        assertFalse(UpdateUtil.isNeedUpdate("1.2", "1.2.0"));
        assertFalse(UpdateUtil.isNeedUpdate("1.2.1", "1.2"));
        assertFalse(UpdateUtil.isNeedUpdate("1.2.3", "1.2.3"));
    }

    @Test
    public void ignoresOnlyTheSavedVersion() {
        // MMKV is initialised with the Robolectric application before any save or check of the
        // ignored version.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        assertFalse(UpdateUtil.isNeedIgnore("2.0.0"));
        UpdateUtil.saveIgnoreVersion("2.0.0");
        assertTrue(UpdateUtil.isNeedIgnore("2.0.0"));
        // Only the exact saved string is ignored; 2.0.1 still counts.
        assertFalse(UpdateUtil.isNeedIgnore("2.0.1"));
    }
}
