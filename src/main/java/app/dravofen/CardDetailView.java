/*
 * View contract for a card detail screen with loading, error and loaded states, the last carrying
 * a UserTelmeLixDetail.
 */
package app.dravofen;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixDetail;

public interface CardDetailView extends MvpView {

    void showCardDetailLoading();

    void showCardDetailError();

    void showCardDetail(UserTelmeLixDetail detail);

}
