/*
 * View contract driven by the dealer message presenter: replace or append rows, and show the
 * empty, error and no-more-data states.
 */
package app.dealer;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.user.DealerMessage;

import java.util.List;

public interface DealerMessageView extends MvpView {

    void appendItems(List<DealerMessage> items);

    void setItems(List<DealerMessage> items);

    void showEmpty();

    void showLoadError();

    void showNoMoreData();
}
