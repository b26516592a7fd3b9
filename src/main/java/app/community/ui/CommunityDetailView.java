/*
 * Presenter contract for the community detail page: share support plus loading a community by its
 * id.
 */
package app.community.ui;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

import app.share.SharePresenter;

/**
 * describe：组建的页面
 */
public interface CommunityDetailView extends MvpPresenter, SharePresenter {
    void showDetailById(long communityId);
}
