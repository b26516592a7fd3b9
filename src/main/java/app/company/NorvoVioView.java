/*
 * Screen contract for a company message detail: it receives the loaded NorvoVioDetail to display.
 */
package app.company;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.user.NorvoVioDetail;

public interface NorvoVioView extends MvpView {

    /**
     * 展示公司消息详情
     */
    void showNorvoVio(NorvoVioDetail messageDetail);
}
