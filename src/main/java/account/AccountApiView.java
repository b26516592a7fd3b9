package account;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * 接口访问封装 MVP 接口
 *
 */
public interface AccountApiView extends Clearable {

    /**
     * 加载账户信息
     *
     * @param requestBody 查询参数
     * @param callback    响应回调
     * @param isShowLoading 是否显示Loading
     */
    void loadAccountInfo(RequestBody requestBody, ApiBaseCallback callback, boolean isShowLoading);

    /**
     * 更新账户信息
     *
     * @param updateBody 更新参数
     * @param callback   响应回调
     */
    void updateAccountInfo(RequestBody updateBody, ApiBaseCallback callback);

}
