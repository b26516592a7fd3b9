/*
 * Launch screen callbacks: go to login, to main, or to main-or-ad, and a notice that system
 * configuration has finished loading.
 */
package app.launch;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface LaunchView extends MvpView {
    /**
     * 跳转到登录界面
     */
    void toLoginActivity();

    /**
     * 跳转到首页
     */
    void toMainActivity();

    /**
     * 跳转到首页或广告界面
     */
    void toMainActivityOrScreenAdActivity();

    /**
     * 系统配置信息请求完成
     */
    void showSysConfigSucceed();
}
