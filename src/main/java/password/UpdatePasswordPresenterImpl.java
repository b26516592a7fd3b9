/*
 * Hashes the current and new passwords with MD5Util, posts them through PasswordModel as a login
 * password change, and on success toasts and finishes the screen's activity; on failure only the
 * message is toasted.
 */
package password;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.MD5Util;

import java.util.Map;

import app.mvp.password.PasswordModel;
import okhttp3.RequestBody;

/**
 * Sends the login password change (pwType 1; the pay password is 2), each password MD5-hashed,
 * and closes the screen when it is saved.
 */
public class UpdatePasswordPresenterImpl extends BasePresenter<UpdatePasswordView, PasswordModel>
        implements UpdatePasswordPresenter {

    public UpdatePasswordPresenterImpl(UpdatePasswordView view, PasswordModel model) {
        super(view, model);
    }

    @Override
    public void start() {
    }

    /**
     * confirmPassword is filled from newPassword, so both fields carry the same hash, and the body
     * holds no plain password.
     */
    public RequestBody buildChangeBody(String oldPassword, String newPassword) {
        Map<String, Object> paramsMap = new ParamsMap<>();
        paramsMap.put("currentPassword", MD5Util.encrypt(oldPassword));
        paramsMap.put("newPassword", MD5Util.encrypt(newPassword));
        paramsMap.put("confirmPassword", MD5Util.encrypt(newPassword));
        paramsMap.put("pwType", 1);
        return ApiUtil.getTargetRequestBody(paramsMap);
    }

    @Override
    public void changePassword(String oldPassword, String newPassword) {
        model.changePassword(buildChangeBody(oldPassword, newPassword), new ApiBaseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                view.showToastMsg("修改成功");
                // Finishing the activity ends the screen once the change is saved, so the toast is
                // shown first.
                view.getActivity().finish();
            }

            @Override
            public void onFailed(String msg) {
                view.showToastMsg(msg);
            }
        });
    }
}
