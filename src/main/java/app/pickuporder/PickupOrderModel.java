package app.pickuporder;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * Pickup order requests. Each method reports either the response data or an error message through
 * the given callback.
 */
public interface PickupOrderModel extends Clearable {

    /**
     * 请求提端订单状态数量
     *
     * @param requestBody
     * @param apiBaseCallback
     */
    void getOrderStatusCount(RequestBody requestBody, ApiBaseCallback apiBaseCallback);

    /**
     * 获取提端订单数据列表
     *
     * @param requestBody
     * @param apiBaseCallback
     */
    void getPickupOrderList(RequestBody requestBody, ApiBaseCallback apiBaseCallback);

    /**
     * 再次购买
     *
     * @param requestBody
     * @param apiBaseCallback
     */
    void getBuyAgainGoods(RequestBody requestBody, ApiBaseCallback apiBaseCallback);
}
