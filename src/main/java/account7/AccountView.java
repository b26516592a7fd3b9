/*
 * View contract for an account screen that shows a list of products or an empty state.
 */
package account7;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import com.android.solove.yuncang.entity.product.ProductBase;

import java.util.List;

public interface AccountView extends MvpView {

    void showAccountList(List<ProductBase> list);

    void showAccountEmpty();
}
