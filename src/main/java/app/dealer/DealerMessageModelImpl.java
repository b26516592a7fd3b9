/*
 * Fetches the dealer message list from the user API and reports it through an ApiBaseCallback. The
 * response goes through ResponseTransformer and then a BaseObserver. That observer shows a loading
 * dialog and adds the subscription to the inherited disposables, so clearing the model cancels the
 * request. A success-coded response passes its data list to onSuccess. A failure code or a
 * transport error passes a message to onFailed.
 */
package app.dealer;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.user.DealerMessage;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import java.util.List;

import okhttp3.RequestBody;

public class DealerMessageModelImpl extends BaseModel implements DealerMessageModel {

    @Override
    public void requestMessages(RequestBody body, ApiBaseCallback callback) {
        ApiManager.getUserApi()
                .getDealerMessageList(body)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver(true, disposables) {
                    @Override
                    public void onSuccess(Object response) {
                        // The raw BaseObserver hands over an Object, so it is cast to the wrapped
                        // list of messages.
                        ApiBaseResponse<List<DealerMessage>> result = (ApiBaseResponse<List<DealerMessage>>) response;
                        if (NetUtil.isHttpSuccess(result)) {
                            callback.onSuccess(result.getData());
                        } else {
                            callback.onFailed(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        callback.onFailed(errorMsg);
                    }
                });
    }
}
