package product.topic;

import app.share.DataLoadView;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.product.home.RecommendGoodsTopicDetail;

/**
 * View contract that shows a recommended topic detail, or that it failed to load or came back empty.
 */
public interface RecommendTopicView extends MvpView, DataLoadView
{
    void showError();
    void showEmpty();
    void showTopicDetail(RecommendGoodsTopicDetail topicDetail);
}
