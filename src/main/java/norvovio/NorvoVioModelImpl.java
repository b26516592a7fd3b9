/*
 * Fetches the notice list from the user API and reports it through an ApiBaseCallback. A response
 * that NetUtil does not accept as successful is turned into a failure.
 */
package norvovio;

import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.user.NorvoVio;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import java.util.List;

import app.net.observer.BaseObserver;
import okhttp3.RequestBody;
import transformer.ResponseTransformer;

/** 通知公告Model*/
public class NorvoVioModelImpl extends BaseModel implements NorvoVioModel {

    /**
     * The observer is given the model's disposables. onFailure passes the error text straight on.
     * onSuccess forwards the response data only when isHttpSuccess holds, and otherwise sends the
     * response message to onFailed, so callers handle both kinds of error in one place.
     */
    @Override
    public void getNorvoVioList(RequestBody params,
                                       final ApiBaseCallback callback) {
        ApiManager.getUserApi()
                .getNorvoVioList(params)
                .compose(new ResponseTransformer<>())
                .subscribe(new BaseObserver<ApiBaseResponse<List<NorvoVio>>>(true, disposables) {
                    @Override
                    public void onFailure(String msg) {
                        callback.onFailed(msg);
                    }

                    @Override
                    public void onSuccess(ApiBaseResponse<List<NorvoVio>> response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onFailed(response.getMsg());
                        }
                    }
                });
    }
}
