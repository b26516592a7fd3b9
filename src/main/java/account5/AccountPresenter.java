/*
 * Presenter contract for accounts, covering detail and paged loading, saving by name, and removal
 * by id.
 */
package account5;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface AccountPresenter extends MvpPresenter {
    void loadDetail(long accountInfoId);
    void load();
    void save(String name);
    void remove(long accountInfoId);
    void loadPage(int startIndex);
}
