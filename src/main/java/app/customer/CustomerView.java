/*
 * View contract for the customer list: replace or append rows, and show the empty, error or
 * no-more states.
 */
package app.customer;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface CustomerView extends MvpView {
    void appendCustomers(List customers);

    void showCustomers(List customers);

    void showEmpty();

    void showLoadError();

    void showNoMore();
}
