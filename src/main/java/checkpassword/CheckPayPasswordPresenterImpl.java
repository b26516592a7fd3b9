package checkpassword;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.MD5Util;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Sends the typed pay password, MD5-hashed, and hands the plain one back to the screen when it
 * is right, so that the next step can send it on.
 */
public class CheckPayPasswordPresenterImpl extends BasePresenter<CheckPayPasswordView, CheckPayPasswordModel>
        implements CheckPayPasswordPresenter {

    public CheckPayPasswordPresenterImpl(CheckPayPasswordView view, CheckPayPasswordModel model) {
        super(view, model);
    }

    @Override
    public void start() {
    }

    @Override
    public void checkPayPassword(String password) {
        Map<String, Object> paramsMap = new ParamsMap<>();
        paramsMap.put("currentPassword", MD5Util.encrypt(password));
        RequestBody body = ApiUtil.getTargetRequestBody(paramsMap);
        model.checkPayPassword(body, new ApiBaseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                view.onCheckSuccess(password);
            }

            @Override
            public void onFailed(String msg) {
                view.showCheckError(msg);
            }
        });
    }
}
