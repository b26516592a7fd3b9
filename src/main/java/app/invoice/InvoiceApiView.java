package app.invoice;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * 接口访问封装 MVP 接口
 *
 */
public interface InvoiceApiView extends Clearable {

    /**
     * 查询订单发票金额
     *
     * @param submitBody 提交的请求参数
     * @param callback   响应回调
     */
    void queryInvoicePrice(RequestBody submitBody, ApiBaseCallback callback);

    /**
     * 提交发票申请
     *
     * @param queryBody 查询的参数
     * @param callback  响应回调
     */
    void applyInvoice(RequestBody queryBody, ApiBaseCallback callback);

    /**
     * 加载发票抬头列表
     *
     * @param queryBody 查询的参数
     * @param callback  响应回调
     */
    void loadInvoiceTitleList(RequestBody queryBody, ApiBaseCallback callback);

}
