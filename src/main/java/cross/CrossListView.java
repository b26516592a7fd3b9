/*
 * View contract for cross products that adds showing and refreshing a list, and showing one
 * CrossProductDetail, to data-load views.
 */
package cross;

import app.share.DataLoadView;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.cross.CrossProductDetail;

import java.util.List;

public interface CrossListView extends MvpView, DataLoadView {

    void showCrossList(List list);

    void refreshCrossList();

    void showCrossDetail(CrossProductDetail detail);
}
