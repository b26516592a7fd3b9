package community;

import com.android.solove.yuncang.architecture.mvp.MvpView;

/**
 * The community screen that hosts the tabs: it asks nothing of its presenter beyond MvpView.
 */
public interface CommunityView extends MvpView {
}
