/*
 * Drives the password change screen. The presenter checks the new password and builds a request
 * whose fields depend on the verification type. It then sends the request through PasswordModel.
 * On success it updates the locally stored UserInfo and closes the host activity that PasswordView
 * exposes.
 */
package app.mvp.password;

import android.text.TextUtils;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.MD5Util;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class PasswordPresenter extends BasePresenter implements MvpPresenter {

    public PasswordPresenter(PasswordView view, PasswordModel model) {
        super(view, model);
    }

    // type 1: verify with the current password, type 2: verify with an SMS code
    public RequestBody buildPasswordParams(String secret, String newPassword, int type) {
        // For type 1, currentPassword is sent only when the secret is non-empty, after passing
        // through MD5Util.encrypt. Type 2 sends the SMS code unchanged. Any other type sends
        // neither field.
        Map<String, Object> paramsMap = new ParamsMap<>();
        if (type == 1) {
            if (!TextUtils.isEmpty(secret)) {
                paramsMap.put("currentPassword", MD5Util.encrypt(secret));
            }
        } else if (type == 2) {
            paramsMap.put("smsCode", secret);
        }
        // newPassword and confirmPassword both come from the same encrypted value, so they always
        // match. pwType is fixed at 2 whatever the verification type.
        paramsMap.put("newPassword", MD5Util.encrypt(newPassword));
        paramsMap.put("confirmPassword", MD5Util.encrypt(newPassword));
        paramsMap.put("pwType", 2);
        return ApiUtil.getTargetRequestBody(paramsMap);
    }

    /**
     * An empty or null new password stops before any request is made: it shows a toast and
     * finishes the activity.
     */
    public void submitPasswordChange(String secret, String newPassword, int type) {
        if (TextUtils.isEmpty(newPassword)) {
            ((PasswordView) view).showToastMsg("请重新登录后再试");
            ((PasswordView) view).getActivity2().finish();
            return;
        }
        ((PasswordModel) model).changePassword(buildPasswordParams(secret, newPassword, type), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object obj) {
                // The stored user info gets its payPsFlag set to "1" and is saved back, but only
                // when user info exists. The toast and the activity finish happen either way.
                UserInfo userInfo = ShareUtil.getUserInfo();
                if (null != userInfo) {
                    userInfo.setPayPsFlag("1");
                    ShareUtil.saveUserInfo(userInfo);
                }
                ((PasswordView) view).showToastMsg("设置成功");
                ((PasswordView) view).getActivity2().finish();
            }

            // On failure, only a toast is shown and the activity stays open, so the user can
            // retry.
            @Override
            public void onFailed(String msg) {
                ((PasswordView) view).showToastMsg(msg);
            }
        });
    }

    /**
     * Nothing is loaded at start; all work begins with submitPasswordChange.
     */
    @Override
    public void start() {
    }
}
