package app.invitee;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.store.StoreHistorySale;
import com.android.solove.yuncang.entity.user.DealerInfo;

import java.util.List;

/** 历史零售单View*/
public interface HistorySaleView extends MvpView {

    /** 零售单列表页数变化*/
    void onPageChanged(Integer pageIndex);

    /** 刷新列表完成*/
    void hideEmptyView();

    /** 显示零售单列表数据*/
    void showSaleList(List<DealerInfo> list);

    /** 显示零售单无数据*/
    void showEmpty();

    /** 显示第[pageIndex]页零售单列表数据*/
    void appendSaleList(List<DealerInfo> list);

    /** 显示零售单详情数据*/
    void showSaleDetail(StoreHistorySale historySalesDetail);
}
