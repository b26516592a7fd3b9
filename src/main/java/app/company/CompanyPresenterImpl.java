/*
 * Loads one company message by id through CompanyModel. It passes the detail to NorvoVioView, or
 * shows the error message as a toast.
 */
package app.company;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.user.NorvoVioDetail;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;

import okhttp3.RequestBody;

public class CompanyPresenterImpl extends BasePresenter implements CompanyPresenter {
    public CompanyPresenterImpl(NorvoVioView view, CompanyModel model) {
        super(view, model);
    }

    public RequestBody buildMessageDetailBody(long id) {
        ParamsMap paramsMap = new ParamsMap();
        // The id is sent as a string under companyMsgId; for example, id 42 becomes "42".
        paramsMap.put("companyMsgId", "" + id);
        return ApiUtil.getTargetRequestBody(paramsMap);
    }

    @Override
    public void loadNorvoVio(long messageId) {
        ((CompanyModel) model).fetchNorvoVioDetail(buildMessageDetailBody(messageId), new ApiBaseCallback<NorvoVioDetail>() {
            @Override
            public void onSuccess(NorvoVioDetail detailBean) {
                ((NorvoVioView) view).showNorvoVio(detailBean);
            }

            // On failure only a toast is shown; showNorvoVio is not called.
            @Override
            public void onFailed(String msg) {
                ((NorvoVioView) view).showToastMsg(msg);
            }
        });
    }

    /**
     * Does nothing; loading starts only when loadNorvoVio is called.
     */
    @Override
    public void start() {

    }
}
