/*
 * Asks the model to confirm e-sign with the base request body and routes the result to the view:
 * the sign state on success, or the message as a toast on failure.
 */
package esign;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.account.ESignBean;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;

/**
 * Requests the sign state for the signed-in agent; a state without data is not passed on.
 */
public class SignContractPresenterImpl extends BasePresenter implements SignContractPresenter {

    public SignContractPresenterImpl(SignContractView view, SignContractModel model) {
        super(view, model);
    }

    @Override
    public void requestSignInfo() {
        ((SignContractModel) model).confirmESign(ApiUtil.getBaseRequestBody(), new ApiBaseCallback<ESignBean>() {
            @Override
            public void onSuccess(ESignBean bean) {
                // The callback runs after the request returns, so the view is checked here; with
                // no view, or no bean, nothing is shown.
                if (view != null && bean != null) {
                    ((SignContractView) view).onSignStatus(bean);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (view != null) {
                    ((SignContractView) view).showToastMsg(msg);
                }
            }
        });
    }
}
