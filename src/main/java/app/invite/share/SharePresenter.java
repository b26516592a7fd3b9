/*
 * Actions the share screen can trigger: link generation, store loading and picking, validity
 * choice and agent level selection.
 */
package app.invite.share;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface SharePresenter extends MvpPresenter {
    void generateLink();
    void loadStores();
    void showStorePicker();
    void loadShareLevels();
    void selectValidTime(int index);
    void selectStore(int index);
    void setAgentLevelId(long agentLevelId);
}
