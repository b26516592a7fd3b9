package share;

import com.android.solove.yuncang.architecture.mvp.MvpView;

/**
 * The recommend tab of the community screen; its lists load through their own presenters, so it
 * asks nothing more of its own.
 */
public interface ShareView extends MvpView {
}
