/*
 * View contract reporting a card operation's loading, success and error states, plus a change of a
 * card's enabled flag by id.
 */
package app.dravofen;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface CardOperationView extends MvpView {

    void showOperationLoading();

    void showOperationSuccess();

    void showOperationError();

    void onCardStatusChanged(boolean enabled, long cardId);

}
