/*
 * Runs the password reset screen. It builds request bodies for the SMS code and the reset, hands
 * them to the model, and reports results through the view. A failure toasts the server message. A
 * successful send only shows a toast, while a successful reset shows a toast and also finishes the
 * view's activity. Both bodies pass false to ApiUtil.getTargetRequestBody, unlike the address
 * requests.
 */
package app.password;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.MD5Util;

import java.util.Map;

import okhttp3.RequestBody;

public class PasswordPresenter extends BasePresenter<PasswordView, PasswordModel> implements PasswordContract {

    public PasswordPresenter(PasswordView view, PasswordModel model) {
        super(view, model);
    }

    @Override
    public void start() {

    }



    public static RequestBody buildSmsRequestBody(String phone) {
        Map<String, Object> paramsMap = new ParamsMap<>();
        paramsMap.put("mobile", phone);
        paramsMap.put("smsType", "9");
        RequestBody requestBody = ApiUtil.getTargetRequestBody(paramsMap, false);
        return requestBody;
    }

    public RequestBody buildResetRequestBody(String phone, String password, String smsCode) {
        Map<String, Object> paramsMap = new ParamsMap<>();
        paramsMap.put("mobile", phone);
        paramsMap.put("smsCode", smsCode);
        // MD5Util hashes the password before sending, and the same hash fills newPassword and
        // confirmPassword, so the two fields sent are always equal.
        paramsMap.put("newPassword", MD5Util.encrypt(password));
        paramsMap.put("confirmPassword", MD5Util.encrypt(password));
        RequestBody requestBody = ApiUtil.getTargetRequestBody(paramsMap, false);
        return requestBody;
    }

    @Override
    public void resetPassword(String phone, String password, String smsCode) {
        model.resetLoginPassword(buildResetRequestBody(phone, password, smsCode), new ApiBaseCallback<String>() {
            @Override
            public void onFailed(String msg) {
                view.showToastMsg(msg);
            }

            @Override
            public void onSuccess(String msg) {
                view.showToastMsg("设置成功");
                // Finishing the activity takes the user off the screen once the success toast is
                // posted.
                view.getActivity().finish();
            }
        });
    }

    @Override
    public void sendSmsCode(String mobile) {
        model.sendSms(buildSmsRequestBody(mobile), new ApiBaseCallback<String>() {
            @Override
            public void onFailed(String msg) {
                view.showToastMsg(msg);
            }

            @Override
            public void onSuccess(String msg) {
                view.showToastMsg("发送成功");
            }
        });
    }
}
