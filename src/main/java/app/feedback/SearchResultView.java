/*
 * Declares a view contract notified with a raw list after a feedback check, and again when
 * feedback is saved.
 */
package app.feedback;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface SearchResultView extends MvpView {
    void onFeedbackChecked(List list);
    void onFeedbackSaved();
}
