/*
 * Drives the SMS send and verify flow: it builds each request body from plain strings, hands it to
 * the SmsModelApi model, and reacts to the callback. Failures from either request are shown as
 * short toasts with the cause text. A successful send shows a fixed success toast. A successful
 * verify notifies the SmsView, passing back the code the user entered rather than the server's
 * response data.
 */
package sms;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class SmsPresenter extends BasePresenter implements SmsPresenterContract {

    public SmsPresenter(SmsView smsView, SmsModelApi model) {
        super(smsView, model);
    }

    public RequestBody buildVerifyBody(String smsCode) {
        Map<String, Object> param = new ParamsMap<>();
        param.put("smsCode", smsCode);
        return ApiUtil.getTargetRequestBody(param);
    }

    public RequestBody buildSendSmsBody(String phoneNumber) {
        Map<String, Object> param = new ParamsMap<>();
        param.put("mobile", phoneNumber);
        // smsType is sent as the fixed string "9" on every send request, and phoneNumber goes into
        // the mobile field as given.
        param.put("smsType", "9");
        return ApiUtil.getTargetRequestBody(param);
    }

    @Override
    public void sendSms(String phoneNumber) {
        ((SmsModelApi) model).sendSmsCode(buildSendSmsBody(phoneNumber), new ApiBaseCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        onSendSuccess((String) o);
                    }

                    @Override
                    public void onFailed(String cause) {
                        ToastUtil.showShort(cause);
                    }

                    // onSuccess casts the response to String before calling this, but the value is
                    // ignored and only the toast is shown.
                    public void onSendSuccess(String smsCode) {
                        ToastUtil.showShort("发送成功");
                    }
                }
        );
    }

    @Override
    public void verifySms(String smsCode) {
        ((SmsModelApi) model).verifySmsCode(buildVerifyBody(smsCode),
                new ApiBaseCallback() {

                    @Override
                    public void onSuccess(Object o) {
                        onVerifyResult((String) o);
                    }

                    @Override
                    public void onFailed(String cause) {
                        ToastUtil.showShort(cause);
                    }

                    // The response string s is ignored; the view receives smsCode, the argument of
                    // verifySms that this anonymous class captures.
                    public void onVerifyResult(String s) {
                        ((SmsView) view).onVerifySuccess(smsCode);
                    }
                }
        );
    }

    @Override
    public void start() {
    }
}
