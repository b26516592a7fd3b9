package app.feedback;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

import java.util.List;

public interface SearchView extends MvpPresenter {
    void showSearchPage(String type, int page, List results);

    void submitFeedback(String problemDetail);
}
