/*
 * Declares a view contract with a single callback for rendering an empty state.
 */
package app.community4;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface EmptyStateView extends MvpView {
    void showEmptyView();
}
