package account3;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * Bank card and withdrawal calls. Each posts a prepared body and answers through the callback;
 * fetchBindBankCard also takes an isWithdraw flag.
 */
public interface WithdrawalModel extends Clearable {
    void createWithdrawalOrder(RequestBody body, ApiBaseCallback callback);
    void fetchBalanceTransFee(RequestBody body, ApiBaseCallback callback);
    void checkPayPassword(RequestBody body, ApiBaseCallback callback);

    void fetchBindBankCard(RequestBody body, ApiBaseCallback apiBaseCallback, boolean isWithdraw);

    void fetchPromotionIncomeTransFee(RequestBody body, ApiBaseCallback callback);
}
