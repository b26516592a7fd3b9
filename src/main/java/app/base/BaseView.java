/*
 * Marker view interface that adds nothing to MvpView; BasePresenterImpl takes it.
 */
package app.base;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface BaseView extends MvpView {

}
