package card.list;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.telmelix.TelmeLixBase;

import java.util.List;

/**
 * The pickup card list screen: shows the cards, or the empty state when there are none.
 */
public interface CardListView extends MvpView {
    void showCardList(List<TelmeLixBase> list);

    void showEmpty();
}
