package redeem;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * 接口访问封装 MVP 接口
 *
 */
public interface RedeemApiView extends Clearable {

    /**
     * 兑换体验券
     *
     * @param loginBody 兑换的参数
     * @param callback  响应回调
     */
    void exchangeRedeemCode(RequestBody loginBody, ApiBaseCallback callback);

    /**
     * 加载体验券具体折扣信息
     *
     * @param queryBody 查询详情的参数
     * @param callback  响应回调
     */
    void loadRedeemSkuDetail(RequestBody queryBody, ApiBaseCallback callback);

}
