package product.topic;

import app.share.DataLoadView;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.product.home.RecommendGoodsTopicDetail;

/**
 * View contract that shows a recommended topic detail and toggles a loading indicator.
 */
public interface RecommendTopicView extends MvpView, DataLoadView
{
    void showError();
    void hideLoading();
    void showTopicDetail(RecommendGoodsTopicDetail topicDetail);
}
