/*
 * Decides update prompts by comparing dotted version strings segment by segment as integers, and
 * keeps one ignored version in MMKV that isNeedIgnore matches exactly.
 */
package com.android.solove.yuncang.utils.feature;

import com.tencent.mmkv.MMKV;

public class UpdateUtil {

    public static final String IGNORE_VERSION = "IGNORE_VERSION";

    /**
     * 版本是否需要忽略
     */
    public static boolean isNeedIgnore(String newVersion) {

        // An unset key gives null, which never equals a non-null newVersion; newVersion itself
        // must not be null.
        String ig = MMKV.defaultMMKV().decodeString(IGNORE_VERSION);
        return newVersion.equals(ig);
    }

    /**
     * 比较新旧版本
     *
     * @param oldVersion 旧的版本号
     * @param newVersion 新的版本号
     */
    public static boolean isNeedUpdate(String oldVersion, String newVersion) {

        // Identical strings return before any parsing.
        if (oldVersion.equals(newVersion)) {
            return false;
        }

        String[] o = oldVersion.split("\\.");
        String[] n = newVersion.split("\\.");

        final int minLen = Math.min(o.length, n.length);
        try {
            for (int i = 0; i < minLen; i++) {

                if (o[i].equals(n[i])) {
                    continue;
                }

                // The first differing segment decides numerically: "1.2.3" against "1.10" gives 2
                // < 10, so true.
                return Integer.parseInt(o[i]) < Integer.parseInt(n[i]);
            }

            // Extra old segments: "1.2.1" against "1.2" hits 1 > 0, so false; zero segments are
            // skipped.
            if (o.length > minLen) {
                for (int i = minLen, len = o.length; i < len; i++) {

                    if (Integer.parseInt(o[i]) < 0) {
                        return true;
                    } else if (Integer.parseInt(o[i]) > 0) {
                        return false;
                    }
                    //else == 0 continue;
                }
            } else if (n.length > minLen) {
                // Extra new segments: "1.2" against "1.2.1" is true, while "1.2" against "1.2.0"
                // ends the loop.
                for (int i = minLen, len = n.length; i < len; i++) {

                    if (Integer.parseInt(n[i]) > 0) {
                        return true;
                    } else if (Integer.parseInt(n[i]) < 0) {
                        return false;
                    }
                    //else == 0 continue;
                }
            }
        } catch (Exception ignored) {
        }

        // Reached when segments match numerically or a segment fails Integer.parseInt.
        return false;
    }

    /**
     * Replaces any earlier ignored version; only one is kept.
     */
    public static void saveIgnoreVersion(String version) {

        MMKV.defaultMMKV().encode(IGNORE_VERSION, version);
    }

}
