/*
 * Declares a view contract that shows a raw detail list or an empty state.
 */
package app.mvp.detail;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface DetailListView extends MvpView {

    @SuppressWarnings("rawtypes")
    void showDetailList(List list);

    void showDetailEmpty();
}
