/*
 * Runs an identity verification for the current agent. start reads the agent phone from stored
 * user info, and verifyIdentity sends the name, ID number, certificate type and that phone through
 * the model. start has to run before verifyIdentity, because without a phone the request is
 * skipped with nothing sent to the view. On reply, the view gets the result with the phone and a
 * success toast, or a toast with the failure text.
 */
package user.identity;

import android.text.TextUtils;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.user.IdentityBean;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class IdentityPresenterImpl extends BasePresenter implements IdentityPresenter {

    /**
     * Stays null until start finds stored user info; verifyIdentity treats null or empty as no
     * agent.
     */
    private String agentPhone;

    public IdentityPresenterImpl(IdentityView identityView, IdentityModel identityModel) {
        super(identityView, identityModel);
    }

    @Override
    public void verifyIdentity(String name, String idCard, int certificateType) {
        // Returning early means no request and no callback, so the view gets no feedback in this
        // case.
        if (TextUtils.isEmpty(agentPhone)) {
            return;
        }
        ((IdentityModel) model).verifyIdCard(buildVerifyParams(name, idCard, certificateType), new ApiBaseCallback<IdentityBean>() {

            @Override
            public void onSuccess(IdentityBean result) {
                ((IdentityView) view).showIdentityResult(result, agentPhone);
                ((IdentityView) view).showToastMsg("身份认证成功");
            }

            @Override
            public void onFailed(String msg) {
                ((IdentityView) view).showToastMsg(msg);
            }
        });
    }

    /**
     * The phone field comes from agentPhone rather than from a parameter, so this depends on start
     * having run. certificateType is sent as a number under idcardType.
     */
    public RequestBody buildVerifyParams(String name, String idCard, int certificateType) {
        Map<String, Object> params = new ParamsMap<>();
        params.put("idCardNo", idCard);
        params.put("realName", name);
        params.put("phone", agentPhone);
        params.put("idcardType", certificateType);
        return ApiUtil.getTargetRequestBody(params);
    }

    @Override
    public void start() {
        // When no user info is stored, the previous agentPhone is kept, which is null on a fresh
        // presenter.
        UserInfo userInfo = ShareUtil.getUserInfo();
        if (userInfo != null) {
            this.agentPhone = userInfo.getAgentPhone();
        }
    }
}
