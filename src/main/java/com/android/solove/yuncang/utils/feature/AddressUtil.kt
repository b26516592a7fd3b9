/*
 * Loads the bundled area and province lists from JSON files through FileUtil.getJson and fastjson,
 * and returns an empty list when the file content is empty. It also answers simple checks on
 * address flags and ids.
 */
package com.android.solove.yuncang.utils.feature

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.android.solove.yuncang.entity.brarotra.ProvinceBean
import com.android.solove.yuncang.entity.user.AddressBean
import com.android.solove.yuncang.entity.user.AreaListBean
import com.android.solove.yuncang.utils.FileUtil

object AddressUtil {
    @JvmStatic
    fun getLocalAreaList(context: Context): MutableList<AreaListBean>{
        val areasList = ArrayList<AreaListBean>()
        val json = FileUtil.getJson(context, "areas.json")
        if (!TextUtils.isEmpty(json)) {
            return JSON.parseArray(json, AreaListBean::class.java)
        }
        return areasList
    }

    @JvmStatic
    fun isDefaultAddress(flag: Int): Boolean {
        return flag == 1
    }

    fun getProvinceList(context: Context): MutableList<ProvinceBean> {
        val provinceList = ArrayList<ProvinceBean>()
        val json = FileUtil.getJson(context, "province.json")
        if (!TextUtils.isEmpty(json)) {
            return JSON.parseArray(json, ProvinceBean::class.java)
        }
        return provinceList
    }

    /**
     * A null address, or any of the three ids at or below 100000, gives false.
     */
    fun isAddressNew(addressBean: AddressBean?): Boolean {
        return if(addressBean != null){
            addressBean.provId > 100000 && addressBean.cityId > 100000 && addressBean.areaId > 100000
        }else{
            false
        }
    }
}
