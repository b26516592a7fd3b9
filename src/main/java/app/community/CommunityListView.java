package app.community;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

import java.util.List;

public interface CommunityListView extends MvpPresenter {

    void hideLoading();
    void showFeedList(List datas);
    void showFeedLikes(long likeNum);
    void showEmpty();
    void deleteFeed(long feedId);
    void publishFeed(String feedId, String userComment, List albumPics, List videoPics, List videoUrls);
}
