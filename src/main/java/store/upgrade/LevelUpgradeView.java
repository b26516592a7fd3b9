/*
 * Declares the two upgrade actions that LevelUpgradePresenter implements on top of MvpPresenter:
 * the payment-info lookup and the application submit.
 */
package store.upgrade;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.store.CloudStoreLevel;

public interface LevelUpgradeView extends MvpPresenter {
    public void requestKingPayInfo(long cwareStoreId);

    public void submitUpgradeApply(String paymentVoucher, int paymentType, int rechargeType, CloudStoreLevel storeLevel, long openAmount, String upgradeOrderNo);
}
