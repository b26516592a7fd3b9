package app.launch;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * setAgreed and updateTime set state before toLoginActivity or showWelcome act on it.
 */
public interface LaunchPresenterContract extends MvpPresenter {
    /**
     * 更新用户协议可读状态
     *
     * @param agreed
     */
    void setAgreed(boolean agreed);

    /**
     * 设置跳转延时
     *
     * @param delayMs 延时毫秒数
     */
    void updateTime(long delayMs);

    /**
     * 跳转到登录界面
     */
    void toLoginActivity();

    /**
     * 显示欢迎页
     */
    void showWelcome();
}
