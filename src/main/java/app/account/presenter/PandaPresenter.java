package app.account.presenter;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

import java.io.File;

/**
 * Presenter behind PandaView. checkPayPassword and submitWithdrawal take the ids their requests need from
 * the caller.
 */
public interface PandaPresenter extends MvpPresenter {
    void checkPayPassword(String openId);

    void submitWithdrawal(String accountId, String memberId);

    void loadLevy();

    void uploadFile(File file);

    void loadSignStatus();

    void checkFaceResult();

    void loadBankCard(boolean loading);

    void loadFaceInfo();

    void loadIncome();

}
