package card.list;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Loads the pickup card list.
 */
public interface CardListPresenter extends MvpPresenter {
    void fetchCardList();
}
