/*
 * Gets the device location and turns it into an AddressBase with province, city, district and
 * street, which goes to one shared LocationCallback on the UI thread. Callers first set the
 * callback with setLocationCallbackListener and then call permissionLocation; once permission is
 * granted it fires onBeforeGetLocation and runs getLocation. getLocation reuses the most accurate
 * cached fix if it is under ten minutes old, and otherwise asks for a single update whose listener
 * feeds the same path. Geocoding runs on the IO pool through analyseAddressByIOThread, and
 * failures in analysis or in getLocation's catch report null through onLocationToMainThread.
 */
package com.android.solove.yuncang.utils

import androidx.core.content.ContextCompat

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.text.TextUtils

import com.android.solove.yuncang.App
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.brarotra.AddressBase
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils

import java.util.Calendar
import java.util.Locale

object LocationUtils {
    /**
     * Only one callback is held. A later setLocationCallbackListener replaces the earlier one, and
     * results are dropped while it is null.
     */
    private var callback: LocationCallback? = null

    /**
     * Geocoder.getFromLocation is a blocking lookup, so this runs off the main thread. A null
     * location, an empty result or any exception reports null; otherwise only the first address is
     * used.
     */
    private fun analyseAddress(mContext: Context, location: Location?) {
        if (null == location) {
            onLocationToMainThread(null)
            return
        }
        try {
            val gcd = Geocoder(mContext, Locale.getDefault())
            val result = gcd.getFromLocation(location.latitude, location.longitude, 1)
            LogUtils.a("location.latitude = ${location.latitude}, location.longitude = ${location.longitude}, result = $result")
            if (NetUtil.isListEmpty(result)) {
                onLocationToMainThread(null)
                return
            }
            if (NetUtil.isListNotEmpty(result)) {
                val base = AddressBase()
                // The province keeps this placeholder when adminArea is null.
                var s = "未知省"
                result!![0].adminArea?.let {
                    s = it
                }
                var c = "未知市"

                val subAdmin = result[0].subAdminArea
                // The city comes from subAdminArea only when that value contains 市. Otherwise it
                // comes from locality, and keeps the placeholder if locality is null.
                if (subAdmin.isNullOrBlank() ||!subAdmin.contains("市")) {
                    result.get(0).locality?.let {
                        c = it
                    }
                } else {
                    result[0].subAdminArea?.let {
                        c = it
                    }
                }
                var d = ""
                var roadInfo = result[0].thoroughfare
                // The district is not read from a field but cut out of the first address line: the
                // province and city text are removed, then everything before the street marker is
                // kept. E.g. province Aprov, city Bcity and line AprovBcityCdistRoad 8 reduce to
                // CdistRoad 8; with thoroughfare Road the position is 5 and the district is Cdist.
                val fullAddress = result[0].getAddressLine(0)

                val fullAddress2 = if (TextUtils.isEmpty(fullAddress)) "" else fullAddress!!.replace(s, "").replace(c, "")
                var position = -1

                if (!TextUtils.isEmpty(roadInfo)) {
                    position = fullAddress2.indexOf(roadInfo!!)
                }

                // When the thoroughfare is missing or does not appear in the trimmed line,
                // featureName is tried as the street marker instead.
                if (position == -1) {
                    roadInfo = result[0].featureName

                    if (!TextUtils.isEmpty(roadInfo)) position = fullAddress2.indexOf(roadInfo!!)
                }

                // When no marker is found, the second address line minus province and city becomes
                // the district and featureName becomes the street. If there is no second line, the
                // district stays empty.
                if (position == -1) {
                    val fullAddress3 = result[0].getAddressLine(1)
                    if (null != fullAddress3) {
                        d = fullAddress3.replace(s, "").replace(c, "")
                        roadInfo = result[0].featureName
                    }
                } else {
                    d = fullAddress2.substring(0, position)
                }
                LogUtils.a("地址解析后：fullAddress[0] = $fullAddress, 省 = $s , 市 = $c , 区 = $d , 街道详情 = $roadInfo")
                base.province = s
                base.city = c
                base.district = d
                base.street = roadInfo
                base.longitude = location.longitude
                base.latitude = location.latitude
                onLocationToMainThread(base)
            }
        } catch (e: Exception) {
            LogUtils.a(e.localizedMessage)
            onLocationToMainThread(null)
        }
    }

    private fun analyseAddressByIOThread(mContext: Context, location: Location) {
        ThreadUtils.getIoPool().execute {
            analyseAddress(mContext, location)
        }
    }

    /**
     * Only enabled providers are considered, and only network, GPS, passive and fused among them.
     * The fix with the smallest accuracy value wins, because Location.accuracy is a radius in
     * metres; e.g. 20 beats 150. Returns null when no provider is enabled or none has a cached
     * fix.
     */
    private fun getLastKnownLocation(manager: LocationManager): Location? {
        val providers = manager.getProviders(true)
        var bestLocation: Location? = null
        if (NetUtil.isListEmpty(providers)) return null
        for (provider in providers) {
            if (provider == LocationManager.NETWORK_PROVIDER ||
                provider == LocationManager.GPS_PROVIDER ||
                provider == LocationManager.PASSIVE_PROVIDER ||
                provider == LocationManager.FUSED_PROVIDER
            ) {

                val location = manager.getLastKnownLocation(provider)
                if (location != null) {
                    if (bestLocation == null || location.accuracy < bestLocation.accuracy) {
                        bestLocation = location
                    }
                }
            }
        }
        return bestLocation
    }

