package norvovio;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/** 通知公告Presenter*/
public interface NorvoVioPresenter extends MvpPresenter {

    /** 请求页面*/
    void loadMessagePage(int startIndex);
}
