/*
 * Runs the three after-payment refreshes. Two of them go through PayResultModel with the base
 * request body from ApiUtil, and the order refresh only posts an event. A fetched account is saved
 * with ShareUtil and then announced, while fetched user info is saved without any event. The three
 * methods share no state, so they can be called in any order.
 */
package payresult;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.account.AccountInfo;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.blankj.utilcode.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Stores the fresh account and agent info and tells the open screens, by the events that they
 * already listen to, to reload their account and order data. A failed refresh is only logged:
 * the payment itself has succeeded.
 */
public class PayResultPresenterImpl extends BasePresenter implements PayResultPresenter {

    public PayResultPresenterImpl(PayResultView view, PayResultModel model) {
        super(view, model);
    }

    @Override
    public void refreshUserInfo() {
        ((PayResultModel) model).fetchAccountInfo(ApiUtil.getBaseRequestBody(), new ApiBaseCallback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo info) {
                // A success without data changes nothing: there is no save and no event, so the
                // stored account stays as it was.
                if (info != null) {
                    ShareUtil.saveAccountInfo(info);
                    // Posted after the save, so the stored account is already the new one when the
                    // event goes out.
                    EventBus.getDefault().post(new BaseEvent("MINE_REFRESH_ACCOUNT", ""));
                }
            }

            @Override
            public void onFailed(String msg) {
                LogUtils.a(msg);
            }
        });
    }

    @Override
    public void refreshAgentInfo() {
        ((PayResultModel) model).fetchUserInfo(ApiUtil.getBaseRequestBody(), new ApiBaseCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                // No event follows this save, so a screen that is already open does not learn of
                // the new agent info from this method.
                if (info != null) {
                    ShareUtil.saveUserInfo(info);
                }
            }

            @Override
            public void onFailed(String msg) {
                LogUtils.a(msg);
            }
        });
    }

    @Override
    public void refreshOrderInfo() {
        // No request is made here; the order data reloads only where a listener handles
        // UPDATE_ORDER_DATA.
        EventBus.getDefault().post(new BaseEvent("UPDATE_ORDER_DATA", "1"));
    }
}
