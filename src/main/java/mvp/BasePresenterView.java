/*
 * Empty presenter contract extending MvpPresenter, implemented by BasePresenterImpl.
 */
package mvp;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface BasePresenterView extends MvpPresenter {
}
