/*
 * Empty view contract extending MvpView, used as the view type of BasePresenterImpl.
 */
package mvp;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface BasePresenterContract extends MvpView {
}
