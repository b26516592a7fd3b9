/*
 * Presenter contract for redeeming: it updates a row's stock, shows redeemable counts and ranges,
 * and reacts to a successful redeem.
 */
package app.redeem;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface RedeemActionView extends MvpPresenter {


    void updateStock(int position, int stock);

    void showRedeemed(long canRedeemNum);

    void onRedeemSuccess();

    void showRange(long canRedeemNum , long redeemNum);

    void showCount(long redeemCount);
}
