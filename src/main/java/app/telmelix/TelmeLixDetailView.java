/*
 * Declares the view callbacks for a TelmeLix card screen. They cover showing card items, a filter
 * list, card details and edits, record strings, WeChat product lists and a WechatTitle. They also
 * signal save, print and clear events and toggle progress. A batch id can accompany an updated
 * TelmeLixDetail.
 */
package app.telmelix;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.product.BuyCarStoreGoods;
import com.android.solove.yuncang.entity.product.ProductBase;
import com.android.solove.yuncang.entity.telmelix.TelmeLixDetail;
import com.android.solove.yuncang.entity.product.WechatTitle;

import java.util.List;

public interface TelmeLixDetailView extends MvpView {
    void showCardItems(List<BuyCarStoreGoods> items);
    void showCardSaved();
    void showCardFilter(List<String> filterList);
    void showCardDetail(TelmeLixDetail detail);
    void showCardPrinted();
    void onCardCleared();
    void showWechatList(List<ProductBase> list);
    void showCardEdit(TelmeLixDetail detail);
    void showCardRecords(List<String> list);
    void showProgress();
    void hideProgress();
    void showWechatTitle(WechatTitle title);
    void updateCardDetail(long batchId, TelmeLixDetail detail);
}
