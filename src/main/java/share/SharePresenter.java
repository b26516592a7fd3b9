package share;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Presenter of the community recommend tab.
 */
public interface SharePresenter extends MvpPresenter {
}
