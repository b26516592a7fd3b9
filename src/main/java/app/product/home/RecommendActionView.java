package app.product.home;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * 为你推荐页 MVP 接口
 *
 */
public interface RecommendActionView extends MvpPresenter {

    /**
     * 上下拉刷新
     */
    void onRefresh();

    /**
     * 加载更多
     */
    void onLoadMore();

    /**
     * 选择商品
     *
     * @param position 位置
     */
    void onGoodsClicked(long depotGoodsId, int position);

    /**
     * 选择专题栏
     *
     * @param position 位置
     */
    void onTopicSelected(int position);

    /**
     * 选择分类选项卡
     *
     * @param position 位置
     */
    void onTabSelected(int position);

    /**
     * 点击收藏
     *
     * @param depotGoodsId 商品id
     */
    void onFavoriteClicked(long depotGoodsId);

}
