/*
 * Sends the e-sign confirmation request through the account API and reports the outcome to an
 * ApiBaseCallback. A response that arrives is split by NetUtil.isHttpSuccess: its data goes to
 * onSuccess, otherwise its server message goes to onFailed. A failure reported by the observer
 * also goes to onFailed.
 */
package esign;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.account.ESignBean;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import okhttp3.RequestBody;
import transformer.ResponseTransformer;

/**
 * Sends the e-sign confirmation and hands the sign state, or the server's message, to the
 * callback.
 */
public class SignContractModel extends BaseModel {

    public void confirmESign(RequestBody body, final ApiBaseCallback<ESignBean> callback) {
        ApiManager.getAccountApi().confirmESign(body)
                .compose(new ResponseTransformer<ApiBaseResponse<ESignBean>>())
                .subscribe(new BaseObserver<ApiBaseResponse<ESignBean>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<ESignBean> response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            // getData() is passed on as is; SignContractPresenterImpl ignores a
                            // null value.
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onFailed(msg);
                    }
                });
    }
}
