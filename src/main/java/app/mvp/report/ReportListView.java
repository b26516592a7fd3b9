package app.mvp.report;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

/**
 * Report list view; item lists are raw and typed by the caller.
 */
public interface ReportListView extends MvpView {

    void showReports(List bean);

    void showReportEmpty();

    void appendReports(List data);

    void hideReportLoading();
}
