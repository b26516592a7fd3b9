/*
 * Empty presenter contract that only inherits MvpPresenter and adds no methods.
 */
package app.basemvp;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface BasePresenter extends MvpPresenter {

}
