// Stand-in for the AMap location SDK (com.amap.api.location), which is not rebuilt here: it locates
// the phone through AMap's servers and needs their key, which cannot be had. Every location asked
// for fails.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
