/*
 * A presenter contract that receives the first and last visible positions of a list.
 */
package app.pending;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface OrderPagingView extends MvpPresenter {
    void onRangeChanged(int firstVisiblePos, int lastVisiblePos);
}
