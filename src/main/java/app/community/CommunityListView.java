/*
 * Declares the community list operations: hiding the loader, showing feeds, likes or an empty
 * state, deleting a feed, and publishing one with text, topics, goods and local media.
 */
package app.community;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

import com.android.solove.yuncang.entity.community.CommunityPublishGoods;
import com.android.solove.yuncang.entity.community.CommunityTopic;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface CommunityListView extends MvpPresenter {

    void hideLoading();
    void showFeedList(List<String> datas);
    void showFeedLikes(long likeNum);
    void showEmpty();
    void deleteFeed(long feedId);
    void publishFeed(String feedId, String userComment, List<CommunityTopic> albumPics, List<CommunityPublishGoods> videoPics, List<LocalMedia> videoUrls);
}
