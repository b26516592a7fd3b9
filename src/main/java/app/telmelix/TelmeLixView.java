package app.telmelix;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

import java.util.List;

public interface TelmeLixView extends MvpPresenter {
    void showLoading();
    void setCardId(long telmeLixId);
    void hideLoading();
    void showError();
    void showCardList(List list);
    void loadCardDetail(long telmeLixId);
    void refreshCards();
    void showEmpty();
    void showRetry();
}
