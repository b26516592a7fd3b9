package account;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.account.AccountInfo;

/**
 * 账户信息操作 MVP 接口 [更新|查询]
 *
 */
public interface AccountInfoView extends MvpView {

    /**
     * 显示账户信息
     *
     * @param accountInfo 账户信息
     */
    void showAccountInfo(AccountInfo accountInfo);

    /**
     * 加载账户信息失败
     *
     * @param message 失败原因
     */
    void showAccountError(String message);

}
