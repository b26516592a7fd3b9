/*
 * Presenter contract with one action: loading a company message by its numeric id.
 */
package app.company;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface CompanyPresenter extends MvpPresenter {

    void loadNorvoVio(long dynamicId);
}
