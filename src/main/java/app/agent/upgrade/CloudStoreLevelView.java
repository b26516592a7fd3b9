/*
 * Declares display callbacks for a store level screen: the selected level index, a level's price,
 * a level's detail at a list position, a store list with a selection flag, and purchase goods.
 */
package app.agent.upgrade;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.store.CloudStoreLevel;

import java.util.ArrayList;
import java.util.List;

public interface CloudStoreLevelView extends MvpPresenter {
    void showLevelIndex(int levelIndex);

    void showStoreList(boolean select, ArrayList list);

    void showLevelPrice(int levelIndex, double levelPrice);

    void showLevelDetail(int position, CloudStoreLevel cloudStoreLevel);

    void showPurchaseGoods(List goodsList);
}
