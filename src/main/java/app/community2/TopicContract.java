/*
 * View contract with one operation that displays a CommunityTopic.
 */
package app.community2;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.community.CommunityTopic;

public interface TopicContract extends MvpView {
    void showTopic(CommunityTopic data);
}
