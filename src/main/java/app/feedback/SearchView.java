/*
 * Declares a presenter contract that checks feedback content, category and images, then submits a
 * problem detail.
 */
package app.feedback;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

import java.util.List;

public interface SearchView extends MvpPresenter {
    void checkFeedback(String content, int category, List images);

    void submitFeedback(String problemDetail);
}
