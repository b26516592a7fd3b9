/*
 * Declares a paged load filtered by rule id and keyword.
 */
package app.request;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface BasicRequestPresenter extends MvpPresenter {

     void loadRequest(long ruleIdId, String keyword, int pageNo);

}
