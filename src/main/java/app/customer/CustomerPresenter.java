/*
 * Presenter contract for loading one page of customers by a numeric index.
 */
package app.customer;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface CustomerPresenter extends MvpPresenter {
    void loadPage(int pageIndex);
}
