/*
 * Fetches a NorvoVioDetail through the user API and reduces the outcome to one callback result.
 * The request passes through ResponseTransformer and a BaseObserver that is given the model's
 * disposables. A response accepted by NetUtil.isHttpSuccess delivers its data. A rejected response
 * or an observer-reported failure reaches onFailed with a message.
 */
package app.company;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.user.NorvoVioDetail;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;

import transformer.ResponseTransformer;

import okhttp3.RequestBody;

public class CompanyModelImpl extends BaseModel implements CompanyModel {

    @Override
    public void fetchNorvoVioDetail(RequestBody param, final ApiBaseCallback callback) {
        ApiManager.getUserApi().getNorvoVioDetail(param)
                .compose(new ResponseTransformer<ApiBaseResponse<NorvoVioDetail>>())
                .subscribe(new BaseObserver<ApiBaseResponse<NorvoVioDetail>>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse<NorvoVioDetail> res) {
                        //IF HTTP请求成功
                        if (NetUtil.isHttpSuccess(res)) {
                            callback.onSuccess(res.getData());
                        } else {
                            callback.onFailed(res.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        // Observer-level errors share the onFailed path with server-side refusals.
                        callback.onFailed(msg);
                    }
                });
    }

}
