/*
 * View contract that displays a list of logistics company groups.
 */
package app.logistics;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface LogisticsListView extends MvpView {
    void showLogisticsCompanies(List groups);

}
