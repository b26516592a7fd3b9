/*
 * Promotion view contract whose one added callback reports success.
 */
package app.share2;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface PromotionView extends MvpView {

    void onSuccess();
}
