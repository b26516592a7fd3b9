/*
 * View contract that shows an ad, or a given OpenScreenAd entity.
 */
package app.splash;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.OpenScreenAd;

public interface AdView extends MvpView {
    void showAd();
    void showOpenScreenAd(OpenScreenAd openScreenAd);
}
