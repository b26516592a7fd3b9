/*
 * Presenter contract for entering an express tracking number: submit it for an after-sale order,
 * or query the shippers that match it.
 */
package express;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface ExpressPresenter extends MvpPresenter {

    void submitExpress(String expressNo, String expressCode, String expressName, String asId);

    void queryShippers(String expressNo);

}
