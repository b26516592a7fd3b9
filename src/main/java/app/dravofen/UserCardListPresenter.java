/*
 * Presenter contract requesting user cards by type and status for a page, along with first and
 * last item ids.
 */
package app.dravofen;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface UserCardListPresenter extends MvpPresenter {
    void requestUserCardList(int cardType, int cardStatus, int page, long firstItemId, long lastItemId);

}
