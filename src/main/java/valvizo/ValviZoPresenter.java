/*
 * Declares one action, loadPoints, for the ValviZo presenter.
 */
package valvizo;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface ValviZoPresenter extends MvpPresenter {
    void loadPoints();
}
