/*
 * Presenter contract for the account screen, adding only a refresh-state setter.
 */
package account8;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface AccountPresenter extends MvpPresenter {

    void setRefreshing(boolean isRefreshing);

}
