/*
 * Model contract with two calls; each sends a request body and reports the result through an
 * ApiBaseCallback.
 */
package oldorder;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface OldOrderModel extends Clearable {
    /** 获取直邀订单列表数据*/
    void getDirectlyOrderList(RequestBody params, ApiBaseCallback callback);

    /** 获取点推订单列表数据*/
    void getPickupOrderList(RequestBody params, ApiBaseCallback callback);
}
