/*
 * Declares the account screen's network requests. Each method takes an already built okhttp
 * RequestBody and reports its outcome asynchronously through the given ApiBaseCallback instead of
 * a return value. Because the interface extends Clearable, an implementation also carries that
 * interface's contract alongside these requests.
 */
package agent.ui;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface AccountApiContract extends Clearable {

    void loadBindBankCard(RequestBody body, ApiBaseCallback baseCallback);

    void handlePointsTask(RequestBody body, ApiBaseCallback baseCallback);

    void loadPickupOrderStatusCount(RequestBody body, ApiBaseCallback baseCallback);

    void loadRedeemNum(RequestBody body, ApiBaseCallback baseCallback);

    void loadEllaRioInfo(RequestBody body, ApiBaseCallback baseCallback);

    void loadValviZo(RequestBody body, ApiBaseCallback baseCallback);

    void loadAccountInfo(RequestBody body, ApiBaseCallback baseCallback);

    void loadHomeGroupList(RequestBody body, ApiBaseCallback baseCallback);

    void loadUserInfo(RequestBody body, ApiBaseCallback baseCallback);

    void loadSubstitutePays(RequestBody body, ApiBaseCallback baseCallback);
}
