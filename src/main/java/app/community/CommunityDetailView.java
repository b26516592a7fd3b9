/*
 * Declares the callbacks a community feed detail screen receives: the feed, its comments or their
 * absence, a comment error, and loading end.
 */
package app.community;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.community.CommunityFeedDetail;

import java.util.List;

public interface CommunityDetailView extends MvpView {

    void showFeedDetail(CommunityFeedDetail detail);
    void showComments(List datas);
    void showNoComments();
    void showCommentError(String msg);
    void hideDetailLoading();
}
