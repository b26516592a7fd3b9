package app.community.info;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Loads one page of community infos, from startIndex on, optionally within a category (-1: all).
 */
public interface CommunityInfoPresenterApi extends MvpPresenter {
    void loadInfoList(long categoryId, int informationType, int startIndex, int pageSize);
}
