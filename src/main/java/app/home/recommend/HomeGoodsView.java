/*
 * Declares the home screen display callbacks on top of MvpView and DataLoadView. There is one
 * callback per section, such as banners, a topic, and hot, new and recommended goods, plus error
 * and empty states.
 */
package app.home.recommend;

import app.share.DataLoadView;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.product.home.RecommendGoodsTopicBase;

import java.util.List;

public interface HomeGoodsView extends MvpView,DataLoadView {


    void showBanners(List banners);

    void showTopic(RecommendGoodsTopicBase bean);

    void showError();

    void showRecommendGoods(List recommendGoods);

    void showEmpty();

    void showHotGoods(List data);

    void showNewGoods(List data);
}
