package account;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * 账户信息操作 MVP 接口 [更新|查询]
 *
 */
public interface AccountActionView extends MvpPresenter {

    /**
     * 更新账户昵称
     *
     * @param nickname 昵称
     */
    void onNicknameChanged(String nickname);

    /**
     * 更新是否勾选同意用户协议
     *
     * @param isChecked 是否勾选
     */
    void onAgreementChanged(boolean isChecked);

    /**
     * 退出登录
     */
    void onLogout();

}
