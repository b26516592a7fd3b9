/*
 * Declares what the registration presenter needs from its screen. It must show the area list and
 * report success, and it supplies a context for local data and an activity to finish.
 */
package app.agent;

import android.app.Activity;
import android.content.Context;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.user.ApplyAgentRegister;
import com.android.solove.yuncang.entity.user.AreaListBean;

import java.util.List;

public interface AgentRegisterView extends MvpView {

    /**
     * 显示地址列表
     */
    void showAreaList(List<AreaListBean> provinces);

    /**
     * 注册成功回调
     */
    void onRegisterSuccess(ApplyAgentRegister data);

    Context getContext();

    Activity getActivity();
}
