/*
 * Presenter contract for cross details that adds message display and loading by id to sharing.
 */
package cross;

import app.share.SharePresenter;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface CrossDetailView extends MvpPresenter, SharePresenter {

    void showCrossMessage(String msg);

    void loadCrossDetail(long id);
}
