/*
 * Model contract to send an SMS code and to verify one, each from a prepared body, answering
 * through a callback.
 */
package sms;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface SmsModelApi extends Clearable {

    void verifySmsCode(RequestBody reqBody, ApiBaseCallback requestCallback);

    void sendSmsCode(RequestBody reqBody, ApiBaseCallback requestCallback);
}
