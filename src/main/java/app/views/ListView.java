/*
 * Generic view contract that displays a list of items of type T.
 */
package app.views;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface ListView<T> extends MvpView {
    void showItems(List<T> list);
}
