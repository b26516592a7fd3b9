/*
 * View contract for the community introduction screen, which shows the loaded detail, a load error
 * or an empty state, besides the data-load view calls.
 */
package app.community.ui;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.community.CommunityInfoDetail;

import app.share.DataLoadView;

/**
 * describe：社群介绍的视图
 */
public interface CommunityInfoView extends MvpView, DataLoadView {

    void showCommunityInfo(CommunityInfoDetail obj);

    void showLoadError();

    void showEmpty();
}
