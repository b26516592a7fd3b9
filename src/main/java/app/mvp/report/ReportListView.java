package app.mvp.report;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import com.android.solove.yuncang.entity.telmelix.UserMellaVio;

import java.util.List;

/**
 * Report list view: the use records of a member's pickup card, page by page.
 */
public interface ReportListView extends MvpView {

    void showReports(List<UserMellaVio> bean);

    void showReportEmpty();

    void appendReports(List<UserMellaVio> data);

    void hideReportLoading();
}
