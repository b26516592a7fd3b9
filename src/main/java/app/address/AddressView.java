/*
 * Callbacks the address presenter drives for load failure, empty state, pages, loading and
 * deletion.
 */
package app.address;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface AddressView extends MvpView {


    void showLoadFailed();

    void showEmpty();

    void showData(List beanList);

    void hideLoading();

    void appendData(List beanList);

    void onDeleteSuccess(int position);

}
