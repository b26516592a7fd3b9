/*
 * Drives the agent registration screen. It loads province, city and area data from the server and
 * falls back to a local list. It also submits the registration form. Requests go through the model
 * and results go to the view, both cast from the fields kept by BasePresenter. After a successful
 * registration, the returned access token is stored before the view is told.
 */
package app.agent;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.user.ApplyAgentRegister;
import com.android.solove.yuncang.entity.user.AreaListBean;
import com.android.solove.yuncang.entity.user.RegisterParam;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.MD5Util;
import com.android.solove.yuncang.utils.feature.AddressUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AgentPresenterImpl extends BasePresenter implements MvpPresenter {
    public AgentPresenterImpl(AgentRegisterView view, AgentModel model) {
        super(view, model);
    }

    @Override
    public void start() {

    }

    /**
     * 从服务器加载省市区数据，为空时改用本地数据
     */
    public void loadAreaList() {
        ((AgentModel) model).fetchAreaList(ApiUtil.getBaseRequestBody(false), new ApiBaseCallback<List<AreaListBean>>() {
            @Override
            public void onSuccess(List<AreaListBean> provinces) {
                // An empty server list is not treated as an error. It falls through to the local
                // data, so the view still gets a list when the server returns nothing usable.
                if (NetUtil.isListNotEmpty(provinces)) {
                    ((AgentRegisterView) view).showAreaList(provinces);
                } else {
                    loadLocalAreaList();
                }
            }

            // A request failure only shows the message. Unlike an empty result, it does not try
            // the local list.
            @Override
            public void onFailed(String msg) {
                ((AgentRegisterView) view).showToastMsg(msg);
            }
        });
    }

    /**
     * 从本地加载省市区，失败时关闭页面
     */
    public final void loadLocalAreaList() {
        // The result is cast to ArrayList, so AddressUtil must return that type or the cast throws
        // ClassCastException.
        ArrayList<AreaListBean> provinces = (ArrayList<AreaListBean>) AddressUtil.getLocalAreaList(((AgentRegisterView) view).getContext());
        // With no local entries there is nothing to choose an address from, so after the toast the
        // view's activity is finished.
        if (provinces.size() > 0) {
            ((AgentRegisterView) view).showAreaList(provinces);
        } else {
            ((AgentRegisterView) view).showToastMsg("地址解析失败");
            ((AgentRegisterView) view).getActivity().finish();
        }
    }

    /**
     * 提交注册
     */
    public void register(RegisterParam params) {
        RequestBody body = buildRegisterBody(params);
        ((AgentModel) model).registerAgent(body, new ApiBaseCallback<ApplyAgentRegister>() {
            @Override
            public void onSuccess(ApplyAgentRegister res) {
                // The token is saved before the view hears of success, so code run from
                // onRegisterSuccess already finds it stored.
                ShareUtil.saveAccessToken(res.getAccessToken());
                ((AgentRegisterView) view).onRegisterSuccess(res);
            }

            @Override
            public void onFailed(String msg) {
                ((AgentRegisterView) view).showToastMsg(msg);
            }
        });
    }

    /**
     * Copies each form field into a ParamsMap under its request key. The false flag matches the
     * one used for the area-list body.
     */
    public static RequestBody buildRegisterBody(RegisterParam param) {
        Map<String, Object> paramsMap = new ParamsMap<>();
        paramsMap.put("phone", param.getPhone());
        paramsMap.put("realName", param.getRealName());
        paramsMap.put("idCardNo", param.getIdCardNo());
        // The password is MD5-hashed, and the same hash of the single password is sent as both
        // password and confirmPassword.
        paramsMap.put("password", MD5Util.encrypt(param.getPassword()));
        paramsMap.put("confirmPassword", MD5Util.encrypt(param.getPassword()));
        paramsMap.put("provId", param.getProvId());
        paramsMap.put("cityId", param.getCityId());
        paramsMap.put("areaId", param.getAreaId());
        paramsMap.put("address", param.getAddress());
        paramsMap.put("agreeFlag", param.getAgreeFlag());
        paramsMap.put("idcardType", param.getIdcardType());
        paramsMap.put("agentLevelId", param.getAgentLevelId());
        paramsMap.put("cwareStoreId", param.getCwareStoreId());
        return ApiUtil.getTargetRequestBody(paramsMap, false);
    }
}
