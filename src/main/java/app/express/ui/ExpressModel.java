/*
 * Model contract that requests logistics detail with a prepared request body and sends the typed
 * result or a failure message to a callback.
 */
package app.express.ui;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.entity.order.ExpressDetail;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * describe：物流模块
 */
public interface ExpressModel extends Clearable {

    void requestExpressDetail(RequestBody postParams, ApiBaseCallback<ExpressDetail> callback);

}
