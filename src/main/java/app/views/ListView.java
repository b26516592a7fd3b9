package app.views;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface ListView extends MvpView {
    void showItems(List list);
}
