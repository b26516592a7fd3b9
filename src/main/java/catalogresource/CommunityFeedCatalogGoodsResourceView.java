package catalogresource;

import com.android.solove.yuncang.architecture.mvp.MvpView;

/**
 * The material feed screen of one goods or category; its feed and share calls go through their
 * own presenters, so this view asks nothing more of its own.
 */
public interface CommunityFeedCatalogGoodsResourceView extends MvpView {
}
