/*
 * Drives a store-select screen that lists dealers filtered by store and level. loadOpenStores
 * fetches user info, keeps the stores that CloudStoreUtils derives from its store levels, then
 * loads the first page with no filter. selectStore and selectLevel update the selection and reload
 * page one filtered by store, or by store and level. stores must be loaded before selectStore or
 * showUpgradeStores run, and selectedStore must be set before selectLevel. Results depend on
 * startIndex: zero replaces the list or shows the empty state, and later offsets append or report
 * no more data.
 */
package storeselect;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.store.CloudStore;
import com.android.solove.yuncang.entity.store.CloudStoreLevel;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class StoreSelectPresenterImpl extends BasePresenter implements StoreSelectPresenter {
    /**
     * Passed to every loadStores call this class makes itself; it stays 0 until setInviteeType
     * runs.
     */
    public int inviteeType;
    /**
     * Reset to null when a different store is chosen, so a level from the old store is never kept.
     */
    public CloudStoreLevel selectedLevel;
    public CloudStore selectedStore;
    /**
     * Null until loadOpenStores succeeds; selectStore's index refers to positions in this list.
     */
    public List<CloudStore> stores;

    public StoreSelectPresenterImpl(StoreSelectView storeSelectView, DealerRequester dealerRequester) {
        super(storeSelectView, dealerRequester);
    }

    @Override
    public void setInviteeType(int i) {
        this.inviteeType = i;
    }

    @Override
    public void showLevelList() {
        if (this.selectedStore == null) {
            ((StoreSelectView) this.view).showToastMsg("请先选择仓");
            return;
        }
        List<CloudStoreLevel> cwareStoreLevels = this.selectedStore.getCwareStoreLevels();
        if (cwareStoreLevels == null || cwareStoreLevels.isEmpty()) {
            ((StoreSelectView) this.view).showToastMsg("没有选的等级");
            return;
        }
        ArrayList arrayList = new ArrayList();
        for (CloudStoreLevel cloudStoreLevel : this.selectedStore.getCwareStoreLevels()) {
            arrayList.add(cloudStoreLevel.getLevelName());
        }
        ((StoreSelectView) this.view).showLevelNames(arrayList);
    }

    @Override
    public void selectStore(final int i) {
        // A store with no levels only gets a toast and leaves the selection as it was; picking the
        // current store again sends no new request.
        List<CloudStoreLevel> cwareStoreLevels = this.stores.get(i).getCwareStoreLevels();
        if (cwareStoreLevels == null || cwareStoreLevels.isEmpty()) {
            ((StoreSelectView) this.view).showToastMsg("没有可选仓");
        } else if (this.selectedStore == this.stores.get(i)) {
            // already selected, nothing to reload
        } else {
            CloudStore cloudStore = this.stores.get(i);
            this.selectedStore = cloudStore;
            ((StoreSelectView) this.view).showStoreName(cloudStore.getCwareName());
            // The old level belonged to the previous store, so it is dropped and the label reset
            // before reloading with only the store filter, where agentLevel 0 means no level
            // filter.
            this.selectedLevel = null;
            ((StoreSelectView) this.view).showLevelLabel("经销商级别");
            loadStores(0, this.inviteeType, this.selectedStore.getCwareStoreId(), 0L);
        }
    }

    @Override
    public void selectLevel(int i) {
        // Needs selectedStore. i indexes the same level list that showLevelList turns into names,
        // so positions in the two match.
        CloudStoreLevel cloudStoreLevel = this.selectedStore.getCwareStoreLevels().get(i);
        this.selectedLevel = cloudStoreLevel;
        ((StoreSelectView) this.view).showLevelLabel(cloudStoreLevel.getLevelName());
        // The store id comes from the chosen level, not from selectedStore.
        loadStores(0, this.inviteeType, this.selectedLevel.getCwareStoreId(), this.selectedLevel.getAgentLevelId());
    }

    @Override
    public void loadOpenStores() {
        ((DealerRequester) this.model).requestUserInfo(ApiUtil.getBaseRequestBody(), new ApiBaseCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // Stores are rebuilt from the fresh user info, then the first page is loaded with
                // both filters off (0).
                StoreSelectPresenterImpl.this.stores = CloudStoreUtils.findOpenStoreAndAllLevel(userInfo.getCwareStoreLevels());
                StoreSelectPresenterImpl storeSelectPresenterImpl = StoreSelectPresenterImpl.this;
                storeSelectPresenterImpl.loadStores(0, storeSelectPresenterImpl.inviteeType, 0L, 0L);
            }

            @Override
            public void onFailed(String str) {
                ((StoreSelectView) StoreSelectPresenterImpl.this.view).showToastMsg(str);
            }
        });
    }

    @Override
    public void loadStores(final int startIndex, int inviteeType, long cwareStoreId, long agentLevel) {
        ((DealerRequester) this.model).requestDealerList(buildStoreParams(startIndex, inviteeType, cwareStoreId, agentLevel), new ApiBaseCallback<List>() {
            @Override
            public void onSuccess(List list) {
                // startIndex is captured so the callback knows whether it is answering page one.
                // At 0, items are shown, or the empty state if none came back; at a later offset,
                // items are appended, or no more data is shown.
                if (startIndex == 0) {
                    if (NetUtil.isListNotEmpty(list)) {
                        ((StoreSelectView) StoreSelectPresenterImpl.this.view).showStores(list);
                        return;
                    } else {
                        ((StoreSelectView) StoreSelectPresenterImpl.this.view).showEmptyState();
                        return;
                    }
                }
                if (NetUtil.isListNotEmpty(list)) {
                    ((StoreSelectView) StoreSelectPresenterImpl.this.view).appendStores(list);
                } else {
                    ((StoreSelectView) StoreSelectPresenterImpl.this.view).showNoMoreData();
                }
            }

            // For any page, a failure shows both the error state and the message.
            @Override
            public void onFailed(String str) {
                ((StoreSelectView) StoreSelectPresenterImpl.this.view).showError();
                ((StoreSelectView) StoreSelectPresenterImpl.this.view).showToastMsg(str);
            }
        });
    }

    @Override
    public void showUpgradeStores() {
        // Needs stores set by a successful loadOpenStores.
        if (this.stores.isEmpty()) {
            ((StoreSelectView) this.view).showToastMsg("没有可升级的仓");
            return;
        }
        ArrayList arrayList = new ArrayList();
        for (CloudStore cloudStore : this.stores) {
            arrayList.add(cloudStore.getCwareName());
        }
        ((StoreSelectView) this.view).showUpgradeStoreList(arrayList);
    }

    /**
     * startIndex is sent as a string and size is fixed at 20. Store and level filters are added
     * only when positive, so 0 leaves them off. For example, (20, 1, 5, 0) sends startIndex "20",
     * size 20, inviteeType 1 and cwareStoreId 5, with no agentLevel.
     */
    public RequestBody buildStoreParams(int startIndex, int inviteeType, long cwareStoreId, long agentLevel) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("startIndex", startIndex + "");
        paramsMap.put("size", 20);
        paramsMap.put("inviteeType", inviteeType);
        if (cwareStoreId > 0) {
            paramsMap.put("cwareStoreId", cwareStoreId);
        }
        if (agentLevel > 0) {
            paramsMap.put("agentLevel", agentLevel);
        }
        return ApiUtil.getTargetRequestBody(paramsMap);
    }

    /**
     * Nothing loads here; loading begins with loadOpenStores or loadStores.
     */
    @Override
    public void start() {}
}
