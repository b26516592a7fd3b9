/*
 * Model contract that posts a prebuilt logistics request body and reports the result through the
 * given callback; it also extends Clearable.
 */
package app.express2;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface ExpressModel extends Clearable {

    /**
     * 确认物流信息
     *
     * @param reqBody
     * @param apiBaseCallback
     */
    void confirmExpress(RequestBody reqBody, ApiBaseCallback apiBaseCallback);
}