    @SuppressLint("MissingPermission")
    private fun requestSingleUpdateInThread(manager: LocationManager) {
        ThreadUtils.getIoPool().execute {
            // Criteria lets LocationManager choose a provider that meets these coarse, low-power
            // needs, rather than naming a provider directly.
            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_COARSE//低精度
            criteria.powerRequirement = Criteria.POWER_LOW//低功耗
            criteria.isAltitudeRequired = false//不需要获取海拔方向数据
            criteria.isBearingRequired = false//不需要获取方位方向数据
            criteria.isSpeedRequired = false//不需要获取速度方向数据
            criteria.isCostAllowed = false// 是否允许付费
            criteria.horizontalAccuracy = Criteria.ACCURACY_LOW//低精度
            criteria.verticalAccuracy = Criteria.ACCURACY_LOW//低精度
            // The listener runs on the main looper, so this pool thread is not held after the
            // request is made.
            manager.requestSingleUpdate(criteria, locationListener, Looper.getMainLooper())
            LogUtils.a("manager.requestSingleUpdate(criteria, locationListener, looper)")
        }

    }

    /**
     * Returns true if either the GPS or the network provider is enabled in settings. It does not
     * check location permission.
     */
    fun checkGPSIsOpen(mContext: Context): Boolean {
        val locationManager: LocationManager =
            mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return isGPS || isNetwork
    }

    fun getLocation(mContext: Context) {
        try {
            // Either fine or coarse permission is enough. With neither, the method returns without
            // notifying the callback.
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) && PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) return
            // 获取 LocationManager
            val manager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            val location = getLastKnownLocation(manager)

            if (null != location) {
                val gcd = Geocoder(mContext, Locale.getDefault())
                val result = gcd.getFromLocation(location.latitude, location.longitude, 1)
                LogUtils.a("getLastKnownLocation , location.latitude = ${location.latitude}, location.longitude = ${location.longitude}, result = $result")
            }
            if (null != location) {
                // 60 * 1000 * 10 is 600000 ms. A fix whose time is less than ten minutes before
                // now is geocoded directly, and no new request is made.
                if (location.time > Calendar.getInstance().timeInMillis - 60 * 1000 * 10) {//距离上一次定位时间在10分钟内则直接解析
                    LogUtils.a("已有地址解析 $location")
                    analyseAddressByIOThread(mContext, location)
                    return
                }
            }
            LogUtils.a("重新获取一次定位, DeviceUtils.getSDKVersionCode() = ${DeviceUtils.getSDKVersionCode()}")
            if (DeviceUtils.getSDKVersionCode() < Build.VERSION_CODES.P) {
                onLocationToMainThread(null)
            }
            // Reached when there is no cached fix or it is too old. The answer then arrives
            // through locationListener.
            requestSingleUpdateInThread(manager)//getLastKnownLocation 没有获取到的情况下才开始重新获取
        } catch (e: Exception) {
            LogUtils.a("getLocation" + e.localizedMessage)
            onLocationToMainThread(null)
        }
    }

    /**
     * Receives the single update and geocodes it on the IO pool with the application context,
     * because the caller's context is not kept here. A disabled provider reports null.
     */
    private val locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            analyseAddressByIOThread(App.getInstance(), location)
        }

        override fun onProviderDisabled(provider: String) {
            LogUtils.a("onProviderDisabled")
            onLocationToMainThread(null)
        }
    }

    /**
     * Posts to the current top activity; if there is none, the callback is not invoked at all.
     */
    fun onLocationToMainThread(base: AddressBase?) {
        ActivityUtils.getTopActivity()?.runOnUiThread {
            callback?.onLocation(base)
        }
    }

    /**
     * Requests location permission with an explanatory string; the last argument is passed to
     * PermissionHelper as given.
     */
    fun permissionLocation(mContext: Context) {
        PermissionHelper.requestLocationPermission(
            mContext,
            BaseUtil.getString(R.string.string_permission_location),
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    callback?.onBeforeGetLocation()
                    getLocation(mContext)
                }

                override fun onDenied() {
                    callback?.onDenied()
                }
            },
            "LOCATION"
        )
    }

    fun setLocationCallbackListener(callback: LocationCallback): LocationUtils {
        this.callback = callback
        return this
    }

    /**
     * onLocation receives null in every failure case handled here: no fix, no geocode result, an
     * exception or a disabled provider.
     */
    interface LocationCallback {
        fun onLocation(base: AddressBase?)
        fun onDenied()
        fun onBeforeGetLocation()
    }
}
