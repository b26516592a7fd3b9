/*
 * Drives a check-in screen: it gets a device location through the AMap client, validates the form,
 * and sends a new or amended check-in to the model. start must run first, because it builds
 * locationClient and registers this object as its listener. onLocationChanged then fills location,
 * which submitPunchRecord requires and both request builders read. Once validation passes, the
 * view is handed the images, and showPunchList later receives the image strings to send. checkId,
 * set through loadPunchRecord, picks the route: below zero creates a check-in, otherwise the amend
 * request carries checkId.
 */
package app.punch

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.android.solove.yuncang.App
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.brarotra.BrarotraPunchDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import okhttp3.RequestBody

class PunchPresenterImpl(
    view: PunchView,
    model: PunchModel
) :
    BasePresenter<PunchView, PunchModel>(view, model),
    PunchPresenter,
    AMapLocationListener {

    /**
     * Created in start and released in destroy. It stays null if construction throws, and then
     * every later start or destroy call made through ?. does nothing.
     */
    private var locationClient: AMapLocationClient? = null
    /**
     * Only ever assigned non-null values here, either a real fix or a failure placeholder, so once
     * any location callback has arrived it stays set.
     */
    private var location: AMapLocation? = null

    /**
     * Stays -1 until loadPunchRecord sets it. showPunchList treats only negative values as a new
     * check-in, so loadPunchRecord(0) already selects the amend path.
     */
    private var checkId: Long = -1L
    private var agentTaskId: Long = -1L
    /**
     * title and content are copied in by submitPunchRecord only after every check passes, and both
     * punch request builders read them later.
     */
    private var title = ""
    private var content = ""

    companion object {

        /**
         * This only starts locating, so start must already have built locationClient; with
         * a null client the start call does nothing.
         */
        fun onLocationPermissionGranted(presenter: PunchPresenterImpl) = with(presenter) {
            startLocating()
        }
    }

    private fun startLocating() {
        // Without the permission, nothing starts and no loading view is shown. hideProgress is the
        // path that asks for the permission and comes back here when it is granted.
        if (PermissionUtils.isGranted("LOCATION")) {
            LogUtils.a("PermissionUtils.isGranted(PermissionConstants.LOCATION)")
            mView?.showLoadingView()
            locationClient?.startLocation()
        } else {
            LogUtils.a("not grant PermissionUtils.isGranted(PermissionConstants.LOCATION)")
        }
    }

    override fun hideProgress() {
        requestLocationPermission()
    }

    /**
     * A null location is ignored beyond hiding the loading view. On an error code, the stored
     * location becomes a placeholder with fixed province and city names and -1.0 for both
     * coordinates. A failed fix therefore still passes the location check in submitPunchRecord,
     * and the placeholder is what gets sent.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        mView?.hideLoadingView()
        if (null != location) {
            if (location.errorCode == 0) {
                LogUtils.a(location.toStr())
                this.location = location
                mView?.hideLoadingView()
                this.location?.let {
                    mView?.showMessage("${it.province} ${it.city}")
                }
            } else {
                LogUtils.a(
                    "AMap",
                    "签到定位失败，错误码：" + location.errorCode + ", " + location.locationDetail
                )
                this.location = AMapLocation("")
                this.location?.province = "未知省"
                this.location?.city = "未知市"
                this.location?.longitude = -1.0
                this.location?.latitude = -1.0
                mView?.hideLoading()
                this.location?.let {
                    mView?.showMessage("${it.province} ${it.city}")
                }
            }
        }
    }

    override fun start() {
        AMapLocationClient.updatePrivacyShow(App.getInstance2(), true, true)
        AMapLocationClient.updatePrivacyAgree(App.getInstance2(), true)
        try {
            // 初始化定位客户端
            locationClient = AMapLocationClient(App.getInstance2())
            // 初始化定位参数
            val mLocationOption = AMapLocationClientOption()
            // 设置定位场景
            mLocationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
            locationClient?.setLocationOption(mLocationOption)
            //设置定位监听
            locationClient?.setLocationListener(this)
        } catch (e: Exception) {
            LogUtils.a(e.localizedMessage)
        }
        // Runs whether or not the try block succeeded. If construction failed, locationClient is
        // null and the start call is skipped.
        startLocating()
    }

    private fun requestLocationPermission() {
        // Casts the view to Context, so a view that is not a Context throws ClassCastException
        // here. Denial does nothing, which leaves location unset and keeps submitPunchRecord at
        // its location check.
        PermissionHelper.requestLocationPermission(
            this.mView as Context,
            BaseUtil.getString(R.string.application_font),
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    onLocationPermissionGranted(this@PunchPresenterImpl)
                }

                override fun onDenied() {
                }
            },
            "LOCATION"
        )
    }

    /**
     * Used by loadPunchDetail; the body carries only checkId.
     */
    fun buildDetailRequest(checkId: Long): RequestBody {
        val params = ParamsMap<String, Any>()
        params["checkId"] = checkId
        return ApiUtil.getTargetRequestBody(params)
    }

    /**
     * Throws NullPointerException if location is still null. submitPunchRecord returns early in
     * that case, before the view gets the images. imgs is sent as one JSON string rather than as a
     * list.
     */
    private fun buildPunchRequest(imgs: List<String>): RequestBody {
        val params = ParamsMap<String, Any>()
        params["agentTaskId"] = agentTaskId
        params["title"] = title
        params["content"] = content
        params["province"] = location!!.province
        params["city"] = location!!.city
        params["longitude"] = location!!.longitude
        params["latitude"] = location!!.latitude
        params["imgs"] = ApiUtil.getJsonStringFromList(imgs)
        return ApiUtil.getTargetRequestBody(params)
    }

    /**
     * Sends the same fields as buildPunchRequest plus checkId, and is used only for the amend
     * path.
     */
    private fun buildPunchModifyRequest(imgs: List<String>): RequestBody {
        val params = ParamsMap<String, Any>()
        params["agentTaskId"] = agentTaskId
        params["title"] = title
        params["content"] = content
        params["province"] = location!!.province
        params["city"] = location!!.city
        params["longitude"] = location!!.longitude
        params["latitude"] = location!!.latitude
        params["imgs"] = ApiUtil.getJsonStringFromList(imgs)
        params["checkId"] = checkId
        return ApiUtil.getTargetRequestBody(params)
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast: no
     * images, blank title, title over 20 characters, blank content, content over 200 characters,
     * missing location. A 20-character title passes and a 21-character one fails; a null title or
     * content counts as blank. Only when every check passes are title and content stored and the
     * images passed to the view.
     */
    override fun submitPunchRecord(title: String?, content: String?, images: List<*>?) {
        if (NetUtil.isListEmpty(images)) {
            this.mView?.showToastMsg("请选择打卡图片")
            return
        }

        if (title.isNullOrBlank()) {
            this.mView?.showToastMsg("请添加打卡标题")
            return
        }

        if (title.length > 20) {
            this.mView?.showToastMsg("打卡标题请不要超过 20 个字")
            return
        }

        if (content.isNullOrBlank()) {
            this.mView?.showToastMsg("请添加打卡文案")
            return
        }

        if (content.length > 200) {
            this.mView?.showToastMsg("打卡文案请不要超过 200 个字")
            return
        }

        if (this.location == null) {
            this.mView?.showToastMsg("请授权使用您的位置信息，完成打卡")
            return
        }

        this.title = title
        this.content = content
        this.mView?.showPunchRecords(images)
    }

    /**
     * On success the view is told to show its empty state; a failure toasts the message from the
     * model callback.
     */
    fun submitNewPunch(imgs: List<String>) {
        this.model?.submitPunch(buildPunchRequest(imgs), object : ApiBaseCallback<Any?> {
            override fun onFailed(errorMsg: String) {
                mView?.showToastMsg(errorMsg)
            }

            override fun onSuccess(data: Any?) {
                mView?.showEmpty()
            }
        })
    }

    /**
     * Goes through model.fetchPunchList, whose callback passes the detail to onDetailLoaded.
     */
    override fun loadPunchDetail(checkId: Long) {
        this.model?.fetchPunchList(buildDetailRequest(checkId), object : ApiBaseCallback<Any?> {
            override fun onFailed(errorMsg: String) {
                mView?.showToastMsg(errorMsg)
            }

            override fun onSuccess(data: Any?) {
                // Data that is not a BrarotraPunchDetail throws ClassCastException; null reaches the
                // toast in onDetailLoaded.
                onDetailLoaded(data as BrarotraPunchDetail?)
            }
        })
    }

    private fun onDetailLoaded(detail: BrarotraPunchDetail?) {
        if (null == detail) {
            mView?.showToastMsg("数据获取失败, 请尝试重新打开页面")
        } else {
            mView?.showPunchDetail(detail)
        }
    }

    override fun loadPunchRecord(newCheckId: Long) {
        this.checkId = newCheckId
    }

    /**
     * The unchecked cast does not check elements, and a null list throws here. For example, with
     * checkId at -1 a new check-in is sent; after loadPunchRecord(42), the amend request is sent
     * with checkId 42.
     */
    override fun showPunchList(punchList: List<*>?) {
        @Suppress("UNCHECKED_CAST")
        val imgs = punchList as List<String>
        if (this.checkId < 0) {
            submitNewPunch(imgs)
        } else {
            submitPunchModify(imgs)
        }
    }

    /**
     * model.fetchPunchDetail receives the amend body built from uploadUrls. Success and failure
     * are handled as in submitNewPunch.
     */
    fun submitPunchModify(uploadUrls: List<String>) {
        this.model?.fetchPunchDetail(
            buildPunchModifyRequest(uploadUrls),
            object : ApiBaseCallback<Any?> {
                override fun onFailed(errorMsg: String) {
                    mView?.showToastMsg(errorMsg)
                }

                override fun onSuccess(data: Any?) {
                    mView?.showEmpty()
                }
            })
    }

    /**
     * Only records taskId as the agentTaskId that both punch requests send; no request is made.
     */
    override fun deletePunch(taskId: Long) {
        this.agentTaskId = taskId
    }

    /**
     * Releases the location client before the base teardown runs.
     */
    override fun destroy() {
        locationClient?.onDestroy()
        super.destroy()
    }

}
