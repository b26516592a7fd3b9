/*
 * Sends the base request body for the balance and for the pay channel, passes each result to
 * PayView, and routes both failures through one handler. Because it extends the raw BasePresenter,
 * it casts model to PayModel and view to PayView at each use.
 */
package paycontract;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.account.AccountInfo;
import com.android.solove.yuncang.entity.order.PayChannel;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;

/**
 * Loads the pay channels and the goods balance for the cashier. A failed load is told to the
 * screen, which then offers a retry.
 */
public class PayPresenterImpl extends BasePresenter implements PayPresenter {

    public PayPresenterImpl(PayView view, PayModel model) {
        super(view, model);
    }

    @Override
    public void fetchBalance() {
        ((PayModel) model).fetchAccountInfo(ApiUtil.getBaseRequestBody(), new ApiBaseCallback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo info) {
                // A view gone before the answer arrives drops it; a null AccountInfo is shown as a
                // balance of 0L rather than skipped.
                if (view == null) {
                    return;
                }
                ((PayView) view).onBalanceFetched(info == null ? 0L : info.getHuokuanFee());
            }

            @Override
            public void onFailed(String msg) {
                showFailure(msg);
            }
        });
    }

    @Override
    public void fetchPayChannel() {
        ((PayModel) model).fetchPayChannel(ApiUtil.getBaseRequestBody(), new ApiBaseCallback<PayChannel>() {
            @Override
            public void onSuccess(PayChannel channel) {
                if (view != null) {
                    ((PayView) view).onPayChannelLoaded(channel);
                }
            }

            @Override
            public void onFailed(String msg) {
                showFailure(msg);
            }
        });
    }

    /**
     * Toasts the message and dismisses the loading indicator so the screen can offer a retry; with
     * no view it does nothing.
     */
    private void showFailure(String msg) {
        if (view != null) {
            ((PayView) view).showToastMsg(msg);
            ((PayView) view).dismissLoading();
        }
    }
}
