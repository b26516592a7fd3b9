package app.account.presenter;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.account.PandaFaceInfo;
import com.android.solove.yuncang.entity.account.PandaLevySubject;
import com.android.solove.yuncang.entity.account.PromotionIncome;
import com.android.solove.yuncang.entity.account.WithdrawalBankCard;

/**
 * View for the account screen.
 */
public interface PandaView extends MvpView {

    /** The levy contract is signed (sign status 1 or -1) when the screen comes back from signing. */
    void showLevySignStatus();

    void showLoadError();

    void dismissPasswordDialog();

    void onScreenshotUploaded(String message);

    /**
     * 展示所得佣金
     * */
    void showIncome(PromotionIncome promotionIncome);

    void onLevySigned();

    /**
     * 展示银行卡信息
     * */
    void showBankCard(WithdrawalBankCard withdrawalBankCard);

    void showSubject(PandaLevySubject pandaLevySubject);

    void showFaceInfo(PandaFaceInfo pandaFaceInfo);

    void uploadScreenshot();

    void showWithdrawalSuccess();

    /**
     * Takes the same PandaLevySubject type as showSubject, so an implementation must keep track of
     * which call it is handling.
     */
    void showLevySubject(PandaLevySubject levySubject);

    void showMessage(String message);

    void  showFaceDialog();

}
