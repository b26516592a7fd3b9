package app.launch;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * 启动页请求数据
 */
public interface LaunchModel extends Clearable {

    /**
     * 请求系统配置
     *
     * @param body
     * @param callback
     */
    void requestSysConfig(RequestBody body, ApiBaseCallback callback);

    /**
     * 上报弹窗广告点击
     *
     * @param reqBody
     * @param apiBaseCallback
     */
    void requestAdClick(RequestBody reqBody, ApiBaseCallback apiBaseCallback);

    /**
     * 请求刷新token
     *
     * @param loginType
     * @param apiBaseCallback
     */
    void requestTokenRefresh(RequestBody loginType, ApiBaseCallback apiBaseCallback);
}
