package app.buycar;

import com.android.solove.yuncang.architecture.mvp.MvpView;

/**
 * The screen that starts the cart service (MainActivity): told, once the local cart has been sent
 * to the server, which step to take next (1 redraw the cart badge, 2 log out, 3 leave the app).
 */
public interface BuyCarServiceView extends MvpView {

    void onBuyCarAction(int status);
}
