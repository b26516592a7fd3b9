package app.dravofen;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * Present record data source for creating, SMS sending and cancelling, each reporting through its
 * own callback.
 */
public interface CardBindRepository extends Clearable {

    void createPresentRecord(RequestBody body, ApiBaseCallback callback);

    void sendPresentSms(RequestBody body, ApiBaseCallback callback);

    void cancelPresentRecord(RequestBody body, ApiBaseCallback callback);
}
