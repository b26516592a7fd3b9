/*
 * View contract the account presenter drives: loading state, messages, title, content, empty and
 * error states, and save or delete results.
 */
package account5;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface AccountView extends MvpView {
    void showLoading();

    void showMessage(String msg);

    void hideLoading();

   void showDeleted(String message);

   void showSaved(String message);

    void showContent();

   void showTitle(String title);

   void showError(String message);

   void showEmpty();
}
