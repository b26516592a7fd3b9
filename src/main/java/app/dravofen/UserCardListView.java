/*
 * View contract for the user card list: shows an empty state or a first list, appends further
 * cards, dismisses loading, and updates one card's remark by id.
 */
package app.dravofen;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import com.android.solove.yuncang.entity.telmelix.UserTelmeLixBase;

import java.util.List;

public interface UserCardListView extends MvpView {

    void showEmptyCardList();

    void showCardList(List<UserTelmeLixBase> cards);

    void appendCardList(List<UserTelmeLixBase> cards);

    void dismissCardLoading();

    void updateCardRemark(long cardId, String remark);

}
