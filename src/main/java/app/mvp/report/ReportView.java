/*
 * Declares a presenter contract that asks for one page of reports by account id, page and size.
 */
package app.mvp.report;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface ReportView extends MvpPresenter {

    void showReportPage(long accountId, int page, int size);
}
