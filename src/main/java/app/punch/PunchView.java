/*
 * Lets the punch presenter show a record list or an empty state, one record's BrarotraPunchDetail
 * and a message, and hide loading.
 */
package app.punch;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.brarotra.BrarotraPunchDetail;

import java.util.List;

public interface PunchView extends MvpView {

    void showEmpty();

    void showPunchRecords(List punchList);

    void hideLoading();

    void showPunchDetail(BrarotraPunchDetail brarotraPunchDetail);

    void showMessage(String message);
}
