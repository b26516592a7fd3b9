/*
 * Display callbacks that SharePresenterImpl uses to show the chosen store, validity and agent
 * level, the store and level lists, and link creation.
 */
package app.invite.share;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface ShareView extends MvpView {
    void showAgentLevel(String levelName);
    void showStores(List stores);
    void showLinkValidTime(String validTime);
    void showLinkCreated();
    void showStoreName(String storeName);
    void showShareLevels(List levels);
}
