/*
 * Turns an after-sale order number into a request body, calls the model, and routes the results
 * back to the view. Loading shows the detail, or on failure shows a toast and calls finishLoading.
 * Closing posts an AFTER_SALE_DETAIL_REFRESH event on the default EventBus when it succeeds, so
 * subscribers can reload; on failure it only shows a toast.
 */
package app.aftersale;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.order.AfterSaleDetail;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.blankj.utilcode.util.LogUtils;

import java.util.Map;

import okhttp3.RequestBody;

public class AfterSalePresenterImpl extends BasePresenter implements AfterSalePresenter {

    public AfterSalePresenterImpl(AfterSaleView view, AfterSaleModel model) {
        super(view, model);
    }

    /**
     * Puts the order number under the asOrderNo key, so both requests send the same single-field
     * body.
     */
    public RequestBody buildOrderNoBody(String orderNo) {
        Map<String, Object> map = new ParamsMap<>();
        map.put("asOrderNo", orderNo);
        return ApiUtil.getTargetRequestBody(map);
    }

    @Override
    public void loadAfterSaleDetail(String orderNo) {
        ((AfterSaleModel) model).loadAfterSaleDetail(buildOrderNoBody(orderNo), new ApiBaseCallback<AfterSaleDetail>() {
            @Override
            public void onSuccess(AfterSaleDetail dt) {
                ((AfterSaleView) view).showAfterSaleDetail(dt);
            }

            @Override
            public void onFailed(String msg) {
                ((AfterSaleView) view).showToastMsg(msg);
                ((AfterSaleView) view).finishLoading();
            }
        });
    }

    @Override
    public void closeAfterSaleOrder(String orderNo) {
        ((AfterSaleModel) model).closeAfterSaleOrder(buildOrderNoBody(orderNo), new ApiBaseCallback<String>() {
            @Override
            public void onSuccess(String msg) {
                LogUtils.a("关闭成功,刷新订单数据");
                // Closing returns no detail to show, so this event with an empty payload is the
                // only signal that a refresh is needed; the returned message is not used.
                org.greenrobot.eventbus.EventBus.getDefault().post(new BaseEvent("AFTER_SALE_DETAIL_REFRESH", ""));
            }

            @Override
            public void onFailed(String msg) {
                ((AfterSaleView) view).showToastMsg(msg);
            }
        });
    }

    @Override
    public void start() {
    }
}
