/*
 * Drives the invite-link screen: it builds the validity choices, loads the stores the user may
 * invite into, tracks the chosen store, validity and agent level, and asks InviteDataSource to
 * create the link. Loading is chained: loadStores fetches every cloud store, then
 * loadShareableStores fetches user info, keeps the matching stores and selects the first. The
 * selected store, validity and agentLevelId are shared state that generateLink and
 * buildLinkRequestBody read later. Failures come back to ShareView as toasts.
 */
package app.invite.share;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.store.CloudStore;
import com.android.solove.yuncang.entity.store.CloudStoreLevel;
import com.android.solove.yuncang.entity.user.InviteValidTime;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class SharePresenterImpl extends BasePresenter implements SharePresenter {

    /**
     * Set by loadStores; loadShareableStores loops over it, so it must be filled before that
     * method runs.
     */
    public List<CloudStore> allStores;
    /**
     * Stays null until user info loads, and is then replaced by a fresh list on each load.
     */
    public List<CloudStore> shareableStores;
    public CloudStore selectedStore;
    public List<InviteValidTime> validTimes;
    public InviteValidTime selectedValidTime;
    /**
     * Positive values are sent as agentLevelType. A value of -1 means no single level, which the
     * view shows as all, and the key is left out.
     */
    public long agentLevelId = -1;
    public int maxUseCount = 60; // 生成链接可使用次数

    public SharePresenterImpl(ShareView shareView, InviteDataSource inviteDataSource) {
        super(shareView, inviteDataSource);
    }

    @Override
    public void start() {
        //分享链接有效期
        validTimes = new ArrayList<>();
        // The second argument is in hours, so the four options are 1, 24, 168 and 744 hours. Their
        // list order fixes the indexes that selectValidTime uses.
        InviteValidTime oneHour = new InviteValidTime("一小时", 1); //单位小时
        InviteValidTime oneDay = new InviteValidTime("一天", 24);
        InviteValidTime oneWeek = new InviteValidTime("一星期", 7*24);
        InviteValidTime oneMonth = new InviteValidTime("一月", 31*24);
        validTimes.add(oneHour);
        validTimes.add(oneDay);
        validTimes.add(oneWeek);
        validTimes.add(oneMonth);

        // 默认选择为24
        selectedValidTime = oneDay;
        ((ShareView)view).showLinkValidTime(oneDay.getLimitName());
    }

    @Override
    public void generateLink() {
        // 判断是否可以生成链接
        if (selectedStore == null) {
            ((ShareView)view).showToastMsg("请选择邀请仓");
            return;
        }
        if (selectedValidTime == null) {
            ((ShareView)view).showToastMsg("请选择链接期限");
            return;
        }
        // 最终生成链接有效期时效
        int validHours = selectedValidTime.getLimitHour();

        // With the default choice this sends 24 hours, 60 uses and the selected store's id.
        createLink(validHours, maxUseCount, selectedStore.getCwareStoreId());
    }

    /**
     * The validTimes parameter is the int use count. Inside this method it shadows the list field
     * of the same name.
     */
    public void createLink(int validHours, int validTimes, long cwareStoreId) {

        RequestBody body = buildLinkRequestBody(validHours, validTimes, cwareStoreId);

        ((InviteDataSource)model).createPromotion(body, new ApiBaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleSuccess((String) data);
            }

            @Override
            public void onFailed(String errorMsg) {
                ((ShareView)view).showToastMsg(errorMsg);
            }

            // The created link string is not used here; the view is only told that creation
            // succeeded.
            public void handleSuccess(String str) {
                ((ShareView)view).showLinkCreated();
            }
        });
    }

    /**
     * 生成链接接口需要的请求体
     */
    public RequestBody buildLinkRequestBody(int validHours, int validTimes, long cwareStoreId) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("validHours", validHours);
        paramsMap.put("validTimes", validTimes);
        paramsMap.put("cwareStoreId", cwareStoreId);
        // Example: store 5, 24 hours, 60 uses and agentLevelId -1 give only three keys. After
        // setAgentLevelId(3), a fourth key, agentLevelType 3, is added.
        if (agentLevelId > 0) {
            paramsMap.put("agentLevelType", agentLevelId);
        }
        return ApiUtil.getTargetRequestBody(paramsMap);
    }

    @Override
    public void loadStores() {
        ParamsMap param = new ParamsMap();
        RequestBody body = ApiUtil.getTargetRequestBody(param);
        ((InviteDataSource)model).getAllCloudStores(body, new ApiBaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleSuccess((List)data);
            }

            @Override
            public void onFailed(String errorMsg) {
                ((ShareView)view).showToastMsg(errorMsg);
            }

            public void handleSuccess(List data) {
                // This must be assigned before loadShareableStores is called, because that
                // method's filter loops over this list.
                allStores = data;
                ShareUtil.saveAllCloudStore(allStores);
                loadShareableStores();
            }
        });
    }

    /**
     * 从用户信息剔除不可邀请的仓库
     */
    public void loadShareableStores() {
        ((InviteDataSource)model).getUserInfo(ApiUtil.getBaseRequestBody(), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleSuccess((UserInfo) data);
            }

            @Override
            public void onFailed(String errorMsg) {
                ((ShareView)view).showToastMsg(errorMsg);
            }

            public void handleSuccess(UserInfo data) {
                // The list is reset first, so null user info leaves it empty and showStorePicker
                // reports no store instead of showing stale ones.
                shareableStores = new ArrayList<>();
                if (data == null || data.getCwareStoreLevels() == null) {
                    return;
                }
                // A store is kept when some level entry has its id and CloudStoreUtils does not
                // flag that id. A repeated id among the levels adds the same store again, and the
                // order follows the user's level entries.
                for (UserInfo.CwareStoreLevelsBean storeLevelsBean : data.getCwareStoreLevels()) {
                    for (CloudStore cloudStore : allStores) {
                        if (storeLevelsBean.getCwareStoreId() == cloudStore.getCwareStoreId()
                                && !CloudStoreUtils.checkStoreNotAllowUpgradePurchase(storeLevelsBean.getCwareStoreId())) {
                            shareableStores.add(cloudStore);
                        }
                    }
                }
                if (!shareableStores.isEmpty()) {
                    // Preselecting the first store also sets agentLevelId and updates the view.
                    selectStore(0);
                }
            }
        });
    }

    @Override
    public void showStorePicker() {
        if (shareableStores == null || shareableStores.isEmpty()) {
            ((ShareView)view).showToastMsg("没有可邀请仓");
        } else {
            // 展示仓库选择弹窗
            ((ShareView)view).showStores(shareableStores);
        }
    }

    @Override
    public void loadShareLevels() {
        // 判断是否可以获取分享等级
        if (selectedStore == null) {
            ((ShareView)view).showToastMsg("请选择邀请仓");
            return;
        }
        List<CloudStoreLevel> levels = CloudStoreUtils.findCanShareLevelInUserStore(selectedStore.getCwareStoreId(), ShareUtil.getAgentLevel());
        ((ShareView)view).showShareLevels(levels);
    }

    @Override
    public void selectValidTime(int index) {
        // index must be 0 to 3 and start must already have run; otherwise get throws or validTimes
        // is still null.
        selectedValidTime = validTimes.get(index);
        ((ShareView) view).showLinkValidTime(selectedValidTime.getLimitName());
    }

    @Override
    public void selectStore(int index) {
        // This is a reference comparison: picking the store that is already selected returns
        // early, so a level chosen through setAgentLevelId is kept. It throws if shareableStores
        // is null or index is out of range.
        if (selectedStore == shareableStores.get(index)) {
            return;
        }

        selectedStore = shareableStores.get(index);
        String storeName = selectedStore.getCwareName();
        ((ShareView)view).showStoreName(storeName);

        // 判断分享仓等级
        List<CloudStoreLevel> levels = CloudStoreUtils.findCanShareLevelInUserStore(selectedStore.getCwareStoreId(), ShareUtil.getAgentLevel());
        // Exactly one shareable level fixes agentLevelId to that level. Zero or several levels
        // reset it to -1, so the request omits the level.
        if (levels.size() == 1) {
            agentLevelId = levels.get(0).getAgentLevelId();
            ((ShareView) view).showAgentLevel(levels.get(0).getLevelName());
        } else {
            agentLevelId = -1L;
            ((ShareView) view).showAgentLevel("全部");
        }

    }

    @Override
    public void setAgentLevelId(long agentLevelId) {
        this.agentLevelId = agentLevelId;
    }
}
