/*
 * Drives a form for applying to a ground-promotion task: it loads province and city names, fills
 * in the location from an AMap fix, checks the entered fields and submits them through the model.
 * start has to run first, since it fills provinces and cityNames, builds locationClient and asks
 * for location permission; once permission is granted, a fix is requested and its result arrives
 * in onLocationChanged. The address string is shared by onLocationChanged and submitForm and holds
 * a province and a city separated by one space. The located flag keeps a later fix from
 * overwriting that string after the picker has been opened, and destroy releases the location
 * client.
 */
package app.renbetor

import android.app.Activity
import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.android.solove.yuncang.App
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.brarotra.BrarotraApplyResponse
import com.android.solove.yuncang.entity.brarotra.ProvinceBean
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.AddressUtil
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import org.greenrobot.eventbus.EventBus
import okhttp3.RequestBody

class BrarotraApplyPresenterImpl(view: BrarotraApplyView, model: BrarotraModel) : BasePresenter<BrarotraApplyView, BrarotraModel>(view, model),BrarotraApplyPresenter,
    AMapLocationListener {

    /**
     * Filled by loadAddressData from AddressUtil; it stays empty if AddressUtil throws, and
     * selectAddress then shows no picker.
     */
    private var provinces: List<ProvinceBean> = mutableListOf()
    private val cityNames: MutableList<List<String>> = mutableListOf()//一维放省份，二维放对应的市
    private val cityGroups: MutableList<Any> = mutableListOf()
    /**
     * Either empty or a "province city" pair such as "广东省 深圳市"; submitForm splits it on the single
     * space, and a non-blank address argument replaces it there.
     */
    private var address: String = ""//省份和城市
    private var located = false//是否已手动选择地址
    /**
     * Null until start builds it, and it stays null if construction throws, so the safe calls on
     * it then do nothing.
     */
    private var locationClient: AMapLocationClient? = null

    //提交地推申请
    private fun submitApply(activityId: Long, teamName: String, brarotraProvince: String, brarotraCity: String, addAgent: Int, transAgent: Int){
        // When model is null, no request is sent and neither callback runs.
        model?.applyTask( buildApplyBody(activityId, teamName, brarotraProvince, brarotraCity, addAgent, transAgent), object : ApiBaseCallback<BrarotraApplyResponse>{
            override fun onSuccess(response: BrarotraApplyResponse?) {
                // A successful reply with null data shows no dialog and posts no refresh event.
                response?.let {
                    (view as? BrarotraApplyView)?.showSuccessDialog(it.agentTaskId)
                    //通知刷新任务列表
                    EventBus.getDefault().post(BaseEvent("BRAROTRA_REFRESH_TASK", ""))
                }
            }
            override fun onFailed(s: String) {
            view?.showToastMsg(s)
            }
        })
    }

    /**构造申请的数据实体*/
    private fun buildApplyBody(activityId: Long, teamName: String, brarotraProvince: String, brarotraCity: String, addAgent: Int, transAgent: Int): RequestBody{
        val map= ParamsMap<String,Any>()
        map.put("activityId",activityId)
        map.put("teamName",teamName)
        map.put("brarotraProvince",brarotraProvince)
        map.put("brarotraCity",brarotraCity)
        map.put("targetAddAgent",addAgent)
        map.put("targetTransAgent",transAgent)
        // ApiUtil turns the map into the RequestBody that BrarotraModel.applyTask sends.
        return ApiUtil.getTargetRequestBody(map)
    }

    /**加载本地地址数据*/
    private fun loadAddressData(){
        val startTime = System.currentTimeMillis()
        provinces = AddressUtil.getProvinceList(view as Context)
        for (item in provinces) {
            val city = mutableListOf<String>()
            for (item2 in item.city) {
                // A null city name throws; start catches it, leaving provinces set and
                // cityNames partly filled.
                city.add(item2.name!!)
            }
            // Adds one city list per province, in the same order, so cityNames[i] holds the cities
            // of provinces[i]; showCityPicker receives the two lists as that pair.
            cityNames.add(city)
        }
        LogUtils.a("spend time ", "${System.currentTimeMillis() - startTime}ms")
    }

    private fun requestLocation(){
        PermissionHelper.requestLocationPermission(view as Context,BaseUtil.getString(R.string.string_need_location_permission_explain), object :PermissionUtils.SimpleCallback{
            override fun onGranted() {
                LogUtils.a("view?.showLoadingView()")
                // The loading view stays up until onLocationChanged hides it; on denial it is
                // never shown and no fix is requested, and a null locationClient also means no fix
                // is requested.
                view?.showLoadingView()//显示弹框，直到定位完成才回调
                locationClient?.startLocation()
            }

            override fun onDenied() {

            }
        },"LOCATION")
    }

    /**
     * The checks run in order and stop at the first failure with a toast: a name of 1 to 15
     * characters, an address from the argument or the stored one, then two counts in 1..99999999.
     * For example, expectCount "0" fails the lower bound and "100000000" fails the upper one.
     */
    override fun submitForm(activityId: Long, groupName: String, expectCount: String, expectTrans: String, address: String) {
        if (groupName.isBlank()) {
            view?.showToastMsg("请填写团队名称")
            return
        }
        if (groupName.length>15) {
            view?.showToastMsg("团队名称请不要超过15个字符")
            return
        }
        if (address.isBlank() && this.address.isBlank()) {
            view?.showToastMsg("请选择地推地点")
            // Only this check also hides the soft keyboard, casting the view to Activity.
            view?.let { KeyboardUtils.hideSoftInput(it as Activity) }
            return
        }
        if (expectCount.isBlank() || expectCount.toInt()<1) {
            view?.showToastMsg("预期新增客户人数需大于0")
            return
        }
        if (expectCount.toInt()>99999999) {
            view?.showToastMsg("预期新增客户人数请不要超过99999999")
            return
        }
        if (expectTrans.isBlank() || expectTrans.toInt()<1) {
            view?.showToastMsg("预期转化客户人数需大于0")
            return
        }
        if (expectTrans.toInt()>99999999) {
            view?.showToastMsg("预期转化客户人数请不要超过99999999")
            return
        }
        //提交申请
        if (!BaseUtil.isNotFastClick()) return
        // Reached only after the BaseUtil.isNotFastClick check passes; a non-blank argument
        // overwrites the stored address, so a later submit with a blank argument reuses it.
        if (address.isNotBlank()) this.address = address
        // A value like "广东省 深圳市" splits into exactly two parts for province and city; any other
        // count, for example from an extra space, ends in an error toast and no request.
        val list = this.address.split(" ")
        if (list.size==2) {
            submitApply(activityId, groupName, list[0], list[1],expectCount.toInt(),expectTrans.toInt())
        } else {
            view?.showToastMsg("地址信息有误, 请重新选择")
        }
    }

    override fun start() {
        //1、加载地址数据
        try {
            loadAddressData()
        } catch (e: Exception) {
            LogUtils.a(e.localizedMessage)
        }
        //2、初始化定位
        AMapLocationClient.updatePrivacyShow(App.getInstance2(), true, true);
        AMapLocationClient.updatePrivacyAgree(App.getInstance2(), true)
        // A failure while building the client is only printed, and requestLocation below still
        // runs.
        try {
            locationClient = AMapLocationClient(App.getInstance2())
            val option = AMapLocationClientOption()
            option.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
            locationClient?.setLocationOption(option)
            locationClient?.setLocationListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        requestLocation()//申请定位权限
    }

    /**
     * Returns without effect until both lists are loaded; otherwise it sets located before showing
     * the picker, so any fix that arrives afterwards leaves address unchanged.
     */
    override fun selectAddress(provinceIndex: Int, cityIndex: Int) {
        if (NetUtil.isListEmpty(provinces) || NetUtil.isListEmpty(cityNames)) return//没有加载好数据
        located = true
        (view as? BrarotraApplyView)?.showCityPicker(provinces, provinceIndex, cityNames, cityIndex)//展示地址选择框
    }

    /**定位完成的回调*/
    override fun onLocationChanged(location: AMapLocation?) {
        LogUtils.a(" view?.hideLoadingView()")
        (view as? BrarotraApplyView)?.hideLoadingView()
        location?.let {
            // AMap reports a successful fix with errorCode 0; any other code is only logged
            // together with its detail.
            if (it.errorCode==0) {//定位成功
                LogUtils.a(it.toStr())
                if (!located) {
                    // Stores the fix in the same one-space "province city" form that submitForm
                    // later splits.
                    address = "${it.province} ${it.city}"
                    var item1 = 0 //第一个选项
                    var item2 = 0 //第二个选项
                    // Picks the index whose name equals the fix's province; when several match the
                    // last one wins, and item1 stays 0 when none matches.
                    for (i in 0 until provinces.size) {
                        if (provinces[i].name==it.province) {
                            item1 = i
                        }
                    }
                    for (i in 0 until cityNames.size) {
                        if (cityNames[i].equals(it.province)) {
                            item2 = i
                        }
                    }
                    (view as? BrarotraApplyView)?.showSelectedCity(address, item1, item2)
                }
            } else {
                LogUtils.a("AMap", "签到定位失败，错误码：${it.errorCode}, ${it.locationDetail}")
            }
        }
    }

    override fun destroy() {
        // Frees the location client before the base cleanup runs; this does nothing if start never
        // built the client.
        locationClient?.onDestroy()//释放高德地图占有的资源
        super.destroy()
    }

}
