/*
 * Declares one display method, which shows a ValviZo points result.
 */
package valvizo;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.points.ValviZo;

public interface ValviZoView extends MvpView {
    void showPoints(ValviZo points);
}
