package com.android.solove.yuncang.utils;

import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.utils.feature.ShareUtil;

/**
 * Whether a payment must first set the pay password.
 */
public class PayPasswordUtil {

    /**
     * True for a balance payment (payType 1) while the user has no pay password: payPsFlag "1"
     * means one is set.
     */
    public static boolean needSetPassword(int payType) {
        if (payType != 1) {
            return false;
        }
        UserInfo userInfo = ShareUtil.getUserInfo();
        return userInfo == null || !"1".equals(userInfo.getPayPsFlag());
    }
}
