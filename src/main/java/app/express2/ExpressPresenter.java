/*
 * Turns a submit action from the screen into a logistics confirmation call. submitExpress packs
 * the four values into a request body through buildExpressBody, hands it to the model, and routes
 * the callback back to the view. Success calls onExpressSubmitted, and failure shows the error
 * text as a toast. start does nothing.
 */
package app.express2;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;

import java.util.Map;

import okhttp3.RequestBody;

public class ExpressPresenter extends BasePresenter implements ExpressInfoModel {

    public ExpressPresenter(ExpressView view, ExpressModel model) {
        super(view, model);
    }

    /**
     * build the params to network request
     *
     * @param expressNo   快递单号
     * @param expressCode 公司名称的编码
     * @param expressName 物流公司名称
     * @param asOrderNo   售后单号
     * @return the params
     */
    public RequestBody buildExpressBody(String expressNo, String expressCode,
                                        String expressName, String asOrderNo) {
        // The four keys are the field names sent in the body, and ApiUtil.getTargetRequestBody
        // turns the filled map into the RequestBody.
        Map<String, Object> map = new ParamsMap<>();
        map.put("expressNo", expressNo);
        map.put("expressCode", expressCode);
        map.put("expressName", expressName);
        map.put("asOrderNo", asOrderNo);

        return ApiUtil.getTargetRequestBody(map);
    }

    @Override
    public void submitExpress(String expressNo, String expressCode,
                              String expressName, String asOrderNo) {
        // The inherited model field is held as a base type, so it is cast back to ExpressModel,
        // the only model type the constructor accepts.
        ExpressModel lModel = (ExpressModel) model;
        lModel.confirmExpress(buildExpressBody(expressNo, expressCode, expressName, asOrderNo),
                new ApiBaseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ((ExpressView) view).onExpressSubmitted();
            }

            @Override
            public void onFailed(String errorMsg) {
                ((ExpressView) view).showToastMsg(errorMsg);
            }
        });
    }

    @Override
    public void start() {

    }
}
