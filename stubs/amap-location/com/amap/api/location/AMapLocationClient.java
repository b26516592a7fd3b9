// Stand-in for the AMap location SDK (com.amap.api.location), which is not rebuilt here: it locates
// the phone through AMap's servers and needs their key, which cannot be had. Every location asked
// for fails.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Asks for the phone's location and hands it to the listener on the main thread. */
public class AMapLocationClient {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private AMapLocationClientOption option;
    private AMapLocationListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** @throws Exception when the user has not been shown and agreed to AMap's privacy terms */
    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) throw new Exception("AMap privacy terms not agreed");
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** No location service can be had: the listener is told that locating failed. */
    public void startLocation() {
        AMapLocationListener target = listener;
        if (target == null) return;
        AMapLocation location = new AMapLocation("lbs");
        location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        location.setLocationDetail("no location service in this build");
        handler.post(() -> target.onLocationChanged(location));
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
