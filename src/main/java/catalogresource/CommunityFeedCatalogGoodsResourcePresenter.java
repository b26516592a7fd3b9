package catalogresource;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Presenter of the material feed screen.
 */
public interface CommunityFeedCatalogGoodsResourcePresenter extends MvpPresenter {
}
