/*
 * Empty view contract that only inherits MvpView and adds no methods.
 */
package app.basemvp;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface BaseView extends MvpView {

}
