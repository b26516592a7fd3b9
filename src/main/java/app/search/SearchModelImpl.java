/*
 * Stores search history as a JSON array of strings under one SPUtils key and fetches hot search
 * keywords from the product API. addHistory reads the stored list, moves the keyword to the front
 * and writes the list back, so the stored order runs from most recent to oldest. The hot keyword
 * request passes either its data or the server message to the callback, depending on
 * NetUtil.isHttpSuccess.
 */
package app.search;

import com.alibaba.fastjson.JSON;
import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;
import com.blankj.utilcode.util.SPUtils;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class SearchModelImpl extends BaseModel implements SearchModel {
    @Override
    public void clearHistory() {
        SPUtils.getInstance().put("EXTRA_HISTORY_TAGS", "");
    }

    @Override
    public List getHistory() {
        // Falls back to a new empty list when parsing gives null, so callers can add to the
        // result.
        List history = JSON.parseArray(SPUtils.getInstance().getString("EXTRA_HISTORY_TAGS"), String.class);
        return history != null ? history : new ArrayList();
    }

    @Override
    public void fetchHots(RequestBody requestBody, final ApiBaseCallback apiBaseCallback) {
        ApiManager.getProductApi().getSearchHots(requestBody).compose(new ResponseTransformer()).subscribe(new BaseObserver<ApiBaseResponse<List>>(this.disposables) {
            @Override
            public void onFailure(String str) {
                apiBaseCallback.onFailed(str);
            }

            @Override
            public void onSuccess(ApiBaseResponse<List> apiBaseResponse) {
                if (NetUtil.isHttpSuccess(apiBaseResponse)) {
                    apiBaseCallback.onSuccess(apiBaseResponse.getData());
                } else {
                    apiBaseCallback.onFailed(apiBaseResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void addHistory(String str) {
        List history = getHistory();
        history.remove(str);
        history.add(0, str);
        // Caps the history at six entries. Example: [a,b,c,d,e,f] plus g becomes [g,a,b,c,d,e,f],
        // and f is dropped; adding c instead gives [c,a,b,d,e,f] with nothing trimmed.
        if (history.size() > 6) {
            history.remove(history.get(history.size() - 1));
        }
        SPUtils.getInstance().put("EXTRA_HISTORY_TAGS", JSON.toJSONString(history));
    }
}
