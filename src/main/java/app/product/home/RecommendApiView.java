package app.product.home;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * 为你推荐页 MVP 接口
 *
 */
public interface RecommendApiView extends Clearable {

    /**
     * 为你推荐加载更多 商品列表
     *
     * @param requestBody 请求参数
     * @param callback    响应回调
     */
    void loadRecommendGoods(RequestBody requestBody, ApiBaseCallback callback);

    /**
     * 为你推荐第一次加载 专题列表（绘制Banner上的选项卡 + 热销商品）
     *
     * @param requestBody 请求参数
     * @param callback    响应回调
     */
    void loadRecommendTopics(RequestBody requestBody, ApiBaseCallback callback);

    /**
     * 为你推荐第一次加载 Banner
     *
     * @param requestBody 请求参数
     * @param callback    响应回调
     */
    void loadRecommendBanner(RequestBody requestBody, ApiBaseCallback callback);

    /**
     * 为你推荐第一次加载 分类片段
     *
     * @param requestBody 请求参数
     * @param callback    响应回调
     */
    void loadRecommendCategory(RequestBody requestBody, ApiBaseCallback callback);

}
