package oldorder;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

/** 点推、直邀订单view*/
public interface OldOrderView extends MvpView {

    /** 显示第[startIndex]页订单*/
    void showOrders(List list);

    /** 无更多数据*/
    void showNoMoreData();

    /** 无数据*/
    void showEmpty();

    /** 出错*/
    void showError();

    /** 显示第一页订单*/
    void appendOrders(List list);
}
