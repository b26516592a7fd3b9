package app.contracts;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface RefreshView extends MvpView {
    void appendList(List list);

    void hideEmpty();

    void showEmpty();

    void showList(List list);
}
