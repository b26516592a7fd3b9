/*
 * Presenter for the wait-pay screen: each public action builds a request body from one parameter,
 * hands it to WaitPayRepository and reacts to the callback. Loading passes the returned
 * WaitPayInfo to the view. Cancelling shows a toast, sets an isRefresh result on the host Activity
 * and finishes it. Either failure shows the message as a toast on the view, and start does
 * nothing.
 */
package app.waitpay;

import android.content.Intent;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.account.WaitPayInfo;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.ToastUtil;

import okhttp3.RequestBody;

public class WaitPayPresenterImpl extends BasePresenter implements WaitPayPresenter {

    public WaitPayPresenterImpl(WaitPayView mainView, WaitPayRepository mainModel) {
        super(mainView, mainModel);
    }

    /**
     * The id is concatenated into a String, so 42 is put into the params map as "42" rather than
     * as a number.
     */
    public RequestBody buildCancelRequestBody(long payByOtherId) {
        ParamsMap<String, Object> payByOtherParams = new ParamsMap<>();
        payByOtherParams.put("payByOtherId", "" + payByOtherId);
        return ApiUtil.getTargetRequestBody(payByOtherParams);
    }

    /**
     * The order number goes into the params unchanged under the key payByOtherOrderNo.
     */
    public RequestBody buildSubstitutePayRequestBody(String payByOtherOrderNo) {
        ParamsMap<String, Object> payByOtherParams = new ParamsMap<>();
        payByOtherParams.put("payByOtherOrderNo", payByOtherOrderNo);
        return ApiUtil.getTargetRequestBody(payByOtherParams);
    }

    @Override
    public void loadSubstitutePayByOrderNo(String payByOtherOrderNo) {
        RequestBody requestBody = buildSubstitutePayRequestBody(payByOtherOrderNo);
        ((WaitPayRepository) model).querySubstitutePayDetail(requestBody, new ApiBaseCallback() {
            @Override
            public void onSuccess(Object object) {
                // The cast expects WaitPayInfo, which WaitPayRepositoryImpl delivers from the
                // detail response's data.
                handleWaitPayInfo((WaitPayInfo) object);
            }

            private void handleWaitPayInfo(WaitPayInfo object) {
                ((WaitPayView) view).showWaitPayInfo(object);
            }

            @Override
            public void onFailed(String msg) {
                ((WaitPayView) view).showToastMsg(msg);
            }
        });
    }

    @Override
    public void cancelAgentOrderById(long payByOtherId) {
        RequestBody requestBody = buildCancelRequestBody(payByOtherId);
        ((WaitPayRepository) model).cancelAgentOrder(requestBody, new ApiBaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleCancelResult((String) object);
            }

            private void handleCancelResult(String object) {
                ToastUtil.showShort("取消订单成功");
                // Result code 1054 with isRefresh true is set before finish so that the calling
                // Activity receives it when this one closes.
                Intent intent = new Intent();
                intent.putExtra("isRefresh", true);
                ((WaitPayView) view).getHostActivity().setResult(1054, intent);
                ((WaitPayView) view).getHostActivity().finish();
            }

            @Override
            public void onFailed(String msg) {
                ((WaitPayView) view).showToastMsg(msg);
            }
        });
    }

    @Override
    public void start() {}
}
