/*
 * Turns address screen actions into request bodies, sends them through the AddressModel and routes
 * the results back to the AddressView. Save, update and delete each end by setting result code 201
 * with an isRefresh extra on the view's activity and then finishing it. Distinguish shows the
 * parsed result. Loading areas shows the server list or, if that list is empty, a locally bundled
 * one. Every failure is shown as a toast, and start() must run before the area fallback, since
 * that path reads the context it stores.
 */
package address;

import android.content.Context;
import android.content.Intent;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.user.AreaListBean;
import com.android.solove.yuncang.entity.user.DistinguishAddress;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.feature.AddressUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AddressPresenterImpl extends BasePresenter implements AddressPresenter{
    /**
     * Set in start() and null until then. The local area-list fallback reads it.
     */
    public Context context;

    /**
     * The callbacks read these back through the inherited view and model fields, cast to
     * AddressView and AddressModel.
     */
    public AddressPresenterImpl(AddressView view, AddressModel model) {
        super(view, model);
    }

    @Override
    public void saveAddress(String contacter, String phone, String provId, String province, String cityId, String city, String areaId, String area, String address, int isdefault) {
        ((AddressModel) model).saveNewAddress(buildSaveBody(contacter, phone, provId, province, cityId, city, areaId, area, address, isdefault), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object o) {
                // The model delivers a String for save, and this cast restores it before
                // handleSuccess.
                handleSuccess((String) o);
            }
            public void handleSuccess(String result) {
                // The caller receives code 201 and isRefresh=true. Unlike update and delete, no
                // addressId or isDelete extra is added, and the returned string is not used.
                Intent intent = new Intent();
                intent.putExtra("isRefresh", true);
                ((AddressView) view).getActivity().setResult(201, intent);
                ((AddressView) view).getActivity().finish();
            }
            @Override
            public void onFailed(String msg) {
                ((AddressView) view).showToastMsg(msg);
            }
        });
    }

    @Override
    public void distinguishAddress(String addressString) {
        ((AddressModel) model).distinguishAddress(buildDistinguishBody(addressString), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleSuccess((DistinguishAddress) o);
            }
            // The parsed address goes straight to the view and is not stored in the presenter.
            public void handleSuccess(DistinguishAddress result) {
                ((AddressView) view).showDistinguishResult(result);
            }

            @Override
            public void onFailed(String msg) {
                ((AddressView) view).showToastMsg(msg);
            }
        });
    }

    @Override
    public void deleteAddress(final long addressId) {
        ((AddressModel) model).deleteAddress(buildDeleteBody(addressId), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleSuccess((String) o);
            }
            // onAddressDeleted runs before setResult and finish, so the view learns the id before
            // the activity closes.
            public void handleSuccess(String result) {
                ((AddressView) view).onAddressDeleted(addressId);
                Intent intent = new Intent();
                intent.putExtra("isRefresh", true);
                // The caller gets addressId with isDelete=true here, while an update sends the
                // same extras with isDelete=false.
                intent.putExtra("addressId", addressId);
                intent.putExtra("isDelete", true);
                ((AddressView) view).getActivity().setResult(201, intent);
                ((AddressView) view).getActivity().finish();
            }
            @Override
            public void onFailed(String msg) {
                ((AddressView) view).showToastMsg(msg);
            }
        });
    }

    @Override
    public void loadAreaList() {
        ((AddressModel) model).getAreaList(ApiUtil.getBaseRequestBody(), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleSuccess((List<AreaListBean>) o);
            }
            public void handleSuccess(List<AreaListBean> result) {
                // A non-empty server list is shown as is. An empty result switches to the list
                // bundled with the app, read through the context cached in start().
                if(NetUtil.isListNotEmpty(result)) ((AddressView) view).showAreaList(result);
                else {
                    // Fall back to the locally bundled area list
                    List<AreaListBean> localAreaList = AddressUtil.getLocalAreaList(context);
                    // The fixed error toast appears only when the local list is empty as well.
                    if(localAreaList.size()>0)((AddressView) view).showAreaList(localAreaList);
                    else ((AddressView) view).showToastMsg("地址解析失败");
                }
            }
            @Override
            public void onFailed(String msg) {
                ((AddressView) view).showToastMsg(msg);
            }
        });
    }

    @Override
    public void updateAddress(String contacter, String phone, String provId, String province, String cityId, String city, String areaId, String area, String address, long addressId, int isdefault) {
        ((AddressModel) model).updateAddress(buildUpdateBody(contacter, phone, provId, province, cityId, city, areaId, area, address, addressId, isdefault), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleSuccess((String) o);
            }
            public void handleSuccess(String result) {
                Intent intent = new Intent();
                intent.putExtra("isRefresh", true);
                // addressId is the method parameter captured by this anonymous callback, and it is
                // reported back alongside isDelete=false.
                intent.putExtra("addressId", addressId);
                intent.putExtra("isDelete", false);
                ((AddressView) view).getActivity().setResult(201, intent);
                ((AddressView) view).getActivity().finish();
            }
            @Override
            public void onFailed(String msg) {
                ((AddressView) view).showToastMsg(msg);
            }
        });
    }

    @Override
    public void start() {
        // Caches the context for the area-list fallback; if loadAreaList completes with an empty
        // list before this runs, the fallback reads a null context.
        context = ((AddressView) view).getContext();
    }

    public RequestBody buildSaveBody(String contacter, String phone, String provId, String province, String cityId, String city, String areaId, String area, String address, int isdefault){
        Map<String,Object> paramMap = new ParamsMap<>();
        paramMap.put("contacter", contacter);
        paramMap.put("phone", phone);
        paramMap.put("provId", provId);
        paramMap.put("province", province);
        paramMap.put("cityId", cityId);
        paramMap.put("city", city);
        paramMap.put("areaId", areaId);
        paramMap.put("area", area);
        paramMap.put("address", address);
        // isDefault is stored as a String, so an isdefault of 1 becomes "1".
        paramMap.put("isDefault", ""+isdefault);
        return ApiUtil.getTargetRequestBody(paramMap);
    }
    /**
     * Static because it reads no instance state; the body holds only the raw text under the key
     * address.
     */
    public static RequestBody buildDistinguishBody(String addressString){
        Map<String,Object> paramMap = new ParamsMap<>();
        paramMap.put("address", addressString);
        return ApiUtil.getTargetRequestBody(paramMap);
    }
    public RequestBody buildDeleteBody(long addressId){
        Map<String,Object> paramMap = new ParamsMap<>();
        // The id goes in as a long, not converted to a string the way isDefault is.
        paramMap.put("addressId", addressId);
        return ApiUtil.getTargetRequestBody(paramMap);
    }
    public RequestBody buildUpdateBody(String contacter, String phone, String provId, String province, String cityId, String city, String areaId, String area, String address, long addressId, int isdefault){
        Map<String,Object> paramMap = new ParamsMap<>();
        // Uses the same fields as buildSaveBody plus the record id under the key id, whereas the
        // delete body puts the same value under addressId.
        paramMap.put("id", addressId);
        paramMap.put("contacter", contacter);
        paramMap.put("phone", phone);
        paramMap.put("provId", provId);
        paramMap.put("province", province);
        paramMap.put("cityId", cityId);
        paramMap.put("city", city);
        paramMap.put("areaId", areaId);
        paramMap.put("area", area);
        paramMap.put("address", address);
        paramMap.put("isDefault", ""+isdefault);
        return ApiUtil.getTargetRequestBody(paramMap);
    }

}
