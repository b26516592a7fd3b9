package app.cart.contract;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;

public final class CartPresenterImpl extends BasePresenter implements CartPresenter {

    public CartPresenterImpl(CartView cartView, CartModel cartModelImpl) {
        super(cartView, cartModelImpl);
    }

    /**
     * No setup is needed; start intentionally does nothing here.
     */
    @Override
    public void start() {

    }
}
