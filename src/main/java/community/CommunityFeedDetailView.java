/*
 * View contract for feed detail: it receives the loaded detail and is told which feed id was
 * liked.
 */
package community;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.community.CommunityFeedDetail;

public interface CommunityFeedDetailView extends MvpView {
    void showFeedDetail(CommunityFeedDetail feedDetail);

    void showFeedLiked(long feedId);
}
