package app.dravofen;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * Card data source for binding, unbinding and balance lookups, each reporting through its own
 * callback.
 */
public interface CardBindRepository extends Clearable {

    void createPresentRecord(RequestBody body, ApiBaseCallback callback);

    void sendPresentSms(RequestBody body, ApiBaseCallback callback);

    void queryCardBalance(RequestBody body, ApiBaseCallback callback);
}
