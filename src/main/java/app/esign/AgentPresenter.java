/*
 * Collects agent details into a request body and hands it to the VerifyEsignView model. The
 * model's callback either tells the AgentResultView that the agent was saved or shows the failure
 * message as a toast. The view and model are passed to BasePresenter and cast back to these types
 * on each use, so the constructor's argument types must match those casts.
 */
package app.esign;

import android.text.TextUtils;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class AgentPresenter extends BasePresenter implements AgentView {
    public AgentPresenter(AgentResultView view, VerifyEsignView model) {
        super(view, model);
    }

    @Override
    public void start() {

    }

    @Override
    public void submitAgent(String bankCardNo, String mobile, String agentAddress) {
        RequestBody body = buildAgentBody(bankCardNo, mobile, agentAddress);
        ((VerifyEsignView) model).verifyIdentity(body, new ApiBaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleSuccess((String) data);
            }

            @Override
            public void onFailed(String message) {
                ((AgentResultView) view).showToastMsg(message);
            }

            public void handleSuccess(String data) {
                ((AgentResultView) view).onAgentSaved();
            }
        });
    }

    /**
     * bankCardNo is left out of the body when null or empty, while mobile and agentAddress are
     * always put, even when null, and the stored agent level from ShareUtil is added to every
     * body.
     */
    public RequestBody buildAgentBody(String bankCardNo, String mobile, String agentAddress) {
        Map<String, Object> map = new ParamsMap<>();
        if (!TextUtils.isEmpty(bankCardNo)) {
            map.put("bankCardNo", bankCardNo);
        }
        map.put("mobile", mobile);
        map.put("agentAddress", agentAddress);
        map.put("agentLevelId", ShareUtil.getAgentLevel());
        return ApiUtil.getTargetRequestBody(map);
    }
}
