/*
 * Declares one network call that fetches a company message detail and answers through a callback.
 */
package app.company;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface CompanyModel extends Clearable {
    /**
     * 查询公司消息详情
     */
    void fetchNorvoVioDetail(RequestBody param, ApiBaseCallback callback);
}
