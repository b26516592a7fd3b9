package buycar;

/**
 * Told by BuyCarPresenter once the local cart has been sent to the server (BuyCarService).
 */
public interface BuyCarCallback {

    /** buyNum: the number of cart rows that were sent. */
    void onCartUpdated(int buyNum);
}
