/*
 * Declares paged loading of feedback starting from a given index.
 */
package app.feedback2;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface FeedbackPresenter extends MvpPresenter {
    void loadFeedbackList(int startIndex);
}
