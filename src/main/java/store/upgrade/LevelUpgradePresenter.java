/*
 * Handles a store upgrade flow. It fetches payment information for a store and submits an upgrade
 * application. Each time, it builds a RequestBody from a ParamsMap, calls StoreUpgradeModel and
 * routes the result to PaymentView. A failure from either call only shows the error text as a
 * toast. A successful submission finishes the host activity and launches AgentWaitReviewActivity
 * with the same store level.
 */
package store.upgrade;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.account.KingPaymentMsg;
import com.android.solove.yuncang.entity.store.CloudStoreLevel;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.ui.login.AgentWaitReviewActivity;

import java.util.Map;

import okhttp3.RequestBody;

public class LevelUpgradePresenter extends BasePresenter<PaymentView, StoreUpgradeModel> implements LevelUpgradeView {
    /**
     * 创建MVP模式中Presenter层的实现
     *
     * @param view  View能兼容MvpView即可
     * @param model Model能兼容Clearable即可
     */
    public LevelUpgradePresenter(PaymentView view, StoreUpgradeModel model) {
        super(view, model);
    }

    @Override
    public void requestKingPayInfo(long cwareStoreId) {
        RequestBody body = buildKingPayBody(cwareStoreId);
        model.requestKingPayData(body, new ApiBaseCallback<KingPaymentMsg>() {
            @Override
            public void onSuccess(KingPaymentMsg data) {
                view.showKingPayment(data);
            }

            @Override
            public void onFailed(String errorMsg) {
                view.showToastMsg(errorMsg);
            }
        });
    }

    @Override
    public void submitUpgradeApply(String paymentVoucher, int paymentType, int rechargeType, final CloudStoreLevel storeLevel, long openAmount, String upgradeOrderNo) {
        // storeLevel supplies only the store id for the body, and is final so the success callback
        // can pass it on. A null storeLevel throws here, before any request is sent.
        RequestBody body = buildUpgradeBody(paymentVoucher, paymentType, rechargeType, storeLevel.getCwareStoreId(), openAmount, upgradeOrderNo);
        model.requestKingUpdate(body, new ApiBaseCallback<String>() {
            @Override
            public void onSuccess(String successMsg) {
                view.showToastMsg("提交成功,请等待审核");
                // Finishes the host activity first, then starts the review screen with the host
                // context read from the view afterwards.
                view.getHostActivity().finish();
                AgentWaitReviewActivity.launch(view.getHostContext(), storeLevel, 2);
            }

            @Override
            public void onFailed(String errorMsg) {
                view.showToastMsg(errorMsg);
            }
        });
    }

    /**
     * For example, ("v", 1, 2, 7, 100, "U9") puts paymentType=1, rechargeType=2,
     * paymentVoucher="v", cwareStoreId=7, openAmount=100 and upgradeOrderNo="U9" into the map,
     * with the int and long values boxed.
     */
    public RequestBody buildUpgradeBody(String paymentVoucher, int paymentType, int rechargeType, long cwareStoreId, long openAmount, String upgradeOrderNo) {
        Map<String, Object> map = new ParamsMap<>();
        map.put("paymentType", paymentType);
        map.put("rechargeType", rechargeType);
        map.put("paymentVoucher", paymentVoucher);
        map.put("cwareStoreId", cwareStoreId);
        map.put("openAmount", openAmount);
        map.put("upgradeOrderNo", upgradeOrderNo);
        return ApiUtil.getTargetRequestBody(map);
    }

    public RequestBody buildKingPayBody(long cwareStoreId) {
        Map<String, Object> map = new ParamsMap<>();
        map.put("cwareStoreId", cwareStoreId);
        return ApiUtil.getTargetRequestBody(map);
    }

    @Override
    public void start() {}
}
