package app.share.dialog;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface PromotionPresenter extends MvpPresenter {
    /**
     * startIndex 0 loads the first page; any other value loads a page to append.
     */
    void loadPromotions(int startIndex);

    void deletePromotion(long inviteId);
}
