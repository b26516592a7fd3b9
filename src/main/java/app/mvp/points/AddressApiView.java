/*
 * Declares three address requests, submit, query and delete. Each takes a prepared request body
 * and reports its outcome through an ApiBaseCallback instead of returning it.
 */
package app.mvp.points;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface AddressApiView extends Clearable {

    /**
     * 提交地址
     */
    void submitAddress(RequestBody params, ApiBaseCallback callback);

    /**
     * 查询地址件信息
     */
    void queryAddress(RequestBody params, ApiBaseCallback callback);

    /**
     * 删除地址
     */
    void deleteAddress(RequestBody params, ApiBaseCallback callback);
}
