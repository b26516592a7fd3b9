package orderlist;

import com.android.solove.yuncang.architecture.mvp.BaseModel;

/** The retail order list's second model: it holds subscriptions, cleared with the presenter. */
public class OrderListModel extends BaseModel {
}
