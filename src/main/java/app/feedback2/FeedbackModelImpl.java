/*
 * Fetches the feedback list through the old API, applying a ResponseTransformer and subscribing
 * with a BaseObserver that is given the inherited disposables. A response accepted by
 * NetUtil.isHttpSuccess hands its raw list to onSuccess and is then logged. A rejected response or
 * an observer failure reports its message through onFailed.
 */
package app.feedback2;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;
import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;

import okhttp3.RequestBody;

public class FeedbackModelImpl extends BaseModel implements FeedbackModel {

    @Override
    public void requestFeedbackList(RequestBody body, ApiBaseCallback callback) {
        ApiManager.getOldApi().getFeedbackList(body)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse<List>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<List> response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            // The callback runs before the log call, so the response is logged
                            // only after the presenter has handled the data.
                            callback.onSuccess(response.getData());
                            LogUtils.a(response.toString());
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
