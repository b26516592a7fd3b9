/*
 * Presenter for the logistics detail screen. It builds a request body from the two express codes,
 * asks the ExpressModel for the detail and passes success or failure to the ExpressDetailView.
 * BasePresenter keeps the view and model given to the constructor, and each use casts them back to
 * these screen types. Every view call is guarded by a null check, so a response that arrives with
 * no view attached is dropped.
 */
package app.express.ui;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.order.ExpressDetail;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * describe：物流
 */
public class ExpressPresenter extends BasePresenter implements ExpressPresenterView {

    public ExpressPresenter(ExpressDetailView view, ExpressModel model) {
        super(view, model);
    }

    public RequestBody buildRequestBody(String genericGbkCode, String kuaidi100Code) {
        // The two codes go out under the field names expressCode and expressNo, in that order of
        // the arguments.
        Map<String, Object> map = new ParamsMap<>();
        map.put("expressCode", genericGbkCode);
        map.put("expressNo", kuaidi100Code);
        return ApiUtil.getTargetRequestBody(map);
    }

    @Override
    public void queryExpress(String genericGbkCode, String kuaidi100Code) {
        ((ExpressModel) model).requestExpressDetail(buildRequestBody(genericGbkCode, kuaidi100Code), new ApiBaseCallback<ExpressDetail>() {
            @Override
            public void onSuccess(ExpressDetail expressDetail) {
                showDetail(expressDetail);
            }

            @Override
            public void onFailed(String errorMsg) {
                // On failure the screen shows its error state and also a toast with the message.
                if (view != null) {
                    ((ExpressDetailView) view).showError();
                    ((ExpressDetailView) view).showToastMsg(errorMsg);
                }
            }

            private void showDetail(ExpressDetail expressDetail) {
                if (view != null) {
                    ((ExpressDetailView) view).showExpressDetail(expressDetail);
                }
            }
        });
    }

    @Override
    public void start() {

    }
}
