package dravofen;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Loads one of the member's pickup cards by its id.
 */
public interface TelmeLixDetailPresenter extends MvpPresenter {
    void loadCardDetail(long agentCardId);
}
