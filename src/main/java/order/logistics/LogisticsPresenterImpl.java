/*
 * Queries the logistics detail for an order and express number and forwards the outcome to the
 * view. queryExpress builds the request body with buildQueryParams and hands it to the model held
 * by BasePresenter. On reply, the view either shows the detail, or shows its error state plus a
 * toast with the failure message.
 */
package order.logistics;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.order.ExpressDetail;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;

import java.util.Map;

import okhttp3.RequestBody;

public class LogisticsPresenterImpl extends BasePresenter implements LogisticsPresenter {

    public LogisticsPresenterImpl(LogisticsView logisticsView, LogisticsModel logisticsModel) {
        super(logisticsView, logisticsModel);
    }

    public void initData() {
    }

    @Override
    public void queryExpress(String orderNo, String expressNo) {
        ((LogisticsModel) model)
                .getLogisticsDetail(buildQueryParams(orderNo, expressNo), new ApiBaseCallback<ExpressDetail>() {
                    @Override
                    public void onSuccess(ExpressDetail result) {
                        // The view is checked before each use because the reply arrives later and
                        // the view reference may be null by then.
                        if (view != null) {
                            ((LogisticsView) view).showExpressDetail(result);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Both the error state and the message are shown, so the page changes
                        // state and the user also sees the reason.
                        if (view != null) {
                            ((LogisticsView) view).showError();
                            ((LogisticsView) view).showToastMsg(msg);
                        }
                    }
                });
    }

    /**
     * orderNo and expressNo become the request fields of the same names. Null arguments are put in
     * as they are, with no check here.
     */
    public RequestBody buildQueryParams(String orderNo, String expressNo) {
        Map<String, Object> params = new ParamsMap<>();
        params.put("orderNo", orderNo);
        params.put("expressNo", expressNo);
        return ApiUtil.getTargetRequestBody(params);
    }
}
