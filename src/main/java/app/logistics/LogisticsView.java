/*
 * Presenter contract, implemented by LogisticsPresenter, for loading logistics companies.
 */
package app.logistics;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface LogisticsView extends MvpPresenter {

    void loadLogisticsCompanies();

}
