package dravofen;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixDetail;

/**
 * A screen that shows one of the member's pickup cards.
 */
public interface TelmeLixDetailView extends MvpView {
    void showCardDetail(UserTelmeLixDetail detail);
}
