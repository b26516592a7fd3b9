package com.yzq.zxinglibrary.common;

/** Stand-in for the yzq zxing library's extra names (not served by Maven Central). */
public final class Constant {
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";
    public static final String CODED_CONTENT = "codedContent";

    private Constant() {
    }
}
