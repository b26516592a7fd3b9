/*
 * Sends the area-list and agent-registration requests through the user API and reduces each
 * outcome to one callback result. Each request passes through ResponseTransformer and is
 * subscribed with a BaseObserver that is given the disposables field inherited from BaseModel. A
 * response counts as success only when NetUtil.isHttpSuccess accepts it. Then its data goes to
 * onSuccess; otherwise its message goes to onFailed.
 */
package app.agent;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.user.ApplyAgentRegister;
import com.android.solove.yuncang.entity.user.AreaListBean;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;

import transformer.ResponseTransformer;

import java.util.List;

import okhttp3.RequestBody;

public class AgentModelImpl extends BaseModel implements AgentModel {

    @Override
    public void fetchAreaList(RequestBody params, final ApiBaseCallback callback) {
        ApiManager.getUserApi().getAreaList(params)
                .compose(new ResponseTransformer<ApiBaseResponse<List<AreaListBean>>>())
                .subscribe(new BaseObserver<ApiBaseResponse<List<AreaListBean>>>(true, disposables) {

                    @Override
                    public void onSuccess(ApiBaseResponse<List<AreaListBean>> res) {
                        // A response that arrived but is not accepted as successful is still a
                        // failure. The server's message is passed on unchanged.
                        if (NetUtil.isHttpSuccess(res)) {
                            callback.onSuccess(res.getData());
                        } else {
                            callback.onFailed(res.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failures reported by the observer itself use the same onFailed path as
                        // server-side refusals, so callers see one error channel.
                        callback.onFailed(msg);
                    }
                });
    }

    @Override
    public void registerAgent(final RequestBody params, final ApiBaseCallback callback) {
        ApiManager.getUserApi().agentRegister(params)
                .compose(new ResponseTransformer<ApiBaseResponse<ApplyAgentRegister>>())
                .subscribe(new app.net.observer.BaseObserver<ApiBaseResponse<ApplyAgentRegister>>(true, disposables) {

                    @Override
                    public void onSuccess(ApiBaseResponse<ApplyAgentRegister> applyAgentRegisterApiBaseResponse) {
                        // Uses the same success check as the area list. The payload here is an
                        // ApplyAgentRegister, from which the presenter reads the access token.
                        if (NetUtil.isHttpSuccess(applyAgentRegisterApiBaseResponse)) {
                            callback.onSuccess(applyAgentRegisterApiBaseResponse.getData());
                        } else {
                            callback.onFailed(applyAgentRegisterApiBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onFailed(msg);
                    }
                });

    }
}
