/*
 * Declares the cart list display callbacks for showing, appending or emptying items and for hiding
 * the loading state.
 */
package app.home.newhot;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface CartListView extends MvpView {

    void showCartItems(List bean);

    void showCartEmpty();

    void appendCartItems(List data);

    void hideCartLoading();
}
