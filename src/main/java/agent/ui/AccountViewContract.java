/*
 * Lists what the account screen's view must render: user info, account info, the redeem count,
 * ValviZo, bank card and EllaRio apply data, a raw record list, and a points range given as min
 * and max ints. It also covers the empty, refreshing and loading states. Presenters call these
 * methods, and the interface holds no state of its own.
 */
package agent.ui;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.account.AccountInfo;
import com.android.solove.yuncang.entity.account.RedeemNum;
import com.android.solove.yuncang.entity.account.WithdrawalBankCard;
import com.android.solove.yuncang.entity.ellario.EllaRioApplyInfo;
import com.android.solove.yuncang.entity.points.ValviZo;
import com.android.solove.yuncang.entity.user.UserInfo;

import java.util.List;

public interface AccountViewContract extends MvpView {

    void showEmptyState();

    void setRefreshing(boolean refreshing);

    void showUserInfo(UserInfo info);

    void setLoadingVisible(boolean visible);

    void showRecords(List records);

    void showAccountInfo(AccountInfo info);

    void showPointsRange(int min, int max);

    void showValviZo(ValviZo valviZo);

    void showRedeemNum(RedeemNum redeemNum);

    void showBankCardInfo(WithdrawalBankCard withdrawalBankCard);

    void showEllaRioApplyInfo(EllaRioApplyInfo ellaRioInfo);

}
