/*
 * Presenter contract that requests one community's detail by its id.
 */
package app.community5;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface CommunityDetailModel extends MvpPresenter {
    void requestCommunityDetail(long id);
}
