package esign;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.account.ESignBean;

/**
 * The sign contract screen: it is told the signing state that the server returns.
 */
public interface SignContractView extends MvpView {
    void onSignStatus(ESignBean bean);
}
