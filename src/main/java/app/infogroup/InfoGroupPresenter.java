package app.infogroup;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Loads the info group sections.
 */
public interface InfoGroupPresenter extends MvpPresenter {
    void loadGroupList();
}
