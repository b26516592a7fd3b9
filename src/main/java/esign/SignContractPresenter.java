package esign;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Asks the server for the agent's e-sign state and link.
 */
public interface SignContractPresenter extends MvpPresenter {
    void requestSignInfo();
}
