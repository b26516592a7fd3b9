/*
 * Declares the two network calls of agent registration, each taking a prepared request body and
 * answering through a callback.
 */
package app.agent;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface AgentModel extends Clearable {

    /**
     * 省市区地址-获取
     */
    void fetchAreaList(RequestBody params, ApiBaseCallback callback);

    /**
     * 申请代理注册
     */
    void registerAgent(RequestBody params, ApiBaseCallback callback);
}
