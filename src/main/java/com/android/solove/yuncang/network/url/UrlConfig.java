/*
 * Holds the API base addresses and signing secrets. The debug and release secrets and three test
 * addresses come from native getters in the secret_manager library, which run once when the class
 * is initialized.
 */
package com.android.solove.yuncang.network.url;

public class UrlConfig {

    public  static final String TEST_DEVELOPER;
    public static final String TEST_ALIYUN;
    public static final String TEST_PREVIEW;

    /**
     * 正式环境
     */
    public static final String RELEASE="https://backend.example";

    public static final String DEBUG_SECRET;
    public static final String RELEASE_SECRET;

    static {
        // The library has to be loaded before any native getter runs; if loading fails, class
        // initialization fails and later uses of UrlConfig throw.
        System.loadLibrary("secret_manager");
        DEBUG_SECRET = getDebugSecret();
        RELEASE_SECRET = getReleaseSecret();
        TEST_DEVELOPER = getTestDeveloper();
        TEST_ALIYUN = getTestAliyun();
        TEST_PREVIEW = getTestPreview();
    }

    public static native String getDebugSecret();

    public static native String getReleaseSecret();

    public static native String getTestDeveloper();

    public static native String getTestAliyun();

    public static native String getTestPreview();

}
