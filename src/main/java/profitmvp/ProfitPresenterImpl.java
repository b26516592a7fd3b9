/*
 * Builds the request from the month string and hands the outcome to ProfitView. Both callbacks
 * check the view against null because the reply arrives later, when the view may already be null.
 */
package profitmvp;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.account.ProfitInfo;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;

import java.util.Map;

/**
 * Asks for a month's profit and hands it to the screen; a failure, or an answer without data,
 * shows the load error.
 */
public class ProfitPresenterImpl extends BasePresenter<ProfitView, ProfitModelImpl> implements ProfitPresenter {

    public ProfitPresenterImpl(ProfitView view, ProfitModelImpl model) {
        super(view, model);
    }

    /**
     * Nothing loads on start; the screen has to call loadProfit with a month.
     */
    @Override
    public void start() {
    }

    @Override
    public void loadProfit(String month) {
        Map<String, Object> paramsMap = new ParamsMap<>();
        // The month string is sent as given under "yearmonth"; nothing here checks its format.
        paramsMap.put("yearmonth", month);
        model.fetchProfit(ApiUtil.getTargetRequestBody(paramsMap), new ApiBaseCallback<ProfitInfo>() {
            @Override
            public void onSuccess(ProfitInfo data) {
                if (view == null) {
                    return;
                }
                if (data == null) {
                    view.showLoadError();
                } else {
                    view.showProfitInfo(data);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (view != null) {
                    view.showToastMsg(msg);
                    // The message shows as a toast first, followed by the error state.
                    view.showLoadError();
                }
            }
        });
    }
}
