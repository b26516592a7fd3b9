package app.community.info;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.community.CommunityInfoBean;

import java.util.List;

/**
 * A screen that lists community infos page by page: the first page replaces the list (or shows
 * the empty state), later pages append (or mark the end).
 */
public interface CommunityInfoView extends MvpView {
    void showList(List<CommunityInfoBean> list);

    void appendList(List<CommunityInfoBean> list);

    void showEmpty();

    void showNoMore();
}
