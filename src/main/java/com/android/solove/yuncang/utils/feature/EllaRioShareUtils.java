/*
 * Persists one flag in the default MMKV instance that records whether the redeem-receive dialog
 * should be shown, reading false when it was never saved.
 */
package com.android.solove.yuncang.utils.feature;

import com.tencent.mmkv.MMKV;

public class EllaRioShareUtils {

    public static final String NEW_MOTHER_NEED_SHOW_REDEEM_RECEIVE_DIALOG = "NEW_MOTHER_NEED_SHOW_REDEEM_RECEIVE_DIALOG";

    public static boolean isNeedShowRedeemReceiveDialog() {
        return MMKV.defaultMMKV().decodeBool(NEW_MOTHER_NEED_SHOW_REDEEM_RECEIVE_DIALOG, false);
    }

    public static void saveNeedShowRedeemReceiveDialog(boolean isNeed) {
        MMKV.defaultMMKV().encode(NEW_MOTHER_NEED_SHOW_REDEEM_RECEIVE_DIALOG, isNeed);
    }

}
