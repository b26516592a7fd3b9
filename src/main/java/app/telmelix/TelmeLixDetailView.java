package app.telmelix;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.telmelix.TelmeLixDetail;
import com.android.solove.yuncang.entity.product.WechatTitle;

import java.util.List;

public interface TelmeLixDetailView extends MvpView {
    void showCardItems(List items);
    void showCardSaved();
    void showCardFilter(List filterList);
    void showCardDetail(TelmeLixDetail detail);
    void showCardPrinted();
    void onCardCleared();
    void showWechatList(List list);
    void showCardEdit(TelmeLixDetail detail);
    void showCardRecords(List list);
    void showProgress();
    void hideProgress();
    void showWechatTitle(WechatTitle title);
    void updateCardDetail(long batchId, TelmeLixDetail detail);
}
