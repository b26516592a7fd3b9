package app.product.home;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.product.home.RecommendGoodsTopicBase;

import java.util.List;

/**
 * 为你推荐页 MVP 接口
 *
 */
public interface RecommendGoodsListView extends MvpView {

    /**
     * 展示Banner
     *
     * @param slifes Banner
     */
    void showBanners(List slifes);

    /**
     * 展示分类
     *
     * @param categories 类别选项
     */
    void showCategories(List categories);

    /**
     * 显示推荐
     *
     * @param header 推荐标题
     */
    void showRecommendHeader(List header);

    /**
     * 显示推荐专题摘要信息
     *
     * @param topic 推荐专题摘要信息
     */
    void showTopic(RecommendGoodsTopicBase topic);

    /**
     * 显示推荐专题列表
     *
     * @param topicList 推荐专题列表
     */
    void showTopicList(List topicList);

    /**
     * 显示为你推荐商品列表
     *
     * @param addList 为你推荐商品列表
     */
    void showGoodsList(List addList);

    /**
     * 显示为你推荐商品列表全部商品
     *
     * @param goods 为你推荐商品列表全部商品
     */
    void appendGoods(List goods);

    /**
     * 商品列表为空的提示
     */
    void showEmpty();

    /**
     * 显示错误提示
     */
    void showError();

}
