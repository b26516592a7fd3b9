/*
 * Builds request bodies for the express screen and routes model results to the view. submitExpress
 * sends the tracking number, carrier code and carrier name with the after-sale order id, and on
 * success tells the view that the submission went through. queryShippers looks up a tracking
 * number and either shows its shipper list or reports that none is available. The model and view
 * come from BasePresenter and are cast to their express types at each use.
 */
package express;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.order.WriteAfterExpressList;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;

import java.util.Map;

import okhttp3.RequestBody;

public class ExpressPresenterImpl extends BasePresenter implements ExpressPresenter {

    public ExpressPresenterImpl(ExpressView mView, ExpressModel mModel) {
        super(mView, mModel);
    }

    // 查询快递
    public RequestBody buildExpressNoBody(String expressNo) {
        Map<String, Object> params = new ParamsMap<>();
        params.put("expressNo", expressNo);
        return ApiUtil.getTargetRequestBody(params);
    }

    // 确认单号
    public RequestBody buildSubmitBody(String expressNo, String expressCode, String expressName, String asId) {
        Map<String, Object> params = new ParamsMap<>();
        params.put("expressNo", expressNo);
        params.put("expressCode", expressCode);
        params.put("expressName", expressName);
        // The after-sale id goes out under the key asOrderNo, not asId.
        params.put("asOrderNo", asId);
        return ApiUtil.getTargetRequestBody(params);
    }

    // 调用model方法, 确认单号
    @Override
    public void submitExpress(String expressNo, String expressCode, String expressName, String asId) {
        ((ExpressModel)model).confirmExpress(
                buildSubmitBody(expressNo, expressCode, expressName, asId),
                new ApiBaseCallback() {

                    @Override
                    public void onFailed(String msg) {
                        ((ExpressView) view).showToastMsg(msg);
                    }

                    public void handleSuccess(String s) {
                        ((ExpressView) view).onSubmitSuccess();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // ExpressModelImpl passes the data of an ApiBaseResponse<String>, so this
                        // cast matches what confirmExpress delivers.
                        handleSuccess((String) o);
                    }

                });
    }

    // 查询运单
    @Override
    public void queryShippers(String expressNo) {
        ((ExpressModel)model).findExpressNoDetail(
                buildExpressNoBody(expressNo),
                new ApiBaseCallback() {

                    // On failure the view is told the shippers are unavailable and is also shown
                    // the message.
                    @Override
                    public void onFailed(String msg) {
                        ((ExpressView) view).onShippersUnavailable();
                        ((ExpressView) view).showToastMsg(msg);
                    }

                    // 这里直接传了快递列表, 用视图层的方法显示出来
                    public void handleSuccess(WriteAfterExpressList s) {
                        // A delivered list can still be unusable: its own success flag must be set
                        // and its shippers non-empty. Otherwise the view gets the same unavailable
                        // call as on failure, but without a toast.
                        if (s.isSuccess() && NetUtil.isListNotEmpty(s.getShippers())) {
                            ((ExpressView) view).showShippers(s.getShippers());
                        } else {
                            ((ExpressView) view).onShippersUnavailable();
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((WriteAfterExpressList) o);
                    }

                }
        );
    }

    /**
     * Nothing loads on start; requests run only when the view calls submitExpress or
     * queryShippers.
     */
    @Override
    public void start() {}

}
