/*
 * Declares a view contract with two raw-list callbacks, showPageData and showMoreData, for
 * displaying list data.
 */
package app.community4;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface ListPageView extends MvpView {

    void showPageData(List data);

    void showMoreData(List data);
}
