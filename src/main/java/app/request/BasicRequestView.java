/*
 * Lets the presenter show request items or an empty state, and hide progress.
 */
package app.request;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface BasicRequestView extends MvpView {

    void showEmpty();

    void hideProgress();

    void showRequestItems(List beans);

}
