package invoice.title;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * 接口访问封装 MVP 接口
 *
 */
public interface InvoiceTitleApiView extends Clearable {

    /**
     * 保存发票抬头
     *
     * @param saveBody 保存的参数
     * @param callback 回调
     */
    void saveInvoiceTitle(RequestBody saveBody, ApiBaseCallback callback);

    /**
     * 加载发票抬头
     *
     * @param queryBody 加载的参数
     * @param callback  回调
     */
    void loadInvoiceTitles(RequestBody queryBody, ApiBaseCallback callback);

    /**
     * 删除发票抬头
     *
     * @param delBody 删除的参数
     * @param callback  回调
     */
    void deleteInvoiceTitle(RequestBody delBody, ApiBaseCallback callback);

}
