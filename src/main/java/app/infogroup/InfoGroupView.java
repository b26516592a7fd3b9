package app.infogroup;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.community.CommunityInfoGroup;

import java.util.List;

/**
 * Shows the info group sections; reload is called when there are none.
 */
public interface InfoGroupView extends MvpView {
    void showGroups(List<CommunityInfoGroup> list);

    void reload();
}
