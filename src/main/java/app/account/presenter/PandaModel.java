/*
 * Declares the network calls behind the account screen. Each call takes a request body (or a
 * multipart part, for upload) and reports its result through an ApiBaseCallback, and extending
 * Clearable lets an implementation be cleared.
 */
package app.account.presenter;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface PandaModel extends Clearable {
    void fetchFaceInfo(RequestBody params, ApiBaseCallback callback, boolean showProgress);

    void checkPayPassword(RequestBody params, ApiBaseCallback callback);

    void createWithdrawalOrder(RequestBody params, ApiBaseCallback callback);

    void fetchLevySubject(RequestBody params, ApiBaseCallback callback, boolean showProgress);

    void fetchBankCard(RequestBody params, ApiBaseCallback callback, boolean showProgress);

    void fetchIncome(RequestBody params, ApiBaseCallback callback);

    /**
     * Unlike the other calls, upload takes the progress flag before the callback.
     */
    void uploadFile(MultipartBody.Part file, boolean showProgress, ApiBaseCallback callback);

}
