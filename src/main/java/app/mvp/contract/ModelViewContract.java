/*
 * View contract with no members beyond MvpView; ContentPresenter accepts it as its view.
 */
package app.mvp.contract;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface ModelViewContract extends MvpView {

}
