/*
 * Declares how the feedback screen shows a first page, appends later pages, and shows the error,
 * end and empty states.
 */
package app.feedback2;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface FeedbackView extends MvpView {
    void showFeedbacks(List feedbackList);

    void appendFeedbacks(List feedbackList);

    void showLoadError();

    void showNoMoreData();

    void showEmpty();
}
