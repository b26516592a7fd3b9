package paycontract;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Loads what the cashier screen shows before a payment.
 */
public interface PayPresenter extends MvpPresenter {
    /** The goods balance that balance payment draws on. */
    void fetchBalance();

    void fetchPayChannel();
}
