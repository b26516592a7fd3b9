/*
 * Compares four UrlConfig constants with the system properties of the same names under the
 * secret_manager prefix. The values UrlConfig loads must therefore match what the test run sets in
 * those properties.
 */
package com.android.solove.yuncang.network.url;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** UrlConfig loads secret_manager and takes its secrets and test hosts from it, as signing does. */
@RunWith(RobolectricTestRunner.class)
public class UrlConfigTest {

    @Test
    public void takesSecretsAndHostsFromTheNativeLibrary() {
        assertEquals(System.getProperty("secret_manager.debugSecret"), UrlConfig.DEBUG_SECRET);
        assertEquals(System.getProperty("secret_manager.releaseSecret"), UrlConfig.RELEASE_SECRET);
        assertEquals(System.getProperty("secret_manager.testDeveloper"), UrlConfig.TEST_DEVELOPER);
        assertEquals(System.getProperty("secret_manager.testPreview"), UrlConfig.TEST_PREVIEW);
    }
}
