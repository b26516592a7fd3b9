package storeselect;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface StoreSelectPresenter extends MvpPresenter {
    void showLevelList();
    void setInviteeType(int i);
    void selectStore(int i);
    void selectLevel(int i);
    void loadOpenStores();
    /**
     * cwareStoreId is a store id and agentLevel a level id, and 0 leaves that filter off.
     */
    void loadStores(int startIndex, int inviteeType, long cwareStoreId, long agentLevel);
    void showUpgradeStores();
}
