/*
 * Presenter contract that loads a topic by its long id, plus SharePresenter's members.
 */
package product.topic;

import app.share.SharePresenter;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface TopicDetailView extends MvpPresenter, SharePresenter
{
    void loadTopicById(long id);
}
