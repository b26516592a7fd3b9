/*
 * Presenter contract that enables or disables a card given its id.
 */
package app.dravofen;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface CardStatusPresenter extends MvpPresenter {

    void setCardEnabled(long cardId, boolean enabled);
}
