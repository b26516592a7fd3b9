package storeselect;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface StoreSelectPresenter extends MvpPresenter {
    void showLevelList();
    void setInviteeType(int i);
    void selectStore(int i);
    void selectLevel(int i);
    void loadOpenStores();
    /**
     * i is the start index; j2 is a store id and j3 a level id, and 0 leaves that filter off.
     */
    void loadStores(int i, int inviteeType, long j2, long j3);
    void showUpgradeStores();
}
