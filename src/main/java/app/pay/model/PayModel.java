/*
 * Payment model contract: submitPay posts a prebuilt request body and reports the outcome through
 * the callback.
 */
package app.pay.model;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface PayModel extends Clearable {
    /**
     * 访问接口
     *
     * @param body
     * @param callback
     */
    void submitPay(RequestBody body, ApiBaseCallback callback);

}
