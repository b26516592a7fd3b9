/*
 * Drives the store purchase screen by chaining model requests and passing results to the view.
 * loadGoods saves the store list through ShareUtil and keeps it in goodsList.
 * loadNoBonusQuantities then merges per-product quantities into that list before calling
 * showGoods. An empty list shows the empty view, and a failed store request shows the load error.
 * requestPay reads goodsList by position, so a successful loadGoods must come first. loadUserInfo
 * only saves a non-null user.
 */
package app.store.purchase;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.store.ReviewStatus;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.entity.store.StorePurchaseGoodsNoBonusQuantity;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 铺子购买数据获取
 */

public class PurchasePresenterImpl extends BasePresenter implements PurchasePresenter {
    /**
     * Set only when the store request returns a non-empty list. The quantity merge and requestPay
     * both read it, so it must be filled before they run.
     */
    public List<StorePurchaseGoods> goodsList;

    public PurchasePresenterImpl(PurchaseView view, PurchaseModel model) {
        super(view, model);
    }

    /**
     * Wraps a single cwareStoreId entry in a request body, used for the review-status check.
     */
    public static RequestBody buildStoreIdBody(long id) {
        Map<String, Object> map = new ParamsMap<>();
        map.put("cwareStoreId", id);
        return ApiUtil.getTargetRequestBody(map);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadGoods() {
        ((PurchaseModel) model).loadMyStores(ApiUtil.getBaseRequestBody(), new ApiBaseCallback<List<StorePurchaseGoods>>() {
            @Override
            public void onSuccess(List<StorePurchaseGoods> response) {
                // The raw response is saved before the emptiness check, so an empty result is
                // stored too.
                ShareUtil.saveAllStorePurchaseGoods(response);
                if (NetUtil.isListNotEmpty(response)) {
                    goodsList = response;
                    // Quantities are fetched only after goodsList is set, because the merge writes
                    // into its products.
                    loadNoBonusQuantities();
                } else {
                    ((PurchaseView) view).showEmpty();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                ((PurchaseView) view).showLoadError();
            }
        });
    }

    public void loadNoBonusQuantities() {
        ((PurchaseModel) model).loadNoBonusQuantity(ApiUtil.getBaseRequestBody(), new ApiBaseCallback<List<StorePurchaseGoodsNoBonusQuantity>>() {
            @Override
            public void onSuccess(List<StorePurchaseGoodsNoBonusQuantity> response) {
                if (NetUtil.isListNotEmpty(response)) {
                    // Each quantity entry updates at most one product: the first store with a
                    // matching id, then the first product in it with a matching id. Entries with
                    // no match are ignored. Example: an entry for store 5, product 12, quantity 3
                    // sets noBonusQuantity to 3 on product 12 of store 5.
                    for (StorePurchaseGoodsNoBonusQuantity noBonusQuantity : response) {
                        for (StorePurchaseGoods goods : goodsList) {
                            if (goods.getCwareStoreId() == noBonusQuantity.getCwareStoreId()) {
                                for (StorePurchaseGoods.CwareProductsBean product : goods.getCwareProducts()) {
                                    if (product.getId() == noBonusQuantity.getCwareProductId()) {
                                        product.setNoBonusQuantity(noBonusQuantity.getQuantity());
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
                ((PurchaseView) view).showGoods(goodsList);
            }

            // Quantities are optional, so a failure still shows the list without them.
            @Override
            public void onFailed(String errorMsg) {
                ((PurchaseView) view).showGoods(goodsList);
            }
        });
    }

    @Override
    public void loadUserInfo() {
        ((PurchaseModel) model).loadUserInfo(ApiUtil.getBaseRequestBody(), new ApiBaseCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo response) {
                if (response != null) {
                    ShareUtil.saveUserInfo(response);
                }
            }

            // A failure is ignored: nothing is saved and the view is not told.
            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    /**
     * position must index goodsList. An out-of-range value, or a list that was never loaded,
     * throws before any request is sent.
     */
    @Override
    public void requestPay(final int position, final boolean showVipDialog) {
        ((PurchaseModel) model).checkReviewStatus(
                buildStoreIdBody(goodsList.get(position).getCwareStoreId()),
                new ApiBaseCallback<ReviewStatus>() {
                    @Override
                    public void onSuccess(ReviewStatus response) {
                        // A non-null status with isExistGrade true means a payment review is
                        // pending, so only a toast is shown. A null status falls through to the
                        // pay dialog.
                        if (response != null && response.isExistGrade()) {
                            ((PurchaseView) view).showToastMsg("打款信息正在审核中");
                        } else {
                            ((PurchaseView) view).showPayDialog(goodsList.get(position), showVipDialog);
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        ((PurchaseView) view).showToastMsg(errorMsg);
                    }
                });
    }
}
