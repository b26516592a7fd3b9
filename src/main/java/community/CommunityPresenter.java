package community;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Presenter of the community screen; each tab's fragment loads its own data.
 */
public interface CommunityPresenter extends MvpPresenter {
}
