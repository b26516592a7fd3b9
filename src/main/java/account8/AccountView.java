/*
 * View contract for the account screen: it receives the loaded account info and the apply info for
 * display.
 */
package account8;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.account.AccountInfo;
import com.android.solove.yuncang.entity.ellario.EllaRioApplyInfo;

public interface AccountView extends MvpView {

    void showAccountInfo(AccountInfo accountInfo);

    void showEllaRioApply(EllaRioApplyInfo info);

}
