package community;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Presenter contract; posts a like and requests the detail by feed id.
 */
public interface CommunityFeedActionPresenter extends MvpPresenter {
    void postFeedLike(long feedId);

    void requestFeedDetail(long feedId);
}
