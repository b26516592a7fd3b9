package community;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Presenter contract despite its name; requests likes and detail by feed id.
 */
public interface CommunityFeedActionView extends MvpPresenter {
    void postFeedLike(long feedId);

    void requestFeedDetail(long feedId);
}
